package com.rentarex.www.gre.bean;

import java.io.Serializable;
import java.util.List;

public class BrushPracticeDayTitleBean implements Serializable {
    private String aid;
    private List<ListBean> list;
    private String day;

    public String getAid() {
        return aid;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getDay() {
        return day;
    }

    public static class ListBean implements Serializable {
        private String name;
        private String day;
        private Integer status;
        private Integer select;

        public String getName() {
            return name;
        }

        public String getDay() {
            return day;
        }

        public Integer getStatus() {
            return status;
        }

        public Integer getSelect() {
            return select;
        }
    }
}
