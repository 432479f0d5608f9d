package com.rentarex.www.gre.bean.word.data;

import com.rentarex.www.gre.bean.word.DaysBean;
import com.rentarex.www.gre.bean.word.WordInfoBean;

import java.io.Serializable;
import java.util.List;

public class WordListData implements Serializable {
    private List<WordInfoBean> words;
    /** 背词的日子，只在不筛选时返回 */
    private List<DaysBean> days;

    public List<WordInfoBean> getWords() {
        return words;
    }

    public void setWords(List<WordInfoBean> words) {
        this.words = words;
    }

    public List<DaysBean> getDays() {
        return days;
    }

    public void setDays(List<DaysBean> days) {
        this.days = days;
    }
}
