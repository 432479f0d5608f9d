package com.rentarex.www.gre.bean.messagebean;

import java.io.Serializable;

public class MessageCommentBean implements Serializable {
    private int type;
    private String contentid;
    private String inforid;
    private String contentId;
    private String id;
    private String noticeId;

    public int getType() {
        return type;
    }

    public String getContentid() {
        return contentid;
    }

    public String getInforid() {
        return inforid;
    }

    public String getContentId() {
        return contentId;
    }

    public String getId() {
        return id;
    }

    public String getNoticeId() {
        return noticeId;
    }

    private String content;
    private String createTime;
    private String title;
    private String replyName;
    private String isLook;
    private String time;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getTitle() {
        return title;
    }

    public String getReplyName() {
        return replyName;
    }

    public String getIsLook() {
        return isLook;
    }

    public String getTime() {
        return time;
    }
}
