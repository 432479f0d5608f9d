package com.rentarex.www.gre.bean;

import java.io.Serializable;

public class AiInitBean implements Serializable {
    private String data;
    private String code;
    private String deadline;

    public String getData() {
        return data;
    }

    public String getCode() {
        return code;
    }

    public String getDeadline() {
        return deadline;
    }
}
