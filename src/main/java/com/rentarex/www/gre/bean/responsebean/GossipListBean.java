package com.rentarex.www.gre.bean.responsebean;

import java.io.Serializable;
import java.util.List;

public class GossipListBean implements Serializable {
    private List<DataBean> data;
    private TipsBean tips;
    private String hotNum;
    private String followNum;

    public List<DataBean> getData() {
        return data;
    }

    public TipsBean getTips() {
        return tips;
    }

    public String getHotNum() {
        return hotNum;
    }

    public String getFollowNum() {
        return followNum;
    }

    public static class DataBean implements Serializable {
        private String id;
        private String likeNum;
        private boolean isLikeId;
        private String titleStr;
        private String content;
        private List<String> image;
        private int replyNum;
        private int checkFollow;
        private String createTime;
        private String publisher;
        private String userImage;
        private String title;
        private List<GossipListReplyBean> commentBeans;
        private String uid;

        public String getId() {
            return id;
        }

        public String getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(String likeNum) {
            this.likeNum = likeNum;
        }

        public boolean isLikeId() {
            return isLikeId;
        }

        public void setLikeId(boolean likeId) {
            isLikeId = likeId;
        }

        public String getTitleStr() {
            return titleStr;
        }

        public String getContent() {
            return content;
        }

        public List<String> getImage() {
            return image;
        }

        public int getReplyNum() {
            return replyNum;
        }

        public int getCheckFollow() {
            return checkFollow;
        }

        public void setCheckFollow(int checkFollow) {
            this.checkFollow = checkFollow;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getPublisher() {
            return publisher;
        }

        public String getUserImage() {
            return userImage;
        }

        public String getTitle() {
            return title;
        }

        public List<GossipListReplyBean> getCommentBeans() {
            return commentBeans;
        }

        public String getUid() {
            return uid;
        }
    }

    public static class TipsBean implements Serializable {
        private String nickname;
        private String leidou;
        private String rewardId;

        public String getNickname() {
            return nickname;
        }

        public String getLeidou() {
            return leidou;
        }

        public String getRewardId() {
            return rewardId;
        }
    }
}
