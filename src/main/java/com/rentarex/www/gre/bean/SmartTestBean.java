package com.rentarex.www.gre.bean;

import java.io.Serializable;
import java.util.List;

public class SmartTestBean implements Serializable {
    private int correctRate;
    private int beatPeople;
    private String totalScore;
    private List<QuestionBean> question;

    public int getCorrectRate() {
        return correctRate;
    }

    public int getBeatPeople() {
        return beatPeople;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public List<QuestionBean> getQuestion() {
        return question;
    }

    public static class QuestionBean implements Serializable {
        private List<QuidsBean> quids;
        private String catName;
        private String text;

        public List<QuidsBean> getQuids() {
            return quids;
        }

        public String getCatName() {
            return catName;
        }

        public String getText() {
            return text;
        }

        public static class QuidsBean implements Serializable {
            private int site;
            private String questionId;
            private String correct;

            public int getSite() {
                return site;
            }

            public String getQuestionId() {
                return questionId;
            }

            public String getCorrect() {
                return correct;
            }
        }
    }
}
