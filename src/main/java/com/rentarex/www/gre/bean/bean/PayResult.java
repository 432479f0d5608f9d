package com.rentarex.www.gre.bean.bean;

import java.io.Serializable;

public class PayResult implements Serializable {
    private String result;
    private String resultStatus;

    public String getResult() {
        return result;
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
