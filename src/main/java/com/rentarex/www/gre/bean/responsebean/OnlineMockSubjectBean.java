package com.rentarex.www.gre.bean.responsebean;

import java.io.Serializable;
import java.util.List;

public class OnlineMockSubjectBean implements Serializable {
    private int sectionId;
    private QuestionBean question;
    private SiteBean sectionMsg;
    private int mockExamId;
    private SiteBean timu;
    private int hastime;
    private int nextId;
    private int mark;
    private int collection;
    private int mockType;
    private String mockName;

    public int getSectionId() {
        return sectionId;
    }

    public QuestionBean getQuestion() {
        return question;
    }

    public SiteBean getSectionMsg() {
        return sectionMsg;
    }

    public int getMockExamId() {
        return mockExamId;
    }

    public SiteBean getTimu() {
        return timu;
    }

    public int getHastime() {
        return hastime;
    }

    public int getNextId() {
        return nextId;
    }

    public int getMark() {
        return mark;
    }

    public int getCollection() {
        return collection;
    }

    public int getMockType() {
        return mockType;
    }

    public String getMockName() {
        return mockName;
    }

    /**
     * 第几个 section / 第几题: site / totalCount
     */
    public static class SiteBean implements Serializable {
        private int site;
        private int totalCount;

        public int getSite() {
            return site;
        }

        public int getTotalCount() {
            return totalCount;
        }
    }

    public static class QuestionBean implements Serializable {
        private List<String> optionsB;
        private List<String> optionsC;

        public List<String> getOptionsB() {
            return optionsB;
        }

        public List<String> getOptionsC() {
            return optionsC;
        }

        public void setReadArticle(Object readArticle) {
            this.readArticle = readArticle;
        }

        private String user_answer;
        private int id;
        private Object readArticle;
        private String details;
        private String typeId;
        private List<String> optionsA;
        private String answer;
        private String quantityA;
        private String quantityB;

        public String getUser_answer() {
            return user_answer;
        }

        public void setUser_answer(String user_answer) {
            this.user_answer = user_answer;
        }

        public int getId() {
            return id;
        }

        public Object getReadArticle() {
            return readArticle;
        }

        public String getDetails() {
            return details;
        }

        public String getTypeId() {
            return typeId;
        }

        public List<String> getOptionsA() {
            return optionsA;
        }

        public String getAnswer() {
            return answer;
        }

        public String getQuantityA() {
            return quantityA;
        }

        public void setQuantityA(String quantityA) {
            this.quantityA = quantityA;
        }

        public String getQuantityB() {
            return quantityB;
        }

        public void setQuantityB(String quantityB) {
            this.quantityB = quantityB;
        }
    }
}
