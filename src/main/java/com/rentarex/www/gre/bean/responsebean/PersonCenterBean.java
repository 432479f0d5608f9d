package com.rentarex.www.gre.bean.responsebean;

import java.io.Serializable;
import java.util.List;

public class PersonCenterBean implements Serializable {
    private UserInforBean userInfor;
    private UserSurveyBean userSurvey;
    private String questionTotal;
    private String correctRate;
    private int isLook;
    private int isGreLook;
    private String publicNumber;
    private String groupNumber;
    private String officialWebsite;

    public UserInforBean getUserInfor() {
        return userInfor;
    }

    public UserSurveyBean getUserSurvey() {
        return userSurvey;
    }

    public String getQuestionTotal() {
        return questionTotal;
    }

    public void setQuestionTotal(String questionTotal) {
        this.questionTotal = questionTotal;
    }

    public String getCorrectRate() {
        return correctRate;
    }

    public void setCorrectRate(String correctRate) {
        this.correctRate = correctRate;
    }

    public int getIsLook() {
        return isLook;
    }

    public int getIsGreLook() {
        return isGreLook;
    }

    public String getPublicNumber() {
        return publicNumber;
    }

    public String getGroupNumber() {
        return groupNumber;
    }

    public String getOfficialWebsite() {
        return officialWebsite;
    }

    public static class UserInforBean implements Serializable {
        private String uid;

        public String getUid() {
            return uid;
        }

        public void setImage(String image) {
            this.image = image;
        }

        private String image;
        private String nickname;
        private String userName;
        private String phone;
        private String email;
        private String userPass;

        public String getImage() {
            return image;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUserName() {
            return userName;
        }

        public String getPhone() {
            return phone;
        }

        public String getEmail() {
            return email;
        }

        public String getUserPass() {
            return userPass;
        }
    }

    public static class UserSurveyBean implements Serializable {
        private String dateTime;
        private String countDown;
        private String targetScore;

        public String getDateTime() {
            return dateTime;
        }

        public String getCountDown() {
            return countDown;
        }

        public String getTargetScore() {
            return targetScore;
        }
    }
}
