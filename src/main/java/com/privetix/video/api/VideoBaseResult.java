package com.privetix.video.api;

import java.io.Serializable;

/**
 * 视频接口返回: code, message, data
 */
public class VideoBaseResult<T> implements Serializable {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
