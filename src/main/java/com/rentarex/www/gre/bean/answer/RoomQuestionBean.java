package com.rentarex.www.gre.bean.answer;

import java.io.Serializable;

public class RoomQuestionBean implements Serializable {
    private String question;
    private String uid;
    private String nickname;
    private String showTime;

    public String getQuestion() {
        return question;
    }

    public String getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getShowTime() {
        return showTime;
    }
}
