package com.rentarex.www.gre.bean.responsebean;

import java.io.Serializable;

public class RealTestBean implements Serializable {
    private String id;
    private String title;
    private String dateTime;
    private String replyCount;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getReplyCount() {
        return replyCount;
    }
}
