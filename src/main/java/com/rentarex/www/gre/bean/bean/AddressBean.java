package com.rentarex.www.gre.bean.bean;

import java.io.Serializable;

public class AddressBean implements Serializable {
    private String cityList;
    private String pickerViewText;

    public String getCityList() {
        return cityList;
    }

    public String getPickerViewText() {
        return pickerViewText;
    }
}
