package com.rentarex.www.gre.bean.responsebean;

import java.io.Serializable;

public class AddAddressData implements Serializable {
    private String id;
    private String name;
    private String phone;
    private String defaultX;
    private String province;
    private String city;
    private String area;
    private String address;
    private String alias;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getDefaultX() {
        return defaultX;
    }

    public void setDefaultX(String defaultX) {
        this.defaultX = defaultX;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }

    public String getAlias() {
        return alias;
    }
}
