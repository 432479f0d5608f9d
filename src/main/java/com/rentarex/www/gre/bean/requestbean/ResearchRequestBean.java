/*
 * Survey request body extending BaseEntity: it stores testTimes, the answer, an estimated time and
 * a target score, filled either by the four-argument constructor or by setters. It also has an
 * ISSURVERY flag that neither constructor touches.
 */
package com.rentarex.www.gre.bean.requestbean;

import com.rentarex.www.gre.bean.BaseEntity;

/**
 * 问卷调查请求类
 */

public class ResearchRequestBean extends BaseEntity {
    private String testTimes;
    private String whether;//答案
    /**
     * A boxed Boolean that starts as false; setISSURVERY(null) makes getISSURVERY return null, and
     * unboxing that into a boolean throws NullPointerException.
     */
    private Boolean ISSURVERY = false;

    public ResearchRequestBean() {
    }

    /**
     * Assigns estimatedTime and targetScore although their declarations come later in the source,
     * which Java allows for instance fields; ISSURVERY keeps its false default.
     */
    public ResearchRequestBean(String testTimes, String whether, long estimatedTime, String targetScore) {
        this.testTimes = testTimes;
        this.whether = whether;
        this.estimatedTime = estimatedTime;
        this.targetScore = targetScore;
    }

    public Boolean getISSURVERY() {
        return ISSURVERY;
    }

    public void setISSURVERY(Boolean ISSURVERY) {
        this.ISSURVERY = ISSURVERY;
    }

    public String getTestTimes() {
        return testTimes;
    }

    public void setTestTimes(String testTimes) {
        this.testTimes = testTimes;
    }

    public String getWhether() {
        return whether;
    }

    public void setWhether(String whether) {
        this.whether = whether;
    }

    public long getEstimatedTime() {
        return estimatedTime;
    }

    public void setEstimatedTime(long estimatedTime) {
        this.estimatedTime = estimatedTime;
    }

    public String getTargetScore() {
        return targetScore;
    }

    public void setTargetScore(String targetScore) {
        this.targetScore = targetScore;
    }

    /**
     * A primitive long, so it reads 0 rather than null when the no-argument constructor is used
     * and no setter runs.
     */
    private long estimatedTime;//时间估计
    private String targetScore;//目标成绩


}
