package com.rentarex.www.gre.bean.responsebean;

import java.io.Serializable;

public class KnowContentData implements Serializable {
    private String isRead;
    private String content;
    private String collect;
    private String comment;

    public String getIsRead() {
        return isRead;
    }

    public String getContent() {
        return content;
    }

    public String getCollect() {
        return collect;
    }

    public String getComment() {
        return comment;
    }


}
