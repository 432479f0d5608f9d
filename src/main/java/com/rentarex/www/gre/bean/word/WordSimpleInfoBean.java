package com.rentarex.www.gre.bean.word;

import java.io.Serializable;

public class WordSimpleInfoBean implements Serializable {

    public void setTimes(String times) {
        this.times = times;
    }

    private boolean sentencePlay;
    private String times;
    private String us_audio;
    private String sentence;
    private String word;
    private String phonetic_us;
    private String translate;
    private String sentence_chinese;

    public void setSentencePlay(boolean sentencePlay) {
        this.sentencePlay = sentencePlay;
    }

    public String getTimes() {
        return times;
    }

    public boolean isSentencePlay() {
        return sentencePlay;
    }

    public String getUs_audio() {
        return us_audio;
    }

    public String getSentence() {
        return sentence;
    }

    public String getWord() {
        return word;
    }

    public String getPhonetic_us() {
        return phonetic_us;
    }

    public String getTranslate() {
        return translate;
    }

    public String getSentence_chinese() {
        return sentence_chinese;
    }

    private String id;

    public String getId() {
        return id;
    }
}
