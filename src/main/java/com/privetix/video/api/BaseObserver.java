package com.privetix.video.api;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 视频接口的订阅者: 成功交给 onSuccess, 失败只记日志
 */
public abstract class BaseObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        Log.e("LGWVideo", "request failed", e);
    }

    @Override
    public void onComplete() {
    }

    protected abstract void onSuccess(T t);
}
