/*
 * Holds a translation result: the right_translate text and an is_finish flag, with getters and
 * setters that keep the underscored names.
 */
package com.rentarex.www.gre.ui.activity.sentence.bean;

public class SentenceSplitTranslateData {

    private String right_translate;
    /**
     * As an int, is_finish reads 0 until a value is set.
     */
    private int is_finish;
    public String getRight_translate() {
        return right_translate;
    }

    public void setRight_translate(String right_translate) {
        this.right_translate = right_translate;
    }

    public int getIs_finish() {
        return is_finish;
    }

    public void setIs_finish(int is_finish) {
        this.is_finish = is_finish;
    }
}
