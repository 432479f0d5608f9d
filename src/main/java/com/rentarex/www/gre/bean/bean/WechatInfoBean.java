package com.rentarex.www.gre.bean.bean;

import java.io.Serializable;

public class WechatInfoBean implements Serializable {
    private String wechat;
    private String image;
    private String content;

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
