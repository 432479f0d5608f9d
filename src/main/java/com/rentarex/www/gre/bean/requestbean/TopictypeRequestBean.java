/*
 * Holds a section id, a type string, a knowledge id and a source id for a topic-list request, with
 * plain accessors and a toString that prints all four values.
 */
package com.rentarex.www.gre.bean.requestbean;

import com.rentarex.www.gre.bean.BaseEntity;

/**
 * 主要用来获取知识专题的列表
 */

public class TopictypeRequestBean extends BaseEntity {
    private String sectionId;//题目Id
    private String ptype;//题目类型
    /**
     * knowId and sourceId are primitive ints, so they read 0 when never set, while the two strings
     * read null.
     */
    private int knowId;//知识id
    private int sourceId;

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getPtype() {
        return ptype;
    }

    public void setPtype(String ptype) {
        this.ptype = ptype;
    }

    public int getKnowId() {
        return knowId;
    }

    public void setKnowId(int knowId) {
        this.knowId = knowId;
    }


    public int getSourceId() {
        return sourceId;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    @Override
    public String toString() {
        // Wraps sectionId and ptype in single quotes but not the ints, and a null string prints as
        // null inside the quotes; for sectionId "12", ptype unset, knowId 3 and sourceId 0, it
        // yields TopictypeRequestBean{sectionId='12', ptype='null', knowId=3, sourceId=0}.
        return "TopictypeRequestBean{" +
                "sectionId='" + sectionId + '\'' +
                ", ptype='" + ptype + '\'' +
                ", knowId=" + knowId +
                ", sourceId=" + sourceId +
                '}';
    }
}
