package com.rentarex.www.gre.tencentlive.data;

import java.io.Serializable;

/**
 * 选集列表的一项: 标题, 是否正在播放
 */
public class ChoiceVideoBean implements Serializable {
    private String title;
    private boolean play;

    public String getTitle() {
        return title;
    }

    public boolean isPlay() {
        return play;
    }
}
