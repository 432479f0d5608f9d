/*
 * Holds a list of answered questions as IntelligentRoomListBean items, together with an answer
 * count.
 */
package com.rentarex.www.gre.bean.answer;

import java.util.List;

public class MyAnswerBean {

    private List<IntelligentRoomListBean> question;
    /**
     * The count is text, so parse it before doing arithmetic or comparisons.
     */
    private String answerCount;


    public List<IntelligentRoomListBean> getQuestion() {
        return question;
    }

    public void setQuestion(List<IntelligentRoomListBean> question) {
        this.question = question;
    }

    public String getAnswerCount() {
        return answerCount;
    }

    public void setAnswerCount(String answerCount) {
        this.answerCount = answerCount;
    }

}
