/*
 * Holds a single WordSimpleInfoBean behind a plain getter and setter; the value stays null until
 * setData is called.
 */
package com.rentarex.www.gre.bean.word.data;

import com.rentarex.www.gre.bean.word.WordSimpleInfoBean;

public class WordDetailData {

    private WordSimpleInfoBean data;

    public WordSimpleInfoBean getData() {
        return data;
    }

    public void setData(WordSimpleInfoBean data) {
        this.data = data;
    }
}
