package com.rentarex.www.gre.common.rx;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 在主线程显示 / 关闭加载框
 */
public class ProgressDialogHandler extends Handler {

    public static final int SHOW_PROGRESS_DIALOG = 1;
    public static final int DISMISS_PROGRESS_DIALOG = 2;

    private ProgressDialog mProgressDialog;
    private final Context mContext;
    private final boolean cancelable;
    private final OnProgressCancelListener mProgressCancelListener;

    public ProgressDialogHandler(Context context, boolean cancelable, OnProgressCancelListener listener) {
        super(Looper.getMainLooper());
        this.mContext = context;
        this.cancelable = cancelable;
        this.mProgressCancelListener = listener;
    }

    public void showProgressDialog() {
        obtainMessage(SHOW_PROGRESS_DIALOG).sendToTarget();
    }

    public void dismissProgressDialog() {
        obtainMessage(DISMISS_PROGRESS_DIALOG).sendToTarget();
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case SHOW_PROGRESS_DIALOG:
                initProgressDialog();
                break;
            case DISMISS_PROGRESS_DIALOG:
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
                mProgressDialog = null;
                break;
        }
    }

    private void initProgressDialog() {
        // a dialog needs a window: only an activity still on screen can show it
        if (!(mContext instanceof Activity) || ((Activity) mContext).isFinishing()) {
            return;
        }
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mContext);
            mProgressDialog.setMessage("加载中...");
            mProgressDialog.setCancelable(cancelable);
            if (cancelable) {
                mProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        if (mProgressCancelListener != null) {
                            mProgressCancelListener.onCancelProgress();
                        }
                    }
                });
            }
        }
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public interface OnProgressCancelListener {
        void onCancelProgress();
    }
}
