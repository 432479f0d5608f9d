// Stand-in for the Gensee SDK chat message (com.gensee.entity.ChatMsg).
package com.gensee.entity;

public class ChatMsg {
    private final String content;
    private final String richText;
    private final int chatId;
    private final String id;
    private String sender;
    private long senderId;
    private int senderRole;
    private long timeStamp;

    public ChatMsg(String content, String richText, int chatId, String id) {
        this.content = content;
        this.richText = richText;
        this.chatId = chatId;
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public String getRichText() {
        return richText;
    }

    public int getChatId() {
        return chatId;
    }

    public String getId() {
        return id;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public long getSenderId() {
        return senderId;
    }

    public void setSenderId(long senderId) {
        this.senderId = senderId;
    }

    public int getSenderRole() {
        return senderRole;
    }

    public void setSenderRole(int senderRole) {
        this.senderRole = senderRole;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
