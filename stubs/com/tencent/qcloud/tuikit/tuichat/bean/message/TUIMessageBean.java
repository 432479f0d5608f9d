// Stand-in for TUIKit's message bean base (com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean), as the
// app's changed TUIKit has it: wraps an IM message and carries the app's custom data (LGCustomBaseModel, kept under
// "messageCustom" in the message's cloud custom data) and the "question" mark.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.Serializable;

public abstract class TUIMessageBean implements Serializable {
    private V2TIMMessage v2TIMMessage;
    private boolean question;
    private boolean showPosition;
    protected LGCustomBaseModel customMessageBean;

    public abstract String onGetDisplayString();

    public abstract void onProcessMessage(V2TIMMessage v2TIMMessage);

    public void setCommonAttribute(V2TIMMessage v2TIMMessage) {
        this.v2TIMMessage = v2TIMMessage;
    }

    /** Reads the app's custom data from the message's cloud custom data. */
    public void onProcessCustomMessage(V2TIMMessage v2TIMMessage) {
        String cloudCustomData = v2TIMMessage.getCloudCustomData();
        if (TextUtils.isEmpty(cloudCustomData)) {
            return;
        }
        try {
            Gson gson = new Gson();
            JsonObject custom = gson.fromJson(cloudCustomData, JsonObject.class).getAsJsonObject("messageCustom");
            if (custom != null) {
                customMessageBean = gson.fromJson(custom, LGCustomBaseModel.class);
            }
        } catch (RuntimeException e) {
            customMessageBean = null;
        }
    }

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    public String getId() {
        return v2TIMMessage.getMsgID();
    }

    public long getMsgSeq() {
        return v2TIMMessage.getSeq();
    }

    /** seconds */
    public long getMessageTime() {
        return v2TIMMessage.getTimestamp();
    }

    /** the sender as the chat names it: the nickname, else the user id */
    public String getUserDisplayName() {
        return TextUtils.isEmpty(v2TIMMessage.getNickName()) ? v2TIMMessage.getSender() : v2TIMMessage.getNickName();
    }

    public boolean isSelf() {
        return v2TIMMessage.isSelf();
    }

    public String getExtra() {
        return onGetDisplayString();
    }

    public LGCustomBaseModel getCustomMessageBean() {
        return customMessageBean;
    }

    public boolean isQuestion() {
        return question;
    }

    public void setQuestion(boolean question) {
        this.question = question;
    }

    public boolean isShowPosition() {
        return showPosition;
    }

    public void setShowPosition(boolean showPosition) {
        this.showPosition = showPosition;
    }
}
