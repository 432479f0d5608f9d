/*
 * Holds one sentence-splitting item: an id plus three lists of SentenceChooseWordData for the
 * subject, predicate and object parts, each with a getter and setter.
 */
package com.rentarex.www.gre.ui.activity.sentence.bean;

import java.util.List;

public class SentenceSplitPartOneData {
    private int id;
    /**
     * Each element of the three lists carries its own startposition, so offsets are kept per piece
     * and not per list.
     */
    private List<SentenceChooseWordData> subject;
    private List<SentenceChooseWordData> predicate;
    /**
     * Lists are stored as passed and stay null until set.
     */
    private List<SentenceChooseWordData> object;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<SentenceChooseWordData> getSubject() {
        return subject;
    }

    public void setSubject(List<SentenceChooseWordData> subject) {
        this.subject = subject;
    }

    public List<SentenceChooseWordData> getPredicate() {
        return predicate;
    }

    public void setPredicate(List<SentenceChooseWordData> predicate) {
        this.predicate = predicate;
    }

    public List<SentenceChooseWordData> getObject() {
        return object;
    }

    public void setObject(List<SentenceChooseWordData> object) {
        this.object = object;
    }


}
