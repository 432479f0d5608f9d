package com.rentarex.www.gre.bean.messagebean;

import java.io.Serializable;

public class MessageChangeHead implements Serializable {
    private String message;

    public MessageChangeHead() {
    }

    public MessageChangeHead(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
