package com.rentarex.www.gre.util.listener;

/**
 * 通用结果回调
 */
public interface ICallBack<T> {

    void onSuccess(T t);

    void onFail();
}
