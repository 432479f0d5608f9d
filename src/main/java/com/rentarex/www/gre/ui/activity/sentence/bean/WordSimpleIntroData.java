package com.rentarex.www.gre.ui.activity.sentence.bean;

import java.io.Serializable;

/**
 * 句子的重点词汇：单词、音标、释义、例句、收藏状态（0 未收藏，1 已收藏）
 */
public class WordSimpleIntroData implements Serializable {
    private int id;
    private int collect;
    private String word;
    private String phonetic;
    private String parse;
    private String example;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCollect() {
        return collect;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getPhonetic() {
        return phonetic;
    }

    public void setPhonetic(String phonetic) {
        this.phonetic = phonetic;
    }

    public String getParse() {
        return parse;
    }

    public void setParse(String parse) {
        this.parse = parse;
    }

    public String getExample() {
        return example;
    }

    public void setExample(String example) {
        this.example = example;
    }
}
