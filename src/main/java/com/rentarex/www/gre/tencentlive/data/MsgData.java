package com.rentarex.www.gre.tencentlive.data;

import java.io.Serializable;

/**
 * 互动区的一条聊天: 昵称、内容、时间(毫秒)、是否老师("1")
 */
public class MsgData implements Serializable {
    private String nickName;
    private String text;
    private long time;
    private String teacher;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    @Override
    public String toString() {
        return nickName + ": " + text;
    }
}
