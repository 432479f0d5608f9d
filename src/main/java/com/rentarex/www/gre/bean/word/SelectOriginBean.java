package com.rentarex.www.gre.bean.word;

import java.io.Serializable;

public class SelectOriginBean implements Serializable {
    private String name;
    private boolean isSelect;

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return isSelect;
    }
}
