/*
 * Holds four boxed counts, sentence and words, each paired with an "All" total, with plain getters
 * and setters.
 */
package com.rentarex.www.gre.ui.activity.sentence.bean;

public class SentenceTargetNumData {

    /**
     * Every field is an Integer, not an int, so each one stays null until set and needs a null
     * check before arithmetic.
     */
    private Integer sentence;

    private Integer sentenceAll;

    private Integer words;

    private Integer wordsAll;

    public Integer getSentence() {
        return sentence;
    }

    public void setSentence(Integer sentence) {
        this.sentence = sentence;
    }

    public Integer getSentenceAll() {
        return sentenceAll;
    }

    public void setSentenceAll(Integer sentenceAll) {
        this.sentenceAll = sentenceAll;
    }

    public Integer getWords() {
        return words;
    }

    public void setWords(Integer words) {
        this.words = words;
    }

    public Integer getWordsAll() {
        return wordsAll;
    }

    public void setWordsAll(Integer wordsAll) {
        this.wordsAll = wordsAll;
    }


}
