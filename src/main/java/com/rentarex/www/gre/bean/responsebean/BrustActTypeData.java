package com.rentarex.www.gre.bean.responsebean;

import java.io.Serializable;

public class BrustActTypeData implements Serializable {
    private String img;
    private String title;

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }
}
