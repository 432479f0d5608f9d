package com.rentarex.www.gre.bean.word.data;

import java.io.Serializable;

public class ReciteWordData implements Serializable {
    private String wordsInfo;
    private String lastWords;
    private String isCollect;
    private String reviewWordsNum;
    private String needReviewWordsNum;
    private String reciteWordsNum;
    private String needReciteWordsNum;

    public String getWordsInfo() {
        return wordsInfo;
    }

    public String getLastWords() {
        return lastWords;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public String getReviewWordsNum() {
        return reviewWordsNum;
    }

    public String getNeedReviewWordsNum() {
        return needReviewWordsNum;
    }

    public String getReciteWordsNum() {
        return reciteWordsNum;
    }

    public String getNeedReciteWordsNum() {
        return needReciteWordsNum;
    }
}
