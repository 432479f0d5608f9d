package com.rentarex.www.gre.bean.responsebean;

import java.io.Serializable;

public class SinglePraticeBean implements Serializable {
    private long totalNum;
    private String name;
    private String type;
    private String id;
    private long userAnswerNum;
    private int totalDoNum;
    private int correctRate;
    private boolean isHavePermission;

    public long getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(long totalNum) {
        this.totalNum = totalNum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getUserAnswerNum() {
        return userAnswerNum;
    }

    public void setUserAnswerNum(long userAnswerNum) {
        this.userAnswerNum = userAnswerNum;
    }

    public int getTotalDoNum() {
        return totalDoNum;
    }

    public void setTotalDoNum(int totalDoNum) {
        this.totalDoNum = totalDoNum;
    }

    public int getCorrectRate() {
        return correctRate;
    }

    public void setCorrectRate(int correctRate) {
        this.correctRate = correctRate;
    }

    public boolean isHavePermission() {
        return isHavePermission;
    }
}
