package com.rentarex.www.gre.bean;

import java.io.Serializable;

public class PushData implements Serializable {
    private String contentid;
    private int isLook;
    private int informType;

    public String getContentid() {
        return contentid;
    }

    public int getIsLook() {
        return isLook;
    }

    public void setIsLook(int isLook) {
        this.isLook = isLook;
    }

    public int getInformType() {
        return informType;
    }

    private String title;
    private String image;
    private long messageTime;
    private String message;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public long getMessageTime() {
        return messageTime;
    }

    public String getMessage() {
        return message;
    }
}
