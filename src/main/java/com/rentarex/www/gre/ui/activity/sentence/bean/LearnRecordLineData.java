package com.rentarex.www.gre.ui.activity.sentence.bean;

import java.io.Serializable;

/**
 * 学习记录中的一个句子
 */
public class LearnRecordLineData implements Serializable {
    private int id;
    private String sentence;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSentence() {
        return sentence;
    }

    public void setSentence(String sentence) {
        this.sentence = sentence;
    }
}
