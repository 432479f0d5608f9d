package com.rentarex.www.gre.bean.responsebean;

import java.io.Serializable;

public class GossipListReplyBean implements Serializable {
    private String replyUserName;
    private String content;
    private String uName;
    private String nickname;
    private String replyName;

    public String getReplyUserName() {
        return replyUserName;
    }

    public String getContent() {
        return content;
    }

    public String getUName() {
        return uName;
    }

    public String getNickname() {
        return nickname;
    }

    public String getReplyName() {
        return replyName;
    }
}
