package com.rentarex.www.gre.bean;

import java.util.List;

/**
 * 接口返回的外层数据: {"code":1,"status":1,"message":"","data":{}}
 * 新接口以 code 表示结果, 旧接口以 status 表示, 1 为成功, 99 为需要登录
 */
public class BaseBean<T> {

    public static final int SUCCESS = 1;

    private Integer code;
    private Integer status;
    private String message;
    private int integral;
    private T data;
    /**
     * 每日刷题的题目接口在 data 之外返回答题卡
     */
    private List<BrushPracticeSheetBean> sheet;

    /**
     * 本地结果 (没有返回码) 视为成功; Gson 解析接口返回时也经过这里, 返回码由 json 填入
     */
    public BaseBean() {
    }

    public BaseBean(T data) {
        this.code = SUCCESS;
        this.data = data;
    }

    public BaseBean(String message) {
        this.code = SUCCESS;
        this.message = message;
    }

    public BaseBean(int code, String message) {
        this.code = code;
        this.status = code;
        this.message = message;
    }

    public boolean success() {
        if (code == null && status == null) {
            return true;
        }
        return getCode() == SUCCESS || getStatus() == SUCCESS;
    }

    public int getCode() {
        return code == null ? 0 : code;
    }

    public int getStatus() {
        return status == null ? 0 : status;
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

    public List<BrushPracticeSheetBean> getSheet() {
        return sheet;
    }
}
