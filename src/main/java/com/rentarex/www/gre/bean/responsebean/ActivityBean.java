package com.rentarex.www.gre.bean.responsebean;

import java.io.Serializable;

public class ActivityBean implements Serializable {
    private String id;
    private EditUserBean editUser;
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

    public EditUserBean getEditUser() {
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

    public static class EditUserBean implements Serializable {
        private String id;
        private String nickname;
        private String image;
        private String follow;

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getNickname() {
            return nickname;
        }

        public String getFollow() {
            return follow;
        }
    }
}
