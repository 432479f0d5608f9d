package com.rentarex.www.gre.bean.search;

import java.io.Serializable;

public class TiKuCatBean implements Serializable {
    private int questionId;
    private int sourceId;
    private int catId;
    private String stem;
    private int liveId;
    private int libId;
    private String name;
    private int doneNum;
    private int correctRat;

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public int getSourceId() {
        return sourceId;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public int getCatId() {
        return catId;
    }

    public void setCatId(int catId) {
        this.catId = catId;
    }

    public String getStem() {
        return stem;
    }

    public void setStem(String stem) {
        this.stem = stem;
    }

    public int getLiveId() {
        return liveId;
    }

    public void setLiveId(int liveId) {
        this.liveId = liveId;
    }

    public int getLibId() {
        return libId;
    }

    public void setLibId(int libId) {
        this.libId = libId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDoneNum() {
        return doneNum;
    }

    public void setDoneNum(int doneNum) {
        this.doneNum = doneNum;
    }

    public int getCorrectRat() {
        return correctRat;
    }

    public void setCorrectRat(int correctRat) {
        this.correctRat = correctRat;
    }
}
