package com.rentarex.www.gre.bean.answer;

import java.io.Serializable;

public class IntelligentRoomListBean implements Serializable {
    private String section;
    private String integral;
    private String id;
    private String question;
    private String time;
    private String username;
    private String status;
    private String image;
    private String content;

    public String getSection() {
        return section;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getTime() {
        return time;
    }

    public String getUsername() {
        return username;
    }

    public String getStatus() {
        return status;
    }

    public String getImage() {
        return image;
    }

    public String getContent() {
        return content;
    }
}
