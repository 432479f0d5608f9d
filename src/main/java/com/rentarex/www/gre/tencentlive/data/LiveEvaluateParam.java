package com.rentarex.www.gre.tencentlive.data;

import java.io.Serializable;
import java.util.List;

/**
 * 课后评价: 课次、房间、学员、在线时长(秒)、每项评分和总分、对课程和老师的意见
 */
public class LiveEvaluateParam implements Serializable {
    private String commId;
    private int roomId;
    private int uid;
    private long duration;
    private int score;
    private List<String> scoreArr;
    private String content;
    private String contentTeacher;

    public String getCommId() {
        return commId;
    }

    public void setCommId(String commId) {
        this.commId = commId;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public List<String> getScoreArr() {
        return scoreArr;
    }

    public void setScoreArr(List<String> scoreArr) {
        this.scoreArr = scoreArr;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentTeacher() {
        return contentTeacher;
    }

    public void setContentTeacher(String contentTeacher) {
        this.contentTeacher = contentTeacher;
    }

    /** scored at least one item */
    public boolean isReady() {
        return scoreArr != null && !scoreArr.isEmpty();
    }
}
