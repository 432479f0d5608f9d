package com.rentarex.www.gre.bean.responsebean;

import java.io.Serializable;
import java.util.List;

public class RealTestData implements Serializable {
    private String is_reply;

    public String getIs_reply() {
        return is_reply;
    }

    private ArticleContentData.CommentBean comment;
    private List<RealTestBean> hot;
    private String collection;
    private DetailBean detail;

    public ArticleContentData.CommentBean getComment() {
        return comment;
    }

    public List<RealTestBean> getHot() {
        return hot;
    }

    public String getCollection() {
        return collection;
    }

    public DetailBean getDetail() {
        return detail;
    }

    public static class DetailBean implements Serializable {
        private String fine;
        private String uid;
        private String title;
        private String nickname;
        private String image;
        private String dateTime;
        private String content;
        private List<String> datumTitle;
        private List<String> datum;

        public String getFine() {
            return fine;
        }

        public String getUid() {
            return uid;
        }

        public String getTitle() {
            return title;
        }

        public String getNickname() {
            return nickname;
        }

        public String getImage() {
            return image;
        }

        public String getDateTime() {
            return dateTime;
        }

        public String getContent() {
            return content;
        }

        public List<String> getDatumTitle() {
            return datumTitle;
        }

        public List<String> getDatum() {
            return datum;
        }
    }
}
