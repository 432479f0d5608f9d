package com.rentarex.www.gre.bean.word;

import java.io.Serializable;

/**
 * 复习时的一个释义选项
 */
public class ReviewItemBean implements Serializable {
    private int wordId;
    private String chinese;
    private String english;
    /** 已作答（所有选项一起标记） */
    private boolean choosed;
    private boolean isRight;
    /** 用户点的这一项 */
    private boolean userChoose;

    public int getWordId() {
        return wordId;
    }

    public void setWordId(int wordId) {
        this.wordId = wordId;
    }

    public String getChinese() {
        return chinese;
    }

    public void setChinese(String chinese) {
        this.chinese = chinese;
    }

    public String getEnglish() {
        return english;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public boolean getChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }

    public boolean isRight() {
        return isRight;
    }

    public void setRight(boolean right) {
        isRight = right;
    }

    public boolean isUserChoose() {
        return userChoose;
    }

    public boolean getUserChoose() {
        return userChoose;
    }

    public void setUserChoose(boolean userChoose) {
        this.userChoose = userChoose;
    }
}
