package com.rentarex.www.gre.bean.responsebean;

import java.io.Serializable;

public class BrustActTypeData implements Serializable {
    private int img;
    private String title;

    public int getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }
}
