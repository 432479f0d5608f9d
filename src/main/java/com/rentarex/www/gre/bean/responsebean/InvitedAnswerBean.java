package com.rentarex.www.gre.bean.responsebean;

import java.io.Serializable;
import java.util.List;

public class InvitedAnswerBean implements Serializable {
    private List<UserBean> user;
    private String ledou;

    public List<UserBean> getUser() {
        return user;
    }

    public String getLedou() {
        return ledou;
    }

    public static class UserBean implements Serializable {
        private String nickname;
        private String username;
        private String uid;
        private String userImage;
        private String num;
        private String correctRate;

        public String getNickname() {
            return nickname;
        }

        public String getUsername() {
            return username;
        }

        public String getUid() {
            return uid;
        }

        public String getUserImage() {
            return userImage;
        }

        public String getNum() {
            return num;
        }

        public String getCorrectRate() {
            return correctRate;
        }
    }
}
