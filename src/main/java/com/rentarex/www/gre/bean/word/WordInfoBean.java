package com.rentarex.www.gre.bean.word;

import java.io.Serializable;

public class WordInfoBean implements Serializable {
    private String word;
    private String phonetic_us;
    private String translate;
    private String isCollect;
    private String reviewType;
    private String firstStatus;
    private String isItemSelected;

    public String getWord() {
        return word;
    }

    public String getPhonetic_us() {
        return phonetic_us;
    }

    public String getTranslate() {
        return translate;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public String getReviewType() {
        return reviewType;
    }

    public String getFirstStatus() {
        return firstStatus;
    }

    public String getIsItemSelected() {
        return isItemSelected;
    }

    public void setIsItemSelected(String isItemSelected) {
        this.isItemSelected = isItemSelected;
    }
}
