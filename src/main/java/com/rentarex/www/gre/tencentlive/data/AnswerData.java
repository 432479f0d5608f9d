package com.rentarex.www.gre.tencentlive.data;

import java.io.Serializable;

/**
 * 一位学员的答题结果
 */
public class AnswerData implements Serializable {
    private String nickName;
    private boolean right;

    public AnswerData(String nickName, boolean right) {
        this.nickName = nickName;
        this.right = right;
    }

    public String getNickName() {
        return nickName;
    }

    public boolean isRight() {
        return right;
    }
}
