package com.rentarex.www.gre.ui.personcenter.intelligentanswering;

/**
 * 我的答疑各页读到的消息数，通过 RxBus 发给页签显示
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
