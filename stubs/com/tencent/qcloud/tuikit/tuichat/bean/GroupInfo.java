// Stand-in for TUIKit's chat/group info (com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo), with the fields the
// app's changed TUIKit added (lgwGroupId, sendRole, belong, section, studentNickname). Passed between screens.
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

import java.io.Serializable;

public class GroupInfo implements Serializable {
    private String id;
    private int type;
    private String chatName;
    private String faceUrl;
    private boolean topChat;
    private TUIMessageBean locateMessage;
    private String groupId;
    private String groupName;
    private boolean messageReceiveOption;
    private int lgwGroupId;
    private int sendRole;
    private String belong;
    private String section;
    private String studentNickname;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public boolean getTopChat() {
        return topChat;
    }

    public void setTopChat(boolean topChat) {
        this.topChat = topChat;
    }

    public TUIMessageBean getLocateMessage() {
        return locateMessage;
    }

    public void setLocateMessage(TUIMessageBean locateMessage) {
        this.locateMessage = locateMessage;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public boolean getMessageReceiveOption() {
        return messageReceiveOption;
    }

    public void setMessageReceiveOption(boolean messageReceiveOption) {
        this.messageReceiveOption = messageReceiveOption;
    }

    public int getLgwGroupId() {
        return lgwGroupId;
    }

    public void setLgwGroupId(int lgwGroupId) {
        this.lgwGroupId = lgwGroupId;
    }

    public int getSendRole() {
        return sendRole;
    }

    public void setSendRole(int sendRole) {
        this.sendRole = sendRole;
    }

    public String getBelong() {
        return belong;
    }

    public void setBelong(String belong) {
        this.belong = belong;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getStudentNickname() {
        return studentNickname;
    }

    public void setStudentNickname(String studentNickname) {
        this.studentNickname = studentNickname;
    }

    @Override
    public String toString() {
        return "GroupInfo{id='" + id + "', groupName='" + groupName + "', lgwGroupId=" + lgwGroupId
                + ", belong='" + belong + "', section='" + section + "'}";
    }
}
