package com.rentarex.www.gre.bean.requestbean;

import java.io.Serializable;

public class ReplyDiscussRequestBean implements Serializable {
    private String type;
    private String gossipUser;
    private String replyUser;
    private String content;
    private String id;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getGossipUser() {
        return gossipUser;
    }

    public void setGossipUser(String gossipUser) {
        this.gossipUser = gossipUser;
    }

    public String getReplyUser() {
        return replyUser;
    }

    public void setReplyUser(String replyUser) {
        this.replyUser = replyUser;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
