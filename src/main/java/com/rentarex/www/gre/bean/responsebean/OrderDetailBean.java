package com.rentarex.www.gre.bean.responsebean;

import java.io.Serializable;

public class OrderDetailBean implements Serializable {
    private String endTime2;
    private String image;
    private String name;
    private String commencement;
    private String freight;
    private String totalMoney;
    private String integral;
    private String payable;
    private String orderNumber;
    private String createTime;
    private String payTime;

    public String getEndTime2() {
        return endTime2;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getCommencement() {
        return commencement;
    }

    public String getFreight() {
        return freight;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public String getIntegral() {
        return integral;
    }

    public String getPayable() {
        return payable;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPayTime() {
        return payTime;
    }
}
