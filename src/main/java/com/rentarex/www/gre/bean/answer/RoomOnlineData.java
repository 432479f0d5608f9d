package com.rentarex.www.gre.bean.answer;

import java.io.Serializable;

public class RoomOnlineData implements Serializable {
    private String type;
    private String content;
    private String contentId;
    private String uid;
    private String questionId;
    private String status;
    private String zwStatus;
    private String nickname;
    private String level;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentId() {
        return contentId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getZwStatus() {
        return zwStatus;
    }

    public void setZwStatus(String zwStatus) {
        this.zwStatus = zwStatus;
    }

    public String getNickname() {
        return nickname;
    }

    public String getLevel() {
        return level;
    }
}
