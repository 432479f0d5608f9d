package com.rentarex.www.gre.bean.word;

import java.io.Serializable;

public class ReviewItemBean implements Serializable {
    private String wordId;
    private String chinese;
    private String english;
    private boolean isChoosed;
    private boolean isRight;
    private boolean isUserChoose;

    public String getWordId() {
        return wordId;
    }

    public String getChinese() {
        return chinese;
    }

    public String getEnglish() {
        return english;
    }

    public boolean isChoosed() {
        return isChoosed;
    }

    public boolean isRight() {
        return isRight;
    }

    public boolean isUserChoose() {
        return isUserChoose;
    }
}
