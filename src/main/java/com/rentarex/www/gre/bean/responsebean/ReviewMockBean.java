package com.rentarex.www.gre.bean.responsebean;

import java.io.Serializable;
import java.util.List;

public class ReviewMockBean implements Serializable {
    private String mockExamId;
    private String sectionId;
    private List<QuestionBean> question;

    public String getMockExamId() {
        return mockExamId;
    }

    public String getSectionId() {
        return sectionId;
    }

    public List<QuestionBean> getQuestion() {
        return question;
    }

    public static class QuestionBean implements Serializable {
        private String questionId;

        public String getQuestionId() {
            return questionId;
        }

        private String status;
        private boolean ischeck;
        private String mark;

        public String getStatus() {
            return status;
        }

        public boolean getIscheck() {
            return ischeck;
        }

        public void setIscheck(boolean ischeck) {
            this.ischeck = ischeck;
        }

        public String getMark() {
            return mark;
        }
    }
}
