package com.rentarex.www.gre.bean.messagebean;

import java.io.Serializable;

public class LoginOutMessage implements Serializable {
    private String message;

    public LoginOutMessage() {
    }

    public LoginOutMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
