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
        private String status;
        private String select;

        public String getName() {
            return name;
        }

        public String getStatus() {
            return status;
        }

        public String getSelect() {
            return select;
        }
    }
}
