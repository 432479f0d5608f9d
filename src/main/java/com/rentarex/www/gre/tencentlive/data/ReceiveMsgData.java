package com.rentarex.www.gre.tencentlive.data;

import java.io.Serializable;
import java.util.List;

/**
 * 直播间的自定义消息(老师、其他学员或自己发出): type 0 聊天, -1 题目/文件/课堂状态, -2 分组, 1/2 连麦; status 见 LiveConstant 和 MessageHelp
 */
public class ReceiveMsgData implements Serializable {
    private String uid;
    private int type;
    private int status;
    private String nickName;
    private String roomId;
    private String text;
    private String s_name;
    private String teacher;
    private int groupNumber;
    private List<GroupData> groupArry;
    private int questionId;
    private int serialNum;
    private int quesType;
    private int optionNum;
    private String rightAnswer;
    private String lgwUserAnswer;
    private String isRight;
    private String fileId;
    private String fileName;
    private String fileUrl;
    private String commId;
    private int recordTaskId;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setS_name(String s_name) {
        this.s_name = s_name;
    }

    public String getTeacher() {
        return teacher;
    }

    public int getGroupNumber() {
        return groupNumber;
    }

    public List<GroupData> getGroupArry() {
        return groupArry;
    }

    public int getQuestionId() {
        return questionId;
    }

    public int getSerialNum() {
        return serialNum;
    }

    public int getQuesType() {
        return quesType;
    }

    public int getOptionNum() {
        return optionNum;
    }

    public String getIsRight() {
        return isRight;
    }

    public String getRightAnswer() {
        return rightAnswer;
    }

    public void setRightAnswer(String rightAnswer) {
        this.rightAnswer = rightAnswer;
    }

    public String getLgwUserAnswer() {
        return lgwUserAnswer;
    }

    public void setLgwUserAnswer(String lgwUserAnswer) {
        this.lgwUserAnswer = lgwUserAnswer;
    }

    public String getFileId() {
        return fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getCommId() {
        return commId;
    }

    public int getRecordTaskId() {
        return recordTaskId;
    }
}
