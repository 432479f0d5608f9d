// Stand-in for the Tencent IM SDK conversation (com.tencent.imsdk.v2.V2TIMConversation): a group conversation
// ("group_" + group id) or a one-to-one one ("c2c_" + the other user's id), seen from the messages stored in
// V2TIMMessageManager.
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    private final V2TIMMessage lastMessage;
    private final int unreadCount;

    V2TIMConversation(V2TIMMessage lastMessage, int unreadCount) {
        this.lastMessage = lastMessage;
        this.unreadCount = unreadCount;
    }

    static String idOf(V2TIMMessage message) {
        return message.groupID != null ? "group_" + message.groupID : "c2c_" + message.getUserID();
    }

    public String getConversationID() {
        return idOf(lastMessage);
    }

    public int getType() {
        return lastMessage.groupID != null ? V2TIM_GROUP : V2TIM_C2C;
    }

    public String getGroupID() {
        return lastMessage.groupID;
    }

    public String getUserID() {
        return lastMessage.getUserID();
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
