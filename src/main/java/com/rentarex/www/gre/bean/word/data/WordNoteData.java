/*
 * Wraps a list of WordNoteBookData entries; the getter returns the stored list reference itself,
 * so changes made through it show up here.
 */
package com.rentarex.www.gre.bean.word.data;

import com.rentarex.www.gre.bean.word.WordNoteBookData;

import java.util.List;

public class WordNoteData {
    private List<WordNoteBookData> words_list;

    public List<WordNoteBookData> getWords_list() {
        return words_list;
    }

    public void setWords_list(List<WordNoteBookData> words_list) {
        this.words_list = words_list;
    }
}
