package com.rentarex.www.gre.bean.messagebean;

import java.io.Serializable;

public class MessageString implements Serializable {
    private int what;
    private String message;

    public MessageString() {
    }

    public MessageString(int what) {
        this.what = what;
    }

    public MessageString(int what, String message) {
        this.what = what;
        this.message = message;
    }

    public int getWhat() {
        return what;
    }

    public String getMessage() {
        return message;
    }
}
