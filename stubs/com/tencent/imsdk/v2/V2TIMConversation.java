// Stand-in for the Tencent IM SDK conversation (com.tencent.imsdk.v2.V2TIMConversation): a group conversation
// ("group_" + group id) seen from the messages stored in V2TIMMessageManager.
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    private final String groupID;
    private final V2TIMMessage lastMessage;
    private final int unreadCount;

    V2TIMConversation(String groupID, V2TIMMessage lastMessage, int unreadCount) {
        this.groupID = groupID;
        this.lastMessage = lastMessage;
        this.unreadCount = unreadCount;
    }

    static String idOf(String groupID) {
        return "group_" + groupID;
    }

    public String getConversationID() {
        return idOf(groupID);
    }

    public int getType() {
        return V2TIM_GROUP;
    }

    public String getGroupID() {
        return groupID;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
