package com.rentarex.www.gre.bean.responsebean.course;

import java.io.Serializable;

public class BrushActBean implements Serializable {
    private String id;
    private String status;
    private String q_question;
    private String now_day;
    private String isSign;
    private String q_day;
    private String q_total;
    private String complete;
    private String activetypeImg;
    private String timeExtend;
    private String activetype;
    private String title;
    private String teacher;
    private String price;
    private String image;
    private String totalNum;
    private String article;
    private String name;
    private String enorllEendTime;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getQ_question() {
        return q_question;
    }

    public String getNow_day() {
        return now_day;
    }

    public String getIsSign() {
        return isSign;
    }

    public void setIsSign(String isSign) {
        this.isSign = isSign;
    }

    public String getQ_day() {
        return q_day;
    }

    public String getQ_total() {
        return q_total;
    }

    public String getComplete() {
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

    public String getPrice() {
        return price;
    }

    public String getImage() {
        return image;
    }

    public String getTotalNum() {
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
