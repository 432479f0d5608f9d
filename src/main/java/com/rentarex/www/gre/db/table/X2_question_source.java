package com.rentarex.www.gre.db.table;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class X2_question_source extends BaseModel {
    private String alias;
    private int id;
    private String name;
    private int sort;

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
