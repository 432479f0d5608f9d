package com.rentarex.www.gre.ui.activity.sentence.bean;

import java.io.Serializable;

/**
 * 日历中的一天
 */
public class TimeBean implements Serializable {
    private int year;
    private int month;
    private int day;
    /** 0 可选的日期，-1 不可选（上月补位、未到的日子） */
    private int type;
    /** 1 这天有学习记录 */
    private int markType;
    /** yyyy-MM-dd，与接口返回的日期比对 */
    private String mapDate;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getMarkType() {
        return markType;
    }

    public void setMarkType(int markType) {
        this.markType = markType;
    }

    public String getMapDate() {
        return mapDate;
    }

    public void setMapDate(String mapDate) {
        this.mapDate = mapDate;
    }
}
