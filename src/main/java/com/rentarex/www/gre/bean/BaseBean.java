package com.rentarex.www.gre.bean;

/**
 * 接口返回的外层数据: {"code":1,"status":1,"message":"","data":{}}
 * 新接口以 code 表示结果, 旧接口以 status 表示, 1 为成功, 99 为需要登录
 */
public class BaseBean<T> {

    public static final int SUCCESS = 1;

    private int code;
    private int status;
    private String message;
    private int integral;
    private T data;

    public BaseBean() {
        this.code = SUCCESS;
        this.status = SUCCESS;
    }

    public BaseBean(T data) {
        this();
        this.data = data;
    }

    public BaseBean(String message) {
        this();
        this.message = message;
    }

    public BaseBean(int code, String message) {
        this.code = code;
        this.status = code;
        this.message = message;
    }

    public boolean success() {
        return code == SUCCESS || status == SUCCESS;
    }

    public int getCode() {
        return code;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public int getIntegral() {
        return integral;
    }

    public T getData() {
        return data;
    }
}
