package com.rentarex.www.gre.bean.center;

import java.io.Serializable;

public class MessageTipContentBean implements Serializable {
    private String content;
    private String title;

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }


}
