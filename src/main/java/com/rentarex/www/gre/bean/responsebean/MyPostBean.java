package com.rentarex.www.gre.bean.responsebean;

import java.io.Serializable;
import java.util.List;

public class MyPostBean implements Serializable {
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
        private List<String> image;
        private String title;
        private String createTime;
        private String likeNum;
        private String replyNum;
        private String id;

        public String getContent() {
            return content;
        }

        public List<String> getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getLikeNum() {
            return likeNum;
        }

        public String getReplyNum() {
            return replyNum;
        }

        public String getId() {
            return id;
        }
    }
}
