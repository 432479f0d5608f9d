package com.rentarex.www.gre.bean.responsebean;

import java.io.Serializable;

public class TestDataDownData implements Serializable {
    private String banner;

    public String getBanner() {
        return banner;
    }

    private String data;

    public String getData() {
        return data;
    }
}
