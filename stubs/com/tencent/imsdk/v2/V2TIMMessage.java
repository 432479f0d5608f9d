// Stand-in for the Tencent IM SDK message (com.tencent.imsdk.v2.V2TIMMessage): a text, custom or image element plus
// the sender, group (or, one-to-one, the receiver), time and cloud custom data that V2TIMMessageManager fills in when it is sent.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMMessage implements Serializable {
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;

    private final int elemType;
    private final V2TIMTextElem textElem;
    private final V2TIMCustomElem customElem;
    private V2TIMImageElem imageElem;
    private String cloudCustomData;
    String msgID;
    String sender;
    String nickName;
    String groupID;
    /** a one-to-one message's receiver */
    String userID;
    long timestamp;
    long seq;

    V2TIMMessage(V2TIMTextElem textElem, V2TIMCustomElem customElem) {
        this.elemType = textElem != null ? V2TIM_ELEM_TYPE_TEXT : V2TIM_ELEM_TYPE_CUSTOM;
        this.textElem = textElem;
        this.customElem = customElem;
    }

    V2TIMMessage(V2TIMImageElem imageElem) {
        this.elemType = V2TIM_ELEM_TYPE_IMAGE;
        this.textElem = null;
        this.customElem = null;
        this.imageElem = imageElem;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMImageElem getImageElem() {
        return imageElem;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public String getCloudCustomData() {
        return cloudCustomData;
    }

    public void setCloudCustomData(String cloudCustomData) {
        this.cloudCustomData = cloudCustomData;
    }

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }

    public String getNickName() {
        return nickName;
    }

    public String getGroupID() {
        return groupID;
    }

    /** a one-to-one message's other user, as the logged-in user sees it (null for a group message) */
    public String getUserID() {
        return groupID != null ? null : isSelf() ? userID : sender;
    }

    /** seconds */
    public long getTimestamp() {
        return timestamp;
    }

    public long getSeq() {
        return seq;
    }

    public boolean isSelf() {
        return sender != null && sender.equals(V2TIMManager.getInstance().getLoginUser());
    }
}
