// Stand-in for the Tencent IM SDK message manager (com.tencent.imsdk.v2.V2TIMMessageManager): a sent group or
// one-to-one message is stored in this process and reaches the message and conversation listeners; history and local search
// read the stored messages; a revoked message leaves them.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMMessageManager {
    final List<V2TIMMessage> messages = new CopyOnWriteArrayList<>();
    final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();
    private int nextId;

    V2TIMMessageManager() {
    }

    public V2TIMMessage createTextMessage(String text) {
        return created(new V2TIMMessage(new V2TIMTextElem(text), null));
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        return created(new V2TIMMessage(null, new V2TIMCustomElem(data, description, extension)));
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        return created(new V2TIMMessage(new V2TIMImageElem(imagePath)));
    }

    /** A new message is the logged-in user's. */
    private static V2TIMMessage created(V2TIMMessage message) {
        message.sender = V2TIMManager.getInstance().getLoginUser();
        message.nickName = message.sender;
        return message;
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public void sendMessage(final V2TIMMessage message, String groupID, final V2TIMValueCallback<V2TIMMessage> callback) {
        send(message, null, groupID, callback);
    }

    /** to a group, or with no group id one-to-one to the receiver */
    void send(final V2TIMMessage message, String receiver, String groupID, final V2TIMValueCallback<V2TIMMessage> callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) {
            V2TIMManager.post(() -> callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        message.sender = user;
        message.nickName = user;
        message.groupID = groupID;
        message.userID = receiver;
        String conversationID = V2TIMConversation.idOf(message);
        boolean newConversation = V2TIMManager.getConversationManager().find(conversationID) == null;
        long seq = 1;
        for (V2TIMMessage m : messages) {
            if (V2TIMConversation.idOf(m).equals(conversationID)) {
                seq++;
            }
        }
        message.msgID = "msg-" + (++nextId);
        message.seq = seq;
        message.timestamp = System.currentTimeMillis() / 1000;
        messages.add(message);
        V2TIMManager.post(() -> {
            callback.onSuccess(message);
            V2TIMManager.getConversationManager().onMessageStored(message, newConversation);
            for (V2TIMAdvancedMsgListener l : listeners) {
                l.onRecvNewMessage(message);
            }
        });
    }

    public void revokeMessage(V2TIMMessage msg, final V2TIMCallback callback) {
        if (messages.remove(msg)) {
            V2TIMManager.post(callback::onSuccess);
        } else {
            V2TIMManager.post(() -> callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "message not found"));
        }
    }

    /** Oldest first, the last {@code count} messages of the group. */
    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg,
                                           final V2TIMValueCallback<List<V2TIMMessage>> callback) {
        List<V2TIMMessage> group = new ArrayList<>();
        for (V2TIMMessage m : messages) {
            if (groupID.equals(m.groupID)) {
                group.add(m);
            }
        }
        final List<V2TIMMessage> page = new ArrayList<>(group.subList(Math.max(0, group.size() - count), group.size()));
        V2TIMManager.post(() -> callback.onSuccess(page));
    }

    /**
     * Messages whose text (or custom description) holds any keyword, newest first. With a conversation id, one item
     * holding that page of its hits; without, one item per conversation, paged by conversation.
     */
    public void searchLocalMessages(V2TIMMessageSearchParam param, final V2TIMValueCallback<V2TIMMessageSearchResult> callback) {
        if (param.getKeywordList() == null || param.getKeywordList().isEmpty()) {
            V2TIMManager.post(() -> callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "keywordList is empty"));
            return;
        }
        Map<String, List<V2TIMMessage>> hits = new LinkedHashMap<>();
        for (int i = messages.size() - 1; i >= 0; i--) {
            V2TIMMessage m = messages.get(i);
            String conversationID = V2TIMConversation.idOf(m);
            if (param.getConversationID() != null && !param.getConversationID().equals(conversationID)) {
                continue;
            }
            if (matches(m, param.getKeywordList())) {
                List<V2TIMMessage> list = hits.get(conversationID);
                if (list == null) {
                    list = new ArrayList<>();
                    hits.put(conversationID, list);
                }
                list.add(m);
            }
        }
        int size = param.getPageSize() > 0 ? param.getPageSize() : Integer.MAX_VALUE;
        long from = (long) param.getPageIndex() * size;
        List<V2TIMMessageSearchResultItem> items = new ArrayList<>();
        int total;
        if (param.getConversationID() != null) {
            List<V2TIMMessage> list = hits.containsKey(param.getConversationID())
                    ? hits.get(param.getConversationID()) : new ArrayList<V2TIMMessage>();
            total = list.size();
            items.add(new V2TIMMessageSearchResultItem(param.getConversationID(), total, page(list, from, size)));
        } else {
            total = hits.size();
            for (String id : page(new ArrayList<>(hits.keySet()), from, size)) {
                items.add(new V2TIMMessageSearchResultItem(id, hits.get(id).size(), hits.get(id)));
            }
        }
        final V2TIMMessageSearchResult result = new V2TIMMessageSearchResult(total, items);
        V2TIMManager.post(() -> callback.onSuccess(result));
    }

    private static <T> List<T> page(List<T> list, long from, int size) {
        if (from >= list.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(list.subList((int) from, (int) Math.min(list.size(), from + size)));
    }

    private static boolean matches(V2TIMMessage m, List<String> keywords) {
        String text;
        if (m.getTextElem() != null) {
            text = m.getTextElem().getText();
        } else if (m.getCustomElem() != null) {
            text = m.getCustomElem().getDescription();
        } else {
            text = null;
        }
        if (text == null) {
            return false;
        }
        text = text.toLowerCase(Locale.ROOT);
        for (String k : keywords) {
            if (k != null && !k.isEmpty() && text.contains(k.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }
}
