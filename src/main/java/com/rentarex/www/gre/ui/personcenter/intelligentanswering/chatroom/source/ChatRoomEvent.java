package com.rentarex.www.gre.ui.personcenter.intelligentanswering.chatroom.source;

/**
 * 长连接收到的一条房间消息（JSON 文本），通过 RxBus 交给房间页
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
