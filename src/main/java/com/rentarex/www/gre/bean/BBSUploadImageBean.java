package com.rentarex.www.gre.bean;

import java.io.Serializable;

public class BBSUploadImageBean implements Serializable {
    private String image;

    public String getImage() {
        return image;
    }
}
