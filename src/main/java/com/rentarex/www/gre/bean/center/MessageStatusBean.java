package com.rentarex.www.gre.bean.center;

import java.io.Serializable;

public class MessageStatusBean implements Serializable {
    private String number;
    private String message;
    private String title;
    private int resDrawable;

    public MessageStatusBean() {
    }

    public MessageStatusBean(String title, int resDrawable) {
        this.title = title;
        this.resDrawable = resDrawable;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTitle() {
        return title;
    }

    public int getResDrawable() {
        return resDrawable;
    }
}
