package com.rentarex.www.gre.bean;

import java.io.Serializable;

/**
 * 每日刷题答题卡的一题: 题目 id, 用户答案, 用时 (秒)
 */
public class BrushPracticeSheetBean implements Serializable {
    private int questionId;
    private String user_answer;
    private String answer;
    private int useTime;

    public int getQuestionId() {
        return questionId;
    }

    public String getUser_answer() {
        return user_answer;
    }

    public void setUser_answer(String user_answer) {
        this.user_answer = user_answer;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public int getUseTime() {
        return useTime;
    }

    public void setUseTime(int useTime) {
        this.useTime = useTime;
    }
}
