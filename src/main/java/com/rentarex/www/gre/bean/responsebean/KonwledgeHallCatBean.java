package com.rentarex.www.gre.bean.responsebean;

import java.io.Serializable;

public class KonwledgeHallCatBean implements Serializable {
    private String id;

    public String getId() {
        return id;
    }

    private String name;
    private String isLearn;

    public String getName() {
        return name;
    }

    public String getIsLearn() {
        return isLearn;
    }
}
