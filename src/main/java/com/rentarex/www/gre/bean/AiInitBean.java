package com.rentarex.www.gre.bean;

import java.io.Serializable;

public class AiInitBean implements Serializable {
    private String data;
    private int code;
    private long deadline;

    public String getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public long getDeadline() {
        return deadline;
    }
}
