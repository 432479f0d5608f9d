package com.rentarex.www.gre.bean.responsebean;

import java.io.Serializable;

public class ConfirmOrderData implements Serializable {
    private String leiDou;
    private String coursePrice;
    private String courseName;
    private String id;
    private String userAddress;
    private String image;

    public String getLeiDou() {
        return leiDou;
    }

    public String getCoursePrice() {
        return coursePrice;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getId() {
        return id;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public String getImage() {
        return image;
    }
}
