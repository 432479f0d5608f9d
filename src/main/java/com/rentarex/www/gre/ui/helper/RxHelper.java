/*
 * Static helpers that return RxJava timer Observables, most of them subscribed on the io scheduler
 * and observed on the Android main thread. They also include a countdown for a verification-code
 * button built on countDown. The static block installs the process-wide RxJavaPlugins error
 * handler only when this class is first initialized. From then on, interrupts and socket errors
 * are logged at info level and other errors have their stack traces printed.
 */
package com.rentarex.www.gre.ui.helper;

import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.common.rx.SchedulerTransformer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.InterruptedIOException;
import java.net.SocketException;
import java.util.concurrent.TimeUnit;

public class RxHelper {

    static {
        // This handler receives errors RxJava cannot deliver, such as those raised after a
        // subscriber has disposed. They are logged here instead of going to the thread's uncaught
        // exception handler.
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                if (e instanceof InterruptedException) {
                    log("Thread interrupted");
                } else if (e instanceof InterruptedIOException) {
                    log("Io interrupted");
                } else if (e instanceof SocketException) {
                    log("Socket error");
                } else {
                    e.printStackTrace();
                }
            }
        });
    }

    private static void log(String info) {
        LogUtils.i(info);
    }

    /**
     * @param time seconds
     */
    public static Observable<Long> countDown(long time) {
        // Ticks n = 0, 1, 2… arrive one second apart, starting after one second. take(time + 1)
        // keeps time + 1 of them, and each is mapped to time − n. For time = 3 this emits 3, 2, 1,
        // 0 and then completes.
        return Observable.interval(1, TimeUnit.SECONDS)
                .take(time + 1)
                .flatMap(new Function<Long, ObservableSource<Long>>() {
                    @Override
                    public ObservableSource<Long> apply(Long integer) throws Exception {
                        return Observable.just(time - integer.intValue());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取验证码按钮的倒计时: 计时中按钮不可点, 显示剩余秒数, 结束后恢复
     *
     * @param time seconds
     */
    public static Disposable countDown(final TextView button, long time) {
        // The same string is used as the suffix while counting and as the full label once the
        // countdown finishes.
        final String again = button.getContext().getString(R.string.countdown);
        // The button is disabled before subscribing so it cannot start a second countdown while
        // one is running. Disposing the returned Disposable calls neither handler below, which
        // leaves the button disabled.
        button.setEnabled(false);
        return countDown(time).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long left) throws Exception {
                // For example, left = 59 shows "59s" followed by the countdown string.
                button.setText(left + "s" + again);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // On error the button becomes clickable again but keeps the last count as its
                // text.
                button.setEnabled(true);
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                // On completion, after 0 has been shown, the button is re-enabled and its label
                // restored.
                button.setEnabled(true);
                button.setText(again);
            }
        });
    }

    /**
     * 延迟一定时间发送
     *
     * @param delayTime 延迟时间
     */
    public static Observable<Integer> delay(int delayTime) {
        // Emits delayTime itself once, delayTime seconds later, and then completes.
        return Observable.just(delayTime).delay(delayTime, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 间隔1秒发送一次
     */
    public static Observable<Long> time() {
        // Emits 0 at once, then 1, 2… every second, and never completes on its own.
        return Observable.interval(0, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 间隔1秒发送一次
     */
    public static Observable<Long> timeMin() {
        // Emits the same ticks as time(), but thread switching is delegated to
        // SchedulerTransformer.
        return Observable.interval(0, 1, TimeUnit.SECONDS).compose(new SchedulerTransformer<>());
    }

}
