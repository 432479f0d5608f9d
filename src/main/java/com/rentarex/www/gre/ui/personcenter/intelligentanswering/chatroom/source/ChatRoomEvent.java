package com.rentarex.www.gre.ui.personcenter.intelligentanswering.chatroom.source;

/**
 * 长连接收到的一条答疑室消息 (服务器发来的文本)
 */
public class ChatRoomEvent {
    private String message;

    public ChatRoomEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
