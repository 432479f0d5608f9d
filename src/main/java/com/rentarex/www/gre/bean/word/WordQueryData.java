/*
 * Wraps a single WordInfoBean under the words field; it stays null until set.
 */
package com.rentarex.www.gre.bean.word;

public class WordQueryData {

    private WordInfoBean words;

    public WordInfoBean getWords() {
        return words;
    }

    public void setWords(WordInfoBean words) {
        this.words = words;
    }


}
