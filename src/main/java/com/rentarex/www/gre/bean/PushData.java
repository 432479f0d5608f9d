package com.rentarex.www.gre.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;

import java.io.Serializable;

/**
 * 推送的精选活动消息; isLook 为 1 时未读
 */
@Entity
public class PushData implements Serializable {
    private static final long serialVersionUID = 1L;

    @Id
    private Long id;
    private String contentid;
    private int isLook;
    private String informType;

    @Keep
    public PushData(Long id, String contentid, int isLook, String informType, String title,
            String image, long messageTime, String message) {
        this.id = id;
        this.contentid = contentid;
        this.isLook = isLook;
        this.informType = informType;
        this.title = title;
        this.image = image;
        this.messageTime = messageTime;
        this.message = message;
    }

    @Keep
    public PushData() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContentid() {
        return contentid;
    }

    public void setContentid(String contentid) {
        this.contentid = contentid;
    }

    public int getIsLook() {
        return isLook;
    }

    public void setIsLook(int isLook) {
        this.isLook = isLook;
    }

    public String getInformType() {
        return informType;
    }

    public void setInformType(String informType) {
        this.informType = informType;
    }

    private String title;
    private String image;
    private long messageTime;
    private String message;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public long getMessageTime() {
        return messageTime;
    }

    public void setMessageTime(long messageTime) {
        this.messageTime = messageTime;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
