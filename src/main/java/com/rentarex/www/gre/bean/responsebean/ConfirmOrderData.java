package com.rentarex.www.gre.bean.responsebean;

import java.io.Serializable;
import java.util.List;

public class ConfirmOrderData implements Serializable {
    private String leiDou;
    private String coursePrice;
    private String courseName;
    private String id;
    private List<AddAddressData> userAddress;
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

    public List<AddAddressData> getUserAddress() {
        return userAddress;
    }

    public String getImage() {
        return image;
    }
}
