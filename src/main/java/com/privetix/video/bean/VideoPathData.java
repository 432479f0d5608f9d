package com.privetix.video.bean;

import java.io.Serializable;

/**
 * 视频播放地址: 名称、真实地址、播放日志id、弹幕(json)
 */
public class VideoPathData implements Serializable {
    private String name;
    private String video;
    private String playLogId;
    private String chat;

    public String getName() {
        return name;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getPlayLogId() {
        return playLogId;
    }

    public String getChat() {
        return chat;
    }
}
