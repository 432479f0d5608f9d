package com.rentarex.www.gre.common.rx;

import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.common.exception.ApiException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * 把接口返回的 BaseBean 拆成数据: 成功时发出 data, 失败时以 ApiException 结束
 */
public class RxHttpReponseCompat {

    /**
     * 新接口: 失败码在 code 里
     */
    public static <T> ObservableTransformer<BaseBean<T>, T> compatResult() {
        return unwrap(false);
    }

    /**
     * 旧接口: 失败码在 status 里
     */
    public static <T> ObservableTransformer<BaseBean<T>, T> compatOldResult() {
        return unwrap(true);
    }

    /**
     * 不检查返回码, 只切换线程
     */
    public static <T> ObservableTransformer<T, T> compatNoCodeResult() {
        return new SchedulerTransformer<T>();
    }

    private static <T> ObservableTransformer<BaseBean<T>, T> unwrap(final boolean old) {
        return new ObservableTransformer<BaseBean<T>, T>() {
            @Override
            public ObservableSource<T> apply(Observable<BaseBean<T>> upstream) {
                return upstream.flatMap(new Function<BaseBean<T>, ObservableSource<T>>() {
                    @Override
                    public ObservableSource<T> apply(BaseBean<T> bean) {
                        if (!bean.success()) {
                            return Observable.error(new ApiException(old ? bean.getStatus() : bean.getCode(), bean.getMessage()));
                        }
                        return bean.getData() == null ? Observable.<T>empty() : Observable.just(bean.getData());
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
