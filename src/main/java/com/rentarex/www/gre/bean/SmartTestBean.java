package com.rentarex.www.gre.bean;

import java.io.Serializable;
import java.util.List;

public class SmartTestBean implements Serializable {
    private String correctRate;
    private String beatPeople;
    private String totalScore;
    private List<QuestionBean> question;

    public String getCorrectRate() {
        return correctRate;
    }

    public String getBeatPeople() {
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
            private String site;
            private String questionId;
            private String correct;

            public String getSite() {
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
