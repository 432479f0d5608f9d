package com.rentarex.www.gre.bean.word.data;

import java.io.Serializable;

public class WordListData implements Serializable {
    private String words;
    private String days;

    public String getWords() {
        return words;
    }

    public String getDays() {
        return days;
    }
}
