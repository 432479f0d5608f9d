/*
 * Holds the single study id returned for a sentence-splitting step; it is 0 until set.
 */
package com.rentarex.www.gre.ui.activity.sentence.bean;

public class SentenceSplitPartOneResultData {
    private int studyid;

    public int getStudyid() {
        return studyid;
    }

    public void setStudyid(int studyid) {
        this.studyid = studyid;
    }
}
