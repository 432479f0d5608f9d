package com.rentarex.www.gre.bean.bean;

import java.io.Serializable;

public class DownloadBean implements Serializable {
    private String name;
    private String url;

    public DownloadBean() {
    }

    public DownloadBean(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
