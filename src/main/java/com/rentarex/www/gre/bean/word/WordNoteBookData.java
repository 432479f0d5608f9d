/*
 * Holds one day's group of notebook words with a group-level select flag, and mirrors selection
 * between the group and its words. setSelect pushes the flag down to every word, while
 * setSelectNoSetData changes only the group flag. toggle, getAllIds and deleteSelected work from
 * each word's own flag and leave the group flag unchanged.
 */
package com.rentarex.www.gre.bean.word;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WordNoteBookData implements Serializable {
    private String day;
    private String total;
    private List<WordsBean> words;
    private boolean isSelect;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<WordsBean> getWords() {
        return words;
    }

    /**
     * Appends rather than replaces: with an existing list each incoming bean is added to it, and
     * with none a new list copies all incoming beans. An empty argument keeps an existing list,
     * while null clears it. Example: existing [a] plus [b, c] gives [a, b, c].
     */
    public void setWords(List<WordsBean> words) {
        if (words != null) {
            for (WordsBean bean : new ArrayList<>(words)) {
                if (getWords() == null) {
                    this.words=new ArrayList<>();
                    this.words.addAll(words);
                    return;
                }
                getWords().add(bean);
            }
            if (getWords() != null) return;
        }
        this.words = words;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * 同时设置所有单词的选中状态
     */
    public void setSelect(boolean select) {
        if (getWords() != null) {
            for (WordsBean bean : getWords()) {
                bean.setSelect(select);
            }
        }
        isSelect = select;
    }

    public void setSelectNoSetData(boolean select) {
        isSelect = select;
    }

    public List<String> getAllIds() {
        List<String> ids = new ArrayList<>();
        if (getWords() != null) {
            for (WordsBean wordsBean : getWords()) {
                if (wordsBean.isSelect()) {
                    ids.add(wordsBean.getWordsId() + "");
                }
            }
        }
        return ids;
    }

    /**
     * 反选所有单词，返回是否全部被选中
     */
    public boolean toggle() {
        // Inverts every word; the result stays true only if every word ends up selected, and is
        // true for a null or empty list.
        boolean isSelect=true;
        if (getWords() != null) {
            for (WordsBean wordsBean : getWords()) {
                wordsBean.setSelect(!wordsBean.isSelect());
                if (!wordsBean.isSelect())
                    isSelect=false;
            }
        }
        return isSelect;
    }
    public void deleteSelected(){
        if (getWords()!=null){
          Iterator<WordsBean> iterator = getWords().iterator();
            while (iterator.hasNext()){
                WordsBean next = iterator.next();
                if (next.isSelect())
                    iterator.remove();
            }
        }
    }
}
