package com.rentarex.www.gre.tencentlive.data;

import java.io.Serializable;

/**
 * 学员答题结果消息(status 6): 昵称、是否答对、答案
 */
public class SendQuestionMessageData implements Serializable {
    private int type;
    private int status;
    private String roomId;
    private String nickName;
    private String isRight;
    private String userAnswer;

    public void setType(int type) {
        this.type = type;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setIsRight(String isRight) {
        this.isRight = isRight;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }
}
