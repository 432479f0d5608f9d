package com.rentarex.www.gre.bean.answer;

import java.io.Serializable;

public class SubRoomQuestionParam implements Serializable {
    private String question;
    private String integral;
    private String section;
    private String source;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    /** the section and the source of the question are chosen */
    public boolean isReady() {
        return section != null && source != null;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
