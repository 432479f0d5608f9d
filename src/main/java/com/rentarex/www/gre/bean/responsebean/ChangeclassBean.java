package com.rentarex.www.gre.bean.responsebean;

import java.io.Serializable;

public class ChangeclassBean implements Serializable {
    private String id;

    public String getId() {
        return id;
    }
}
