package com.rentarex.www.gre.bean.word;

import java.io.Serializable;

/**
 * 朗读用的单词：单词、音标、释义、发音和一个例句，及本次已读的遍数
 */
public class WordSimpleInfoBean implements Serializable {
    private String id;
    private String word;
    private String phonetic_us;
    private String translate;
    private String us_audio;
    private String sentence;
    private String sentence_chinese;
    /** 已读的遍数（朗读时计数） */
    private int times;
    /** 下一次读例句 */
    private boolean sentencePlay;

    public String getId() {
        return id;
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

    public String getUs_audio() {
        return us_audio;
    }

    public String getSentence() {
        return sentence;
    }

    public String getSentence_chinese() {
        return sentence_chinese;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public boolean isSentencePlay() {
        return sentencePlay;
    }

    public void setSentencePlay(boolean sentencePlay) {
        this.sentencePlay = sentencePlay;
    }
}
