/*
 * Wraps one SubjecttypeRequestBean; the reference is set in the constructor, may be replaced with
 * setMessage, and is never copied or checked for null.
 */
package com.rentarex.www.gre.bean.messagebean;

import com.rentarex.www.gre.bean.requestbean.SubjecttypeRequestBean;

public class SubjectTypeEventBean {


    private SubjecttypeRequestBean message;

    public SubjectTypeEventBean(SubjecttypeRequestBean message) {
        this.message = message;
    }

    public SubjecttypeRequestBean getMessage() {
        return message;
    }

    public void setMessage(SubjecttypeRequestBean message) {
        this.message = message;
    }
}
