package com.rentarex.www.gre.tencentlive.data;

import java.io.Serializable;

/**
 * 学员发到群里的聊天: {"nickName":"","teacher":"0","text":"","groupNumber":0}
 */
public class SendMsgCustomData implements Serializable {
    private String nickName;
    private String teacher;
    private String text;
    private int groupNumber;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setGroupNumber(int groupNumber) {
        this.groupNumber = groupNumber;
    }
}
