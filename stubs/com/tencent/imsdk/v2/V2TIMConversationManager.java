// Stand-in for the Tencent IM SDK conversation manager (com.tencent.imsdk.v2.V2TIMConversationManager):
// conversations are the groups and the users that stored messages were sent to; listeners hear of new and changed ones.
package com.tencent.imsdk.v2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMConversationManager {
    final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMConversationManager() {
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        listeners.add(listener);
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    public void getConversation(String conversationID, final V2TIMValueCallback<V2TIMConversation> callback) {
        final V2TIMConversation conversation = find(conversationID);
        if (conversation == null) {
            V2TIMManager.post(() -> callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "conversation not found"));
        } else {
            V2TIMManager.post(() -> callback.onSuccess(conversation));
        }
    }

    V2TIMConversation find(String conversationID) {
        V2TIMMessage last = null;
        int unread = 0;
        for (V2TIMMessage m : V2TIMManager.getMessageManager().messages) {
            if (V2TIMConversation.idOf(m).equals(conversationID)) {
                last = m;
                if (!m.isSelf()) {
                    unread++;
                }
            }
        }
        return last == null ? null : new V2TIMConversation(last, unread);
    }

    void onMessageStored(V2TIMMessage message, boolean isNew) {
        List<V2TIMConversation> changed = Collections.singletonList(find(V2TIMConversation.idOf(message)));
        for (V2TIMConversationListener l : listeners) {
            if (isNew) {
                l.onNewConversation(changed);
            } else {
                l.onConversationChanged(changed);
            }
        }
    }
}
