package com.rentarex.www.gre.bean.responsebean;

import java.io.Serializable;
import java.util.List;

public class MyPostCommentBean implements Serializable {
    private List<DataBean> data;
    private String lookNum;

    public List<DataBean> getData() {
        return data;
    }

    public String getLookNum() {
        return lookNum;
    }

    public static class DataBean implements Serializable {
        private String content;
        private String userImage;
        private String createTime;
        private String rContent;
        private String title;
        private String uName;
        private String gossipId;

        public String getContent() {
            return content;
        }

        public String getUserImage() {
            return userImage;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getRContent() {
            return rContent;
        }

        public String getTitle() {
            return title;
        }

        public String getUName() {
            return uName;
        }

        public String getGossipId() {
            return gossipId;
        }
    }
}
