package com.rentarex.www.gre.bean.responsebean;

import com.rentarex.www.gre.bean.bean.CommentData;

import java.io.Serializable;
import java.util.List;

public class NoteStoryDetailBean implements Serializable {
    private List<CommentData> comment;
    private List<NoteStoryBean> hots;
    private DetailBean detail;

    public List<CommentData> getComment() {
        return comment;
    }

    public List<NoteStoryBean> getHots() {
        return hots;
    }

    public DetailBean getDetail() {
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
        private int collection;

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

        public int getCollection() {
            return collection;
        }
    }
}
