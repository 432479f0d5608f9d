/*
 * Holds one word entry: spelling, UK phonetic, translation, category and numeric id, plus a
 * selection flag. The class is Serializable, and its fields are only Strings, an int and a
 * boolean.
 */
package com.rentarex.www.gre.bean.word;

import java.io.Serializable;

public class WordsBean implements Serializable {

    private String word;
    private String phonetic_uk;
    private String translate;
    private String cate;
    private int wordsId;
    /**
     * Defaults to false. Its accessors are named isSelect() and setSelect(boolean), so
     * JavaBean-style introspection sees the property as select rather than isSelect.
     */
    private boolean isSelect;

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

    public String getTranslate() {
        return translate;
    }

    public void setTranslate(String translate) {
        this.translate = translate;
    }

    public String getCate() {
        return cate;
    }

    public void setCate(String cate) {
        this.cate = cate;
    }

    public int getWordsId() {
        return wordsId;
    }

    public void setWordsId(int wordsId) {
        this.wordsId = wordsId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
