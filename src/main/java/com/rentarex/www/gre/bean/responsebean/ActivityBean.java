package com.rentarex.www.gre.bean.responsebean;

import java.io.Serializable;

public class ActivityBean implements Serializable {
    private String id;
    private String editUser;
    private String createTime;
    private String viewCount;
    private String image;
    private String title;
    private String name;
    private String userName;
    private String dateTime;

    public String getId() {
        return id;
    }

    public String getEditUser() {
        return editUser;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getViewCount() {
        return viewCount;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getUserName() {
        return userName;
    }

    public String getDateTime() {
        return dateTime;
    }
}
