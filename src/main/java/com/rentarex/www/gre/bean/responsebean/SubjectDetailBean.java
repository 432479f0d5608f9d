package com.rentarex.www.gre.bean.responsebean;

import com.rentarex.www.gre.db.table.X2_questions;

import java.io.Serializable;
import java.util.List;

public class SubjectDetailBean implements Serializable {
    private QuestionDetailBean questionDetail;
    private List<SubjectDetailBean.QuestionAllBean> questionAll;

    public QuestionDetailBean getQuestionDetail() {
        return questionDetail;
    }

    public void setQuestionDetail(QuestionDetailBean questionDetail) {
        this.questionDetail = questionDetail;
    }

    public List<SubjectDetailBean.QuestionAllBean> getQuestionAll() {
        return questionAll;
    }

    public void setQuestionAll(List<SubjectDetailBean.QuestionAllBean> questionAll) {
        this.questionAll = questionAll;
    }

    public static class QuestionAllBean implements Serializable {
        private String questionId;
        private String correct;
        private boolean ischeck;

        public String getQuestionId() {
            return questionId;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public String getCorrect() {
            return correct;
        }

        public void setCorrect(String correct) {
            this.correct = correct;
        }

        public boolean getIscheck() {
            return ischeck;
        }

        public void setIscheck(boolean ischeck) {
            this.ischeck = ischeck;
        }

        /** answered right */
        public boolean success() {
            return "1".equals(correct);
        }
    }

    public static class QuestionDetailBean implements Serializable {
        private int collection;
        private int useTime;
        private X2_questions question;

        public int getCollection() {
            return collection;
        }

        public void setCollection(int collection) {
            this.collection = collection;
        }

        public int getUseTime() {
            return useTime;
        }

        public void setUseTime(int useTime) {
            this.useTime = useTime;
        }

        public X2_questions getQuestion() {
            return question;
        }

        public void setQuestion(X2_questions question) {
            this.question = question;
        }
    }
}
