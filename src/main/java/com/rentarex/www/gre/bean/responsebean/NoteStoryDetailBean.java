package com.rentarex.www.gre.bean.responsebean;

import java.io.Serializable;
import java.util.List;

public class NoteStoryDetailBean implements Serializable {
    private String comment;
    private String hots;
    private List<DetailBean> detail;

    public String getComment() {
        return comment;
    }

    public String getHots() {
        return hots;
    }

    public List<DetailBean> getDetail() {
        return detail;
    }

    public static class DetailBean implements Serializable {
        private String title;
        private String name;
        private String basics;
        private String timeDate;
        private String classType;
        private String number;
        private String score;
        private String details;
        private String fine;
        private String collection;

        public String getTitle() {
            return title;
        }

        public String getName() {
            return name;
        }

        public String getBasics() {
            return basics;
        }

        public String getTimeDate() {
            return timeDate;
        }

        public String getClassType() {
            return classType;
        }

        public String getNumber() {
            return number;
        }

        public String getScore() {
            return score;
        }

        public String getDetails() {
            return details;
        }

        public String getFine() {
            return fine;
        }

        public String getCollection() {
            return collection;
        }
    }
}
