package com.rentarex.www.gre.bean.responsebean;

import java.io.Serializable;
import java.util.List;

public class MyMessageSubjectBean implements Serializable {
    private List<CommentsBean> comments;

    public List<CommentsBean> getComments() {
        return comments;
    }

    public static class CommentsBean implements Serializable {
        private String uName;
        private String id;
        private String userImage;
        private String createTime;
        private String content;
        private String title;
        private String questionId;
        private String contentId;

        public String getuName() {
            return uName;
        }

        public String getId() {
            return id;
        }

        public String getUserImage() {
            return userImage;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public String getQuestionId() {
            return questionId;
        }

        public String getContentId() {
            return contentId;
        }
    }
}
