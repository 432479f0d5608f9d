package com.rentarex.www.gre.bean;

import java.io.Serializable;

public class BannerBean implements Serializable {
    private String banner;

    public String getBanner() {
        return banner;
    }
}
