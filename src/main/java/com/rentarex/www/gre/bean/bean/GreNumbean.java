package com.rentarex.www.gre.bean.bean;

import java.io.Serializable;

public class GreNumbean implements Serializable {
    private boolean ischeck;
    private String num;

    public boolean getIscheck() {
        return ischeck;
    }

    public String getNum() {
        return num;
    }
}
