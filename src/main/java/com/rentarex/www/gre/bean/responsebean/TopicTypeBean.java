package com.rentarex.www.gre.bean.responsebean;

import java.io.Serializable;

public class TopicTypeBean implements Serializable {
    private String do_count;
    private String totalSubject;
    private String sourceId;
    private String name;
    private String id;
    private int correct;
    private String averageTime;
    private boolean isHavePermission;

    public String getDo_count() {
        return do_count;
    }

    public void setDo_count(String do_count) {
        this.do_count = do_count;
    }

    public String getTotalSubject() {
        return totalSubject;
    }

    public void setTotalSubject(String totalSubject) {
        this.totalSubject = totalSubject;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getCorrect() {
        return correct;
    }

    public void setCorrect(int correct) {
        this.correct = correct;
    }

    public String getAverageTime() {
        return averageTime;
    }

    public void setAverageTime(String averageTime) {
        this.averageTime = averageTime;
    }

    public boolean isHavePermission() {
        return isHavePermission;
    }
}
