package com.rentarex.www.gre.bean.search;

import java.io.Serializable;
import java.util.List;

public class SearchTikuBean implements Serializable {
    private String questionNum;
    private String userTotal;
    private List<SourceBean> source;

    public String getQuestionNum() {
        return questionNum;
    }

    public String getUserTotal() {
        return userTotal;
    }

    public List<SourceBean> getSource() {
        return source;
    }

    public static class SourceBean implements Serializable {
        private int id;
        private String name;
        private String type;
        private String color;
        private boolean isHavePermission;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getColor() {
            return color;
        }

        public boolean isHavePermission() {
            return isHavePermission;
        }
    }
}
