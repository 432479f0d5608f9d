/*
 * Wraps a single list of questions typed as RecordSolveBean.QuestionsBean, so its shape follows
 * that class; the list is null until set and is returned by reference.
 */
package com.rentarex.www.gre.bean.responsebean;

import com.rentarex.www.gre.bean.BaseEntity;

import java.util.List;

/**
 *
 * @desciption:做题记录-----查看错误
 */
public class RecordWrongDetailBean extends BaseEntity{


    private List<RecordSolveBean.QuestionsBean> questions;

    public List<RecordSolveBean.QuestionsBean> getQuestions() {
        return questions;
    }

    public void setQuestions(List<RecordSolveBean.QuestionsBean> questions) {
        this.questions = questions;
    }
}
