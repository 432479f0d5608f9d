package com.rentarex.www.gre.bean.responsebean;

import java.io.Serializable;
import java.util.List;

public class DiscussDetailBean implements Serializable {
    private DetailBean detail;
    private List<CommentBean> comment;
    private String collection;

    public DetailBean getDetail() {
        return detail;
    }

    public List<CommentBean> getComment() {
        return comment;
    }

    public String getCollection() {
        return collection;
    }

    public static class CommentBean implements Serializable {
        private String nickname;
        private String uName;
        private String uid;
        private int isLike;
        private String fine;
        private String content;
        private String id;
        private String image;
        private String createTime;
        private String replyName;

        public String getNickname() {
            return nickname;
        }

        public String getUName() {
            return uName;
        }

        public String getUid() {
            return uid;
        }

        public int getIsLike() {
            return isLike;
        }

        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }

        public String getFine() {
            return fine;
        }

        public void setFine(String fine) {
            this.fine = fine;
        }

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getReplyName() {
            return replyName;
        }
    }

    public static class DetailBean implements Serializable {
        private String content;
        private String title;
        private ActivityBean.EditUserBean editUser;
        private List<String> image;
        private boolean isLikeId;
        private boolean likeId;
        private String alternatives;
        private String viewCount;
        private String likeNum;
        private String uid;

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public ActivityBean.EditUserBean getEditUser() {
            return editUser;
        }

        public List<String> getImage() {
            return image;
        }

        public boolean isLikeId() {
            return isLikeId;
        }

        public boolean getLikeId() {
            return likeId;
        }

        public void setLikeId(boolean likeId) {
            this.likeId = likeId;
        }

        public String getAlternatives() {
            return alternatives;
        }

        public String getViewCount() {
            return viewCount;
        }

        public String getLikeNum() {
            return likeNum;
        }

        public String getUid() {
            return uid;
        }
    }
}
