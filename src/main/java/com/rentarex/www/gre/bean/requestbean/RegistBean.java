package com.rentarex.www.gre.bean.requestbean;

import java.io.Serializable;

public class RegistBean implements Serializable {
    private String type;
    private String channel;
    private String pass;
    private String registerStr;
    private String code;
    private String source;
    private String belong;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getPass() {
        return pass;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    public String getRegisterStr() {
        return registerStr;
    }

    public void setRegisterStr(String registerStr) {
        this.registerStr = registerStr;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getBelong() {
        return belong;
    }

    public void setBelong(String belong) {
        this.belong = belong;
    }
}
