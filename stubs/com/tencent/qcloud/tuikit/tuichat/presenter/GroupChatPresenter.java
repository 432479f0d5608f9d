// Stand-in for TUIKit's group chat presenter (com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter), with
// the app's added system-message and message-status calls. Holds the group's messages, sends and revokes through the
// IM stand-in and hears the group's new messages once initListener() is called.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.LGCustomBaseModel;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TipsMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;

import java.util.ArrayList;
import java.util.List;

public class GroupChatPresenter {
    private final List<TUIMessageBean> messages = new ArrayList<>();
    private GroupInfo groupInfo;
    private Runnable onMessagesChanged;

    private final V2TIMAdvancedMsgListener msgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            if (groupInfo != null && groupInfo.getId().equals(msg.getGroupID()) && !contains(msg.getMsgID())) {
                messages.add(ChatMessageParser.parseMessage(msg));
                changed();
            }
        }
    };

    public void initListener() {
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
    }

    public void removeListener() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
        onMessagesChanged = null;
    }

    public void setGroupInfo(GroupInfo groupInfo) {
        this.groupInfo = groupInfo;
    }

    public void setOnMessagesChanged(Runnable onMessagesChanged) {
        this.onMessagesChanged = onMessagesChanged;
    }

    public List<TUIMessageBean> getMessages() {
        return messages;
    }

    public void loadMessages() {
        V2TIMManager.getMessageManager().getGroupHistoryMessageList(groupInfo.getId(), 20, null,
                new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<V2TIMMessage> history) {
                        List<TUIMessageBean> older = new ArrayList<>();
                        for (V2TIMMessage m : history) {
                            if (!contains(m.getMsgID())) {
                                older.add(ChatMessageParser.parseMessage(m));
                            }
                        }
                        messages.addAll(0, older);
                        changed();
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
    }

    public void sendMessage(final TUIMessageBean message, final IUIKitCallback<Object> callback) {
        V2TIMManager.getMessageManager().sendMessage(message.getV2TIMMessage(), groupInfo.getId(),
                new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage sent) {
                        if (!contains(sent.getMsgID())) {
                            messages.add(message);
                            changed();
                        }
                        callback.onSuccess(message);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        callback.onError("TUIChat", code, desc);
                    }
                });
    }

    /** Takes one's message back: out of the IM and of this chat. */
    public void revokeMessage(final TUIMessageBean message) {
        V2TIMManager.getMessageManager().revokeMessage(message.getV2TIMMessage(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                messages.remove(message);
                changed();
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    /** A local line in this chat; it is not sent. */
    public void insertSystemMessage(String text, String groupId) {
        TipsMessageBean tips = new TipsMessageBean();
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createTextMessage(text);
        tips.setCommonAttribute(v2TIMMessage);
        tips.onProcessMessage(v2TIMMessage);
        messages.add(tips);
        changed();
    }

    /** Sets the status in the message's custom data and writes it back to its cloud custom data. */
    public void modifyMessage(TUIMessageBean message, int msgStatus) {
        LGCustomBaseModel custom = message.getCustomMessageBean();
        if (custom == null || custom.getData() == null) {
            return;
        }
        custom.getData().setMsgStatus(msgStatus);
        Gson gson = new Gson();
        V2TIMMessage v2TIMMessage = message.getV2TIMMessage();
        JsonObject cloud = v2TIMMessage.getCloudCustomData() == null ? new JsonObject()
                : gson.fromJson(v2TIMMessage.getCloudCustomData(), JsonObject.class);
        cloud.add("messageCustom", gson.toJsonTree(custom));
        v2TIMMessage.setCloudCustomData(gson.toJson(cloud));
        changed();
    }

    private boolean contains(String msgID) {
        for (TUIMessageBean m : messages) {
            if (msgID != null && msgID.equals(m.getId())) {
                return true;
            }
        }
        return false;
    }

    private void changed() {
        if (onMessagesChanged != null) {
            onMessagesChanged.run();
        }
    }
}
