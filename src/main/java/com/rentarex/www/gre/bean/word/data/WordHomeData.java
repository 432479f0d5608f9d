/*
 * Carries a PackInfoBean alongside a nested WordReciteInfo; each field is set and read on its own
 * and stays null until its setter runs.
 */
package com.rentarex.www.gre.bean.word.data;

import com.rentarex.www.gre.bean.word.PackInfoBean;

public class WordHomeData {

    /**
     * Not derived from userCategoryInfo; the two values are stored independently of each other.
     */
    private PackInfoBean.WordReciteInfo wordsInfo;

    private PackInfoBean userCategoryInfo;

    public PackInfoBean.WordReciteInfo getWordsInfo() {
        return wordsInfo;
    }

    public void setWordsInfo(PackInfoBean.WordReciteInfo wordsInfo) {
        this.wordsInfo = wordsInfo;
    }

    public PackInfoBean getUserCategoryInfo() {
        return userCategoryInfo;
    }

    public void setUserCategoryInfo(PackInfoBean userCategoryInfo) {
        this.userCategoryInfo = userCategoryInfo;
    }
}
