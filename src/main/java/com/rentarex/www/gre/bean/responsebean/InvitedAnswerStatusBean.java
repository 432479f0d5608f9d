package com.rentarex.www.gre.bean.responsebean;

import java.io.Serializable;
import java.util.List;

public class InvitedAnswerStatusBean implements Serializable {
    private List<ListBean> list;
    private String unansweredNum;

    public List<ListBean> getList() {
        return list;
    }

    public String getUnansweredNum() {
        return unansweredNum;
    }

    public static class ListBean implements Serializable {
        private String nickname;
        private String status;
        private String gossipId;
        private String image;
        private String username;
        private String createTime;
        private String title;
        private String rewardIntegral;

        public String getNickname() {
            return nickname;
        }

        public String getStatus() {
            return status;
        }

        public String getGossipId() {
            return gossipId;
        }

        public String getImage() {
            return image;
        }

        public String getUsername() {
            return username;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getTitle() {
            return title;
        }

        public String getRewardIntegral() {
            return rewardIntegral;
        }
    }
}
