package com.privetix.video.bean;

import java.io.Serializable;

/**
 * 录播弹幕: 发送时间(秒)
 */
public class VideoChatData implements Serializable {
    private String times;
    private String nickName;
    private String content;

    public String getTimes() {
        return times;
    }

    public String getNickName() {
        return nickName;
    }

    public String getContent() {
        return content;
    }
}
