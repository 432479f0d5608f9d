package com.rentarex.www.gre.tencentlive.view.face;

import java.io.Serializable;

/**
 * 聊天表情: 消息里写作 filter (如 [微笑]), 显示为 text
 */
public class Emoji implements Serializable {
    private final String filter;
    private final String text;

    public Emoji(String filter, String text) {
        this.filter = filter;
        this.text = text;
    }

    public String getFilter() {
        return filter;
    }

    public String getText() {
        return text;
    }
}
