package com.rentarex.www.gre.bean.responsebean;

import java.io.Serializable;

public class AliPayBean implements Serializable {
    private String content;

    public String getContent() {
        return content;
    }
}
