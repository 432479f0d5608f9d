/*
 * Adapts RxJava's Observer callbacks to a smaller success and failure contract. onNext forwards
 * each item to the abstract onSuccess. onError turns the throwable into a BaseException through
 * RxErrorHandler and passes it to onFail. onComplete calls onFinish, which is empty. The handler's
 * Context comes from the constructor, or from MyApplication.getInstance() when none is given.
 */
package com.rentarex.www.gre.common.rx.subscriber;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.rentarex.www.gre.MyApplication;
import com.rentarex.www.gre.common.exception.BaseException;
import com.rentarex.www.gre.common.rx.RxErrorHandler;
import com.rentarex.www.gre.util.LGWToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<T> {

    private Context context;

    /**
     * 构造方法
     */
    public BaseObserver() {
        this.context = MyApplication.getInstance();
    }

    /**
     * 构造方法
     *
     * @param context
     */
    public BaseObserver(Context context) {
        this.context = context;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onComplete() {
        this.onFinish();
    }

    @Override
    public void onNext(@NonNull T t) {
        this.onSuccess(t);
    }


    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // A new handler is built on every error, bound to the context chosen at construction.
        RxErrorHandler rxErrorHandler = new RxErrorHandler(this.context);
        BaseException baseException = rxErrorHandler.handleError(e);
        this.onFail(baseException);
    }


    protected abstract void onSuccess(T t);

    /**
     * 访问失败
     *
     * @param value
     */
    public void onFail(BaseException value) {
        // A toast is shown only when the exception is non-null, has a non-empty display message
        // and has a non-zero code; a code of 0 stays silent even with a message.
        if (null == value) {
            return;
        }
        if (TextUtils.isEmpty(value.getDisplayMessage())) {
            return;
        }
        if (value.getCode() != 0) {
            LGWToastUtils.showShort(value.getDisplayMessage());
            return;
        }
    }


    private void onFinish() {
    }
}
