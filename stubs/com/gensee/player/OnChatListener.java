// Stand-in for the Gensee SDK live chat listener (com.gensee.player.OnChatListener).
package com.gensee.player;

import com.gensee.entity.ChatMsg;

public interface OnChatListener {
    void onChatWithPublic(ChatMsg msg);

    void onChatWithPerson(ChatMsg msg);

    void onChatcensor(String type, String id);

    void onMute(boolean mute);

    void onRoomMute(boolean mute);

    void onStuPriChat(boolean enable);

    void onReconnection();
}
