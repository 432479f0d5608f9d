/*
 * Observer base that routes errors through RxErrorHandler. A null result only prints the stack
 * trace, code 99 logs the account out and opens a login dialog, and any other code is shown
 * through showErrorMessage. onSubscribe ignores the Disposable, and onNext and onComplete are left
 * to subclasses.
 */
package com.rentarex.www.gre.common.rx.subscriber;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.common.exception.BaseException;
import com.rentarex.www.gre.common.rx.RxErrorHandler;
import com.rentarex.www.gre.ui.activity.LoginRewardActivity;
import com.rentarex.www.gre.ui.dialog.LoginDialog;

import io.reactivex.disposables.Disposable;

public abstract class ErrorHandlerSubscriber<T> extends DefualtSubscriber<T> {

    protected Context mContext;

    protected RxErrorHandler mErrorHandler = null;

    public ErrorHandlerSubscriber(Context context) {
        this.mContext = context;
        // Built once here and reused for every error, bound to the same context as mContext.
        this.mErrorHandler = new RxErrorHandler(context);
    }

    @Override
    public void onError(@NonNull Throwable e) {
        BaseException baseException = mErrorHandler.handleError(e);
        if (null == baseException) {
            e.printStackTrace();
            return;
        }
        // 99: login required
        if (baseException.getCode() == 99) {
            toLogin();
            return;
        } else {
            mErrorHandler.showErrorMessage(baseException);
        }
    }

    /**
     * Clears the session before showing the dialog. Confirm starts LoginRewardActivity and cancel
     * does nothing. mContext must be a FragmentActivity, or the cast below throws
     * ClassCastException.
     */
    private void toLogin() {
        Account.setLogout();
        LoginDialog loginDialog = new LoginDialog();
        loginDialog.setConfirmListener(new LoginDialog.ConfirmListener() {
            @Override
            public void confirm() {
                ActivityUtils.startActivity(new Intent(mContext, LoginRewardActivity.class));
            }
        }).setConfirmListener(new LoginDialog.CancleListener() {
            @Override
            public void cancle() {
            }
        }).showDialog(((FragmentActivity) mContext).getSupportFragmentManager());
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }
}
