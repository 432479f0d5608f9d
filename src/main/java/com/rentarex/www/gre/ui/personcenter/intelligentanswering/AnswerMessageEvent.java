package com.rentarex.www.gre.ui.personcenter.intelligentanswering;

/**
 * 我的答疑各列表加载后发出的未读数: messageNum 条, type 为列表 (1 我的问答, 2 我的追问, 3 回复我的)
 */
public class AnswerMessageEvent {
    private String messageNum;
    private int type;

    public AnswerMessageEvent(String messageNum, int type) {
        this.messageNum = messageNum;
        this.type = type;
    }

    public String getMessageNum() {
        return messageNum;
    }

    public int getType() {
        return type;
    }
}
