package com.rentarex.www.gre.tencentlive.data;

import java.io.Serializable;

public class VideoPathData implements Serializable {
    private String playLogId;
    private String video;
    private String name;

    public String getPlayLogId() {
        return playLogId;
    }

    public String getVideo() {
        return video;
    }

    public String getName() {
        return name;
    }
}
