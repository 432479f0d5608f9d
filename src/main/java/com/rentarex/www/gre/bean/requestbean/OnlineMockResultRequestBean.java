package com.rentarex.www.gre.bean.requestbean;

import java.io.Serializable;

public class OnlineMockResultRequestBean implements Serializable {
    private int mockExamId;
    private int sectionId;
    private int questionId;

    public int getMockExamId() {
        return mockExamId;
    }

    public void setMockExamId(int mockExamId) {
        this.mockExamId = mockExamId;
    }

    public int getSectionId() {
        return sectionId;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }
}
