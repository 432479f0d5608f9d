/*
 * Serializable payload for a custom chat message, holding group, sender and version details plus a
 * status and a question flag. Several getters fall back to related fields: the nickname falls back
 * to the sender name, and the image to the group face URL. Setters do more than store: the sender
 * name also resets the nickname, the question flag is stored as 1 or 0, and the role int becomes a
 * string. isShowCUIButton combines status and flag to decide one UI state.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import java.io.Serializable;

public class LGCustomMessageModel implements Serializable {
    /**
     * Status codes stored in msgStatus; they are plain ints, so any value can be set, not only
     * these.
     */
    public static int LG_CHAT_MSG_STATUS_NORMAL = - 1 ; //正常消息
    public static int LG_CHAT_MSG_STATUS_SOLVE = 1; //已答疑
    public static int LG_CHAT_MSG_STATUS_URGE = 2; // 已催更
    public static int LG_CHAT_MSG_STATUS_READ = 3; //已读
    public static int LG_CHAT_MSG_STATUS_UNREAD = 4; //未读
    public static int LG_CHAT_MSG_STATUS_QUESTION = 0; //标记为问题

    private String urgeContent;
    private String platform = "android";    // 发送消息的平台
    private String version;     //发送方版本
    private String belong;
    private String section;
    private String groupId;
    private String groupName;
    private String groupFaceUrl;
    private String senderImage;
    private String senderName;
    private String studentNickname; // 为空时取 senderName

    /**
     * Starts at NORMAL (-1) rather than QUESTION (0), so a new model never shows the button from
     * isShowCUIButton until its status is changed.
     */
    private int msgStatus = LGCustomMessageModel.LG_CHAT_MSG_STATUS_NORMAL;
    private int isQuestion = 0;    // 用于标记 非1 表示不是待办  等于1 表示是待办
    private String senderRole;

    public String getUrgeContent() {
        return urgeContent;
    }

    public void setUrgeContent(String urgeContent) {
        this.urgeContent = urgeContent;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getGroupFaceUrl() {
        return groupFaceUrl;
    }

    public void setGroupFaceUrl(String groupFaceUrl) {
        this.groupFaceUrl = groupFaceUrl;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }



    /**
     * A null or empty nickname yields senderName instead, e.g. nickname "" and senderName "Li"
     * returns "Li".
     */
    public String getStudentNickname() {
        return TextUtils.isEmpty(studentNickname) ? senderName : studentNickname;
    }

    public void setStudentNickname(String studentNickname) {
        this.studentNickname = studentNickname;
    }

    public String getBelong() {
        return belong;
    }

    public void setBelong(String belong) {
        this.belong = belong;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getIsQuestion() {
        return isQuestion;
    }

    /**
     * Takes a boolean but stores 1 or 0, so getIsQuestion only ever returns values set here or the
     * default 0.
     */
    public void setIsQuestion(boolean isQuestion) {
        this.isQuestion = isQuestion?1:0;
    }

    public boolean isMarkQuestion(){
        return isQuestion == 1;
    }

    public int getMsgStatus() {
        return msgStatus;
    }

    public void setMsgStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }

    /**
     * A null or empty sender image falls back to the group face URL, which may itself be null.
     */
    public String getSenderImage() {
        return TextUtils.isEmpty(senderImage)?groupFaceUrl:senderImage;
    }

    public void setSenderImage(String senderImage) {
        this.senderImage = senderImage;
    }

    public String getSenderName() {
        return senderName;
    }

    /**
     * Also overwrites studentNickname, so a distinct nickname must be set after the sender name or
     * it is lost.
     */
    public void setSenderName(String senderName) {
        this.senderName = senderName;
        this.studentNickname = senderName;
    }

    public String getSenderRole() {
        return senderRole;
    }

    /**
     * The role is kept as text, e.g. 3 becomes "3", so getSenderRole returns a String.
     */
    public void setSenderRole(int senderRole) {
        this.senderRole = String.valueOf(senderRole);
    }

    /**
     * True only when status is QUESTION (0) and the flag is 1; status 0 with flag 0, or flag 1
     * with the default status -1, both give false.
     */
    public boolean isShowCUIButton(){
        return msgStatus == LG_CHAT_MSG_STATUS_QUESTION && getIsQuestion()==1;
    }

    @Override
    public String toString() {
        return "LGCustomMessageModel{" +
                "belong='" + belong + '\'' +
                ", section='" + section + '\'' +
                ", msgStatus='" + msgStatus + '\'' +
                ", isQuestion='" + isQuestion + '\'' +
                ", groupId='" + groupId + '\'' +
                ", groupName='" + groupName + '\'' +
                ", groupFaceUrl='" + groupFaceUrl + '\'' +
                ", senderImage='" + senderImage + '\'' +
                ", senderName='" + senderName + '\'' +
                ", senderRole='" + senderRole + '\'' +
                ", studentNickname='" + studentNickname + '\'' +
                ", platform='" + platform + '\'' +
                ", version='" + version + '\'' +
                '}';
    }


}
