package com.rentarex.www.gre.bean.responsebean;

import java.io.Serializable;
import java.util.List;

public class ReviewMockBean implements Serializable {
    private int mockExamId;
    private int sectionId;
    private List<QuestionBean> question;

    public int getMockExamId() {
        return mockExamId;
    }

    public int getSectionId() {
        return sectionId;
    }

    public List<QuestionBean> getQuestion() {
        return question;
    }

    public static class QuestionBean implements Serializable {
        private int questionId;

        public int getQuestionId() {
            return questionId;
        }

        private String status;
        private boolean ischeck;
        private int mark;

        public String getStatus() {
            return status;
        }

        public boolean getIscheck() {
            return ischeck;
        }

        public void setIscheck(boolean ischeck) {
            this.ischeck = ischeck;
        }

        public int getMark() {
            return mark;
        }
    }
}
