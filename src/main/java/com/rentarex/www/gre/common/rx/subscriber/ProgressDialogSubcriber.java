package com.rentarex.www.gre.common.rx.subscriber;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rentarex.www.gre.common.rx.ProgressDialogHandler;

import io.reactivex.disposables.Disposable;

/**
 * 请求期间显示加载框 (或下拉刷新圈), 结束或出错时关闭; 错误交给 ErrorHandlerSubscriber
 */
public abstract class ProgressDialogSubcriber<T> extends ErrorHandlerSubscriber<T>
        implements ProgressDialogHandler.OnProgressCancelListener {

    private ProgressDialogHandler mProgressDialogHandler;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private Disposable mDisposable;

    public ProgressDialogSubcriber(Context context) {
        super(context);
        mProgressDialogHandler = new ProgressDialogHandler(context, true, this);
    }

    public ProgressDialogSubcriber(Context context, SwipeRefreshLayout swipeRefreshLayout) {
        this(context);
        this.mSwipeRefreshLayout = swipeRefreshLayout;
    }

    protected boolean isShowProgressDialog() {
        return true;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        mDisposable = d;
        boolean refreshing = mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing();
        if (isShowProgressDialog() && !refreshing) {
            mProgressDialogHandler.showProgressDialog();
        }
    }

    @Override
    public void onComplete() {
        finish();
    }

    @Override
    public void onError(@NonNull Throwable e) {
        super.onError(e);
        finish();
    }

    @Override
    public void onCancelProgress() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    private void finish() {
        mProgressDialogHandler.dismissProgressDialog();
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }
}
