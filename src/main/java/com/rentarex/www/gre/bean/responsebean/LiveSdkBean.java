/*
 * Stores ten strings: id, contentId, livesdkid, five key fields, classroom and createTime, each
 * with a getter and setter. Nothing is parsed, checked or derived, and every field is null until
 * set.
 */
package com.rentarex.www.gre.bean.responsebean;

import com.rentarex.www.gre.bean.BaseEntity;

/**
 * 课程导购中最下面 底部的基本信息
 */

public class LiveSdkBean extends BaseEntity {
    private String id;
    private String contentId;
    private String livesdkid;
    private String teacherKey;
    /**
     * Each key field is an independent string; setting one never changes another.
     */
    private String assistantKey;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getLivesdkid() {
        return livesdkid;
    }

    public void setLivesdkid(String livesdkid) {
        this.livesdkid = livesdkid;
    }

    public String getTeacherKey() {
        return teacherKey;
    }

    public void setTeacherKey(String teacherKey) {
        this.teacherKey = teacherKey;
    }

    public String getAssistantKey() {
        return assistantKey;
    }

    public void setAssistantKey(String assistantKey) {
        this.assistantKey = assistantKey;
    }

    public String getClientKey() {
        return clientKey;
    }

    public void setClientKey(String clientKey) {
        this.clientKey = clientKey;
    }

    public String getWebKey() {
        return webKey;
    }

    public void setWebKey(String webKey) {
        this.webKey = webKey;
    }

    public String getAuditionKey() {
        return auditionKey;
    }

    public void setAuditionKey(String auditionKey) {
        this.auditionKey = auditionKey;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * These fields are declared after the accessors that use them, which Java permits for instance
     * fields.
     */
    private String clientKey;
    private String webKey;
    private String auditionKey;
    private String classroom;

    public String getClassroom() {
        return classroom;
    }

    public void setClassroom(String classroom) {
        this.classroom = classroom;
    }

    /**
     * Kept as a raw string; the class does no date parsing or formatting.
     */
    private String createTime;
}
