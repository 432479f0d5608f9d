package com.rentarex.www.gre.bean.responsebean.course;

import java.io.Serializable;

public class BrushActBean implements Serializable {
    private String id;
    private int status;
    private int q_question;
    private int now_day;
    private int isSign;
    private int q_day;
    private int q_total;
    private int complete;
    private String activetypeImg;
    private String timeExtend;
    private String activetype;
    private String title;
    private String teacher;
    private double price;
    private String image;
    private int totalNum;
    private String article;
    private String name;
    private String enorllEendTime;

    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public int getQ_question() {
        return q_question;
    }

    public int getNow_day() {
        return now_day;
    }

    public int getIsSign() {
        return isSign;
    }

    public void setIsSign(int isSign) {
        this.isSign = isSign;
    }

    public int getQ_day() {
        return q_day;
    }

    public int getQ_total() {
        return q_total;
    }

    public int getComplete() {
        return complete;
    }

    public String getActivetypeImg() {
        return activetypeImg;
    }

    public String getTimeExtend() {
        return timeExtend;
    }

    public String getActivetype() {
        return activetype;
    }

    public String getTitle() {
        return title;
    }

    public String getTeacher() {
        return teacher;
    }

    public double getPrice() {
        return price;
    }

    public String getImage() {
        return image;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public String getArticle() {
        return article;
    }

    public String getName() {
        return name;
    }

    public String getEnorllEendTime() {
        return enorllEendTime;
    }
}
