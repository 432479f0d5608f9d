package com.rentarex.www.gre.db.table;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class X2_library_question extends BaseModel {
    private int id;
    private int libId;
    private int questionId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLibId() {
        return libId;
    }

    public void setLibId(int libId) {
        this.libId = libId;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }
}
