package com.rentarex.www.gre.bean.answer;

import java.io.Serializable;
import java.util.List;

public class RoomDetailBean implements Serializable {
    private String level;
    private RoomQuestionBean question;
    private String integral;
    private String questionId;
    private List<RoomAnswerBean> content;

    public String getLevel() {
        return level;
    }

    public RoomQuestionBean getQuestion() {
        return question;
    }

    public String getIntegral() {
        return integral;
    }

    public String getQuestionId() {
        return questionId;
    }

    public List<RoomAnswerBean> getContent() {
        return content;
    }
}
