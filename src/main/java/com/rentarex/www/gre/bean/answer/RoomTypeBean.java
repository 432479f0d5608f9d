package com.rentarex.www.gre.bean.answer;

import java.io.Serializable;

public class RoomTypeBean implements Serializable {
    private String questionId;
    private String type;
    private String content;

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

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
}
