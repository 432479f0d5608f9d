package com.rentarex.www.gre.ui.activity.sentence.bean;

import java.io.Serializable;

public class TimeBean implements Serializable {
    private String day;
    private String type;
    private String markType;

    public String getDay() {
        return day;
    }

    public String getType() {
        return type;
    }

    public String getMarkType() {
        return markType;
    }
}
