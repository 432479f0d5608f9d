package com.rentarex.www.gre.bean.word;

import java.io.Serializable;

/**
 * 单词列表中的一个单词（词汇表、复习列表、小组结果、形近词、例句查词）
 */
public class WordInfoBean implements Serializable {
    private int id;
    private String wordsId;
    private String word;
    private String phonetic_us;
    private String translate;
    private String us_audio;
    /** 非空表示已收藏 */
    private String isCollect;
    /** 复习结果：0 错误，1 正确 */
    private int reviewType;
    /** 背词标记：1 熟识，2 认识，3 不认识，4 模糊 */
    private String firstStatus;
    private boolean isItemSelected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getWordsId() {
        return wordsId;
    }

    public void setWordsId(String wordsId) {
        this.wordsId = wordsId;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getPhonetic_us() {
        return phonetic_us;
    }

    public void setPhonetic_us(String phonetic_us) {
        this.phonetic_us = phonetic_us;
    }

    public String getTranslate() {
        return translate;
    }

    public void setTranslate(String translate) {
        this.translate = translate;
    }

    public String getUs_audio() {
        return us_audio;
    }

    public void setUs_audio(String us_audio) {
        this.us_audio = us_audio;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    public int getReviewType() {
        return reviewType;
    }

    public void setReviewType(int reviewType) {
        this.reviewType = reviewType;
    }

    public String getFirstStatus() {
        return firstStatus;
    }

    public void setFirstStatus(String firstStatus) {
        this.firstStatus = firstStatus;
    }

    public boolean isItemSelected() {
        return isItemSelected;
    }

    public void setItemSelected(boolean itemSelected) {
        isItemSelected = itemSelected;
    }
}
