package com.rentarex.www.gre.bean.requestbean;

import java.io.Serializable;

public class GossipRequestBean implements Serializable {
    private String titleStr;
    private String title;
    private String content;

    public String getTitleStr() {
        return titleStr;
    }

    public void setTitleStr(String titleStr) {
        this.titleStr = titleStr;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
