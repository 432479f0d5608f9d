package com.rentarex.www.gre.bean.responsebean;

import java.io.Serializable;

public class ShareData implements Serializable {
    private String text;
    private String title;
    private String url;

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
