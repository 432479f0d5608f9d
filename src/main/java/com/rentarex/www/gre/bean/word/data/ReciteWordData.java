package com.rentarex.www.gre.bean.word.data;

import com.rentarex.www.gre.bean.word.WordDetailInfo;

import java.io.Serializable;

/**
 * 背词/复习时取得的一个单词：单词详情、上一个单词的标记、今日进度
 */
public class ReciteWordData implements Serializable {
    private WordDetailInfo wordsInfo;
    private LastWords lastWords;
    private boolean isCollect;
    /** 1 词包复习，可以跳过复习 */
    private int type;
    private int reviewWordsNum;
    private int needReviewWordsNum;
    private int reciteWordsNum;
    private int needReciteWordsNum;

    public WordDetailInfo getWordsInfo() {
        return wordsInfo;
    }

    public void setWordsInfo(WordDetailInfo wordsInfo) {
        this.wordsInfo = wordsInfo;
    }

    public LastWords getLastWords() {
        return lastWords;
    }

    public void setLastWords(LastWords lastWords) {
        this.lastWords = lastWords;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getReviewWordsNum() {
        return reviewWordsNum;
    }

    public void setReviewWordsNum(int reviewWordsNum) {
        this.reviewWordsNum = reviewWordsNum;
    }

    public int getNeedReviewWordsNum() {
        return needReviewWordsNum;
    }

    public void setNeedReviewWordsNum(int needReviewWordsNum) {
        this.needReviewWordsNum = needReviewWordsNum;
    }

    public int getReciteWordsNum() {
        return reciteWordsNum;
    }

    public void setReciteWordsNum(int reciteWordsNum) {
        this.reciteWordsNum = reciteWordsNum;
    }

    public int getNeedReciteWordsNum() {
        return needReciteWordsNum;
    }

    public void setNeedReciteWordsNum(int needReciteWordsNum) {
        this.needReciteWordsNum = needReciteWordsNum;
    }

    /**
     * 上一个背过的单词和它的标记（type 1 认识）
     */
    public static class LastWords implements Serializable {
        private String word;
        private String translate;
        private int type;

        public String getWord() {
            return word;
        }

        public void setWord(String word) {
            this.word = word;
        }

        public String getTranslate() {
            return translate;
        }

        public void setTranslate(String translate) {
            this.translate = translate;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
