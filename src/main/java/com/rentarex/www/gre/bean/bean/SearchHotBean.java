package com.rentarex.www.gre.bean.bean;

import java.io.Serializable;

public class SearchHotBean implements Serializable {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
