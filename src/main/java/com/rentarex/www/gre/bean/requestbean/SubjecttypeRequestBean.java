/*
 * Holds a libId, uid, questionId and numKey for a question-type request, each with a plain getter
 * and setter and no validation.
 */
package com.rentarex.www.gre.bean.requestbean;

import com.rentarex.www.gre.bean.BaseEntity;

/**
 * 点击题目的时候需要的题目类型bean
 */

public class SubjecttypeRequestBean extends BaseEntity {
    /**
     * These fields have package access, so same-package code can bypass the accessors; libId and
     * questionId stay null until set.
     */
    String libId;
    int uid;
    String questionId;
    /**
     * Starts at -1, not 0, so an object whose setNumKey was never called reports -1, while uid in
     * the same state reports 0.
     */
    int numKey=-1;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getLibId() {
        return libId;
    }

    public void setLibId(String libId) {
        this.libId = libId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public int getNumKey() {
        return numKey;
    }

    public void setNumKey(int numKey) {
        this.numKey = numKey;
    }
}
