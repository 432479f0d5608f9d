/*
 * Maps failures from Retrofit, Gson or socket calls to a BaseException that carries a numeric code
 * and user-facing text, then shows that text as a short toast. Callers pass the result of
 * handleError to showErrorMessage. The held Context is used only to look up text by code.
 */
package com.rentarex.www.gre.common.rx;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.rentarex.www.gre.common.exception.ApiException;
import com.rentarex.www.gre.common.exception.BaseException;
import com.rentarex.www.gre.common.exception.ErrorMessageFactory;
import com.rentarex.www.gre.util.LGWToastUtils;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeoutException;

import retrofit2.HttpException;

public class RxErrorHandler {

    private Context mContext;

    public RxErrorHandler(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * The first matching type wins. ApiException keeps its own code and text. Other matched types
     * get a code, either fixed (3 or 7) or the HTTP status such as 404, which ErrorMessageFactory
     * turns into text. Any unmatched Throwable returns the new BaseException unchanged.
     */
    public BaseException handleError(Throwable e) {
        BaseException baseException = new BaseException();
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            baseException.setCode(apiException.getCode());
            baseException.setDisplayMessage(apiException.getDisplayMessage());
        } else if (e instanceof JsonParseException) {
            // 解析失败异常
            baseException.setCode(3);
            baseException.setDisplayMessage(ErrorMessageFactory.create(this.mContext, baseException.getCode()));
        } else if (e instanceof HttpException) {
            // 网络异常
            baseException.setCode(((HttpException) e).code());
            baseException.setDisplayMessage(ErrorMessageFactory.create(this.mContext, baseException.getCode()));
        } else if (e instanceof SocketTimeoutException) {
            // 网络异常
            baseException.setCode(7);
            baseException.setDisplayMessage(ErrorMessageFactory.create(this.mContext, baseException.getCode()));
        } else if (e instanceof SocketException) {
            //连接错误
            baseException.setDisplayMessage(ErrorMessageFactory.create(this.mContext, baseException.getCode()));
        } else if (e instanceof TimeoutException) {
            //连接超时
            baseException.setCode(7);
            baseException.setDisplayMessage(ErrorMessageFactory.create(this.mContext, baseException.getCode()));
        }
        return baseException;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so an exception without display text
     * shows no toast.
     */
    public void showErrorMessage(BaseException baseException) {
        if (!TextUtils.isEmpty(baseException.getDisplayMessage())) {
            LGWToastUtils.showShort(baseException.getDisplayMessage());
        }
    }
}
