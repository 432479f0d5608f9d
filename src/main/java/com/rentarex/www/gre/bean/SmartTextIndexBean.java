package com.rentarex.www.gre.bean;

import java.io.Serializable;

public class SmartTextIndexBean implements Serializable {
    private int liveId;
    private boolean isDone;
    private boolean isNoData;
    private String title;
    private String subTitle;
    private boolean done;
    private boolean noData;
    private int resDrawableId;

    public SmartTextIndexBean() {
    }

    public SmartTextIndexBean(String title, String subTitle, int resDrawableId, int liveId) {
        this.title = title;
        this.subTitle = subTitle;
        this.resDrawableId = resDrawableId;
        this.liveId = liveId;
    }

    public int getLiveId() {
        return liveId;
    }

    public void setLiveId(int liveId) {
        this.liveId = liveId;
    }

    public boolean isDone() {
        return isDone;
    }

    public boolean isNoData() {
        return isNoData;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public boolean getDone() {
        return done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }

    public boolean getNoData() {
        return noData;
    }

    public void setNoData(boolean noData) {
        this.noData = noData;
    }

    public int getResDrawableId() {
        return resDrawableId;
    }
}
