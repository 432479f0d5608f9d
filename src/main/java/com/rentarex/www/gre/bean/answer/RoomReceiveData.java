package com.rentarex.www.gre.bean.answer;

import java.io.Serializable;

public class RoomReceiveData implements Serializable {
    private String type;
    private String content;
    private String contentId;
    private String nickname;
    private String level;
    private String uid;

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getContentId() {
        return contentId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getLevel() {
        return level;
    }

    public String getUid() {
        return uid;
    }
}
