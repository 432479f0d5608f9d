package com.rentarex.www.gre.bean.responsebean;

import java.io.Serializable;

public class MockRecordBean implements Serializable {
    private String mockName;
    private String mockExamId;
    private String score;
    private String correct;
    private String total;
    private String firstTime;
    private String correctRate;
    private String times;
    private String status;

    public String getMockName() {
        return mockName;
    }

    public String getMockExamId() {
        return mockExamId;
    }

    public String getScore() {
        return score;
    }

    public String getCorrect() {
        return correct;
    }

    public String getTotal() {
        return total;
    }

    public String getFirstTime() {
        return firstTime;
    }

    public String getCorrectRate() {
        return correctRate;
    }

    public String getTimes() {
        return times;
    }

    public String getStatus() {
        return status;
    }
}
