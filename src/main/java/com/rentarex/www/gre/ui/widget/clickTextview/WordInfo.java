package com.rentarex.www.gre.ui.widget.clickTextview;

import java.io.Serializable;

public class WordInfo implements Serializable {
    private int start;
    private int end;
    private boolean select;
    private String text;
    private boolean isSelect;

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isSelect() {
        return isSelect;
    }
}
