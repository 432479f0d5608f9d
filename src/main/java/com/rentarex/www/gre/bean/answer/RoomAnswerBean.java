package com.rentarex.www.gre.bean.answer;

import java.io.Serializable;

public class RoomAnswerBean implements Serializable {
    private String content;
    private String image;
    private String nickname;
    private String label;
    private String uid;
    private String showTime;
    private String id;
    private String type;

    public RoomAnswerBean(String id, String content) {
        this.id = id;
        this.content = content;
    }

    public RoomAnswerBean() {
    }

    public RoomAnswerBean(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getShowTime() {
        return showTime;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}
