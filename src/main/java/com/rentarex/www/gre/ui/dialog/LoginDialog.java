/*
 * A confirm/cancel prompt built on BaseDialog, which inflates dialog_login and has its annotated
 * fields and click method wired by LoginDialog_ViewBinding. Callers chain setTitle and the
 * listener setters, then show it. A button click runs the matching listener and then dismisses.
 */
package com.rentarex.www.gre.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.dialog.base.BaseDialog;

public class LoginDialog extends BaseDialog {
    @BindView(R.id.tv_warn)
    TextView tvWarn;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    private ConfirmListener confirmListener;
    private CancleListener cancleListener;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Turns off cancelling, so back presses and outside taps are ignored and only the buttons
        // can close the dialog.
        setCancelable(false);
    }

    @Override
    protected int getContentViewLayId() {
        return R.layout.dialog_login;
    }

    @OnClick({R.id.tv_confirm, R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // With no listener set, the click does nothing and the dialog stays open; the
                // cancel branch behaves the same way.
                if (confirmListener != null) {
                    confirmListener.confirm();
                    dismiss();
                }
                break;
            case R.id.tv_cancle:
                if (cancleListener != null) {
                    cancleListener.cancle();
                    dismiss();
                }
                break;
        }
    }

    public LoginDialog setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    /**
     * This overload takes a CancleListener and stores it in cancleListener, which the cancel
     * button then calls.
     */
    public LoginDialog setConfirmListener(CancleListener confirmListener) {
        this.cancleListener = confirmListener;
        return this;
    }

    public interface ConfirmListener {
        void confirm();
    }

    public interface CancleListener {
        void cancle();
    }

    /**
     * tvWarn is only filled once the views are bound, so this must be called after the view has
     * been created.
     */
    public LoginDialog setTitle(int resId) {
        tvWarn.setText(resId);
        return this;
    }
}
