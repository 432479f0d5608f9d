/*
 * Holds two boxed counts, medium and promote, each with a getter and setter.
 */
package com.rentarex.www.gre.ui.activity.sentence.bean;

public class SentenceIndexData {
    /**
     * Boxed Integer fields stay null until set, so any caller that unboxes them must handle null.
     */
    private Integer medium;

    private Integer promote;

    public Integer getMedium() {
        return medium;
    }

    public void setMedium(Integer medium) {
        this.medium = medium;
    }

    public Integer getPromote() {
        return promote;
    }

    public void setPromote(Integer promote) {
        this.promote = promote;
    }

}
