package com.rentarex.www.gre.bean.bean;

import java.io.Serializable;

public class ReplyBean implements Serializable {
    private String nickname;
    private String replyName;
    private String content;
    private String fine;
    private String userName;
    private String image;
    private String createTime;
    private String pid;
    private String uid;
    private String id;

    public ReplyBean() {
    }

    /**
     * 刚发出的回复: 由接口返回的评论数据生成
     */
    public ReplyBean(CommentData comment) {
        this.id = comment.getId();
        this.uid = comment.getUid();
        this.nickname = comment.getNickname();
        this.userName = comment.getUserName();
        this.replyName = comment.getReplyName();
        this.content = comment.getContent();
        this.fine = comment.getFine();
        this.image = comment.getImage();
        this.createTime = comment.getCreateTime();
    }

    public String getNickname() {
        return nickname;
    }

    public String getReplyName() {
        return replyName;
    }

    public String getContent() {
        return content;
    }

    public String getFine() {
        return fine;
    }

    public String getUserName() {
        return userName;
    }

    public String getImage() {
        return image;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPid() {
        return pid;
    }

    public String getUid() {
        return uid;
    }

    public String getId() {
        return id;
    }
}
