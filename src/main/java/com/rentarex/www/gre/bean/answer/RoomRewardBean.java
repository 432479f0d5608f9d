package com.rentarex.www.gre.bean.answer;

import java.io.Serializable;

public class RoomRewardBean implements Serializable {
    private String title;
    private boolean ischeck;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean getIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }
}
