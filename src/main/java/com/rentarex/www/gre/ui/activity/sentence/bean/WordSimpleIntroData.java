package com.rentarex.www.gre.ui.activity.sentence.bean;

import java.io.Serializable;

public class WordSimpleIntroData implements Serializable {
    private String collect;
    private String word;
    private String phonetic;
    private String parse;
    private String example;

    public String getCollect() {
        return collect;
    }

    public void setCollect(String collect) {
        this.collect = collect;
    }

    public String getWord() {
        return word;
    }

    public String getPhonetic() {
        return phonetic;
    }

    public String getParse() {
        return parse;
    }

    public String getExample() {
        return example;
    }
}
