package com.rentarex.www.gre.bean.bean;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

public class CommentData implements Serializable {
    private String replyName;

    public void setId(String id) {
        this.id = id;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setReplyName(String replyName) {
        this.replyName = replyName;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    private String id;
    private String nickname;
    private String fine;
    private String uid;
    private List<ReplyBean> reply;
    private String userName;
    private String displayName;
    private String commentImage;
    private String image;
    private String createTime;
    private String content;

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getFine() {
        return fine;
    }

    public void setFine(String fine) {
        this.fine = fine;
    }

    public String getUid() {
        return uid;
    }

    public List<ReplyBean> getReply() {
        return reply;
    }

    public String getUserName() {
        return userName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getCommentImage() {
        return commentImage;
    }

    public String getImage() {
        return image;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getContent() {
        return content;
    }

    public void addReply(ReplyBean replyBean) {
        if (reply == null) {
            reply = new ArrayList<>();
        }
        reply.add(replyBean);
    }

    public String getReplyName() {
        return replyName;
    }
}
