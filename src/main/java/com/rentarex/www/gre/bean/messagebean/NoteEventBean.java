/*
 * Wraps one Note, the type nested in SubjectTypeBean.QuestionBeanX.QuestionBean, as a single
 * object; the constructor requires it and the setter can replace it, with no null check in either.
 */
package com.rentarex.www.gre.bean.messagebean;

import com.rentarex.www.gre.bean.responsebean.SubjectTypeBean;

public class NoteEventBean {


    private SubjectTypeBean.QuestionBeanX.QuestionBean.Note note;

    public NoteEventBean(SubjectTypeBean.QuestionBeanX.QuestionBean.Note note) {
        this.note = note;
    }

    public SubjectTypeBean.QuestionBeanX.QuestionBean.Note getNote() {
        return note;
    }

    public void setNote(SubjectTypeBean.QuestionBeanX.QuestionBean.Note note) {
        this.note = note;
    }
}
