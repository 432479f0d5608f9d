package com.rentarex.www.gre.bean.word;

import com.rentarex.www.gre.bean.word.data.ReciteWordData;

import java.io.Serializable;
import java.util.List;

/**
 * 单词详情：单词本身、英英释义、例句、低频句、近反义词、形近词、助记
 */
public class WordDetailInfo implements Serializable {
    private Words words;
    private String wordsEnglish;
    private ReciteWordData.LastWords lastWords;
    private List<Sentence> sentence;
    private List<LowSentence> lowSentence;
    private List<LowSentence> wordsOpposites;
    private List<LowSentence> wordsSimple;
    private List<WordInfoBean> similarWords;
    private List<Mnemonic> mnemonic;
    private WordSelect select;

    public Words getWords() {
        return words;
    }

    public void setWords(Words words) {
        this.words = words;
    }

    public String getWordsEnglish() {
        return wordsEnglish;
    }

    public void setWordsEnglish(String wordsEnglish) {
        this.wordsEnglish = wordsEnglish;
    }

    public ReciteWordData.LastWords getLastWords() {
        return lastWords;
    }

    public void setLastWords(ReciteWordData.LastWords lastWords) {
        this.lastWords = lastWords;
    }

    public List<Sentence> getSentence() {
        return sentence;
    }

    public void setSentence(List<Sentence> sentence) {
        this.sentence = sentence;
    }

    public List<LowSentence> getLowSentence() {
        return lowSentence;
    }

    public void setLowSentence(List<LowSentence> lowSentence) {
        this.lowSentence = lowSentence;
    }

    public List<LowSentence> getWordsOpposites() {
        return wordsOpposites;
    }

    public void setWordsOpposites(List<LowSentence> wordsOpposites) {
        this.wordsOpposites = wordsOpposites;
    }

    public List<LowSentence> getWordsSimple() {
        return wordsSimple;
    }

    public void setWordsSimple(List<LowSentence> wordsSimple) {
        this.wordsSimple = wordsSimple;
    }

    public List<WordInfoBean> getSimilarWords() {
        return similarWords;
    }

    public void setSimilarWords(List<WordInfoBean> similarWords) {
        this.similarWords = similarWords;
    }

    public List<Mnemonic> getMnemonic() {
        return mnemonic;
    }

    public void setMnemonic(List<Mnemonic> mnemonic) {
        this.mnemonic = mnemonic;
    }

    public WordSelect getSelect() {
        return select;
    }

    public void setSelect(WordSelect select) {
        this.select = select;
    }

    public static class Words implements Serializable {
        private String id;
        private String categoryId;
        private String word;
        private String phonetic_uk;
        private String phonetic_us;
        private String translate;
        /** 难度，星级 */
        private String level;
        /** 认知率，0~1 */
        private String percent;
        private String uk_audio;
        private String us_audio;
        private boolean isCollected;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getWord() {
            return word;
        }

        public void setWord(String word) {
            this.word = word;
        }

        public String getPhonetic_uk() {
            return phonetic_uk;
        }

        public void setPhonetic_uk(String phonetic_uk) {
            this.phonetic_uk = phonetic_uk;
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

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getPercent() {
            return percent;
        }

        public void setPercent(String percent) {
            this.percent = percent;
        }

        public String getUk_audio() {
            return uk_audio;
        }

        public void setUk_audio(String uk_audio) {
            this.uk_audio = uk_audio;
        }

        public String getUs_audio() {
            return us_audio;
        }

        public void setUs_audio(String us_audio) {
            this.us_audio = us_audio;
        }

        public boolean isCollected() {
            return isCollected;
        }

        public void setCollected(boolean collected) {
            isCollected = collected;
        }
    }

    /**
     * 低频句、近义词、反义词：一个分类（词性或类型）下的若干句子
     */
    public static class LowSentence implements Serializable {
        private String type;
        private List<Sentence> content;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<Sentence> getContent() {
            return content;
        }

        public void setContent(List<Sentence> content) {
            this.content = content;
        }
    }

    /**
     * 网友助记笔记
     */
    public static class Mnemonic implements Serializable {
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    public static class Sentence implements Serializable {
        private String english;
        private String chinese;
        private String word;

        public String getEnglish() {
            return english;
        }

        public void setEnglish(String english) {
            this.english = english;
        }

        public String getChinese() {
            return chinese;
        }

        public void setChinese(String chinese) {
            this.chinese = chinese;
        }

        public String getWord() {
            return word;
        }

        public void setWord(String word) {
            this.word = word;
        }
    }
}
