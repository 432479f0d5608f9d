/*
 * Warning dialog whose layout comes from getContentViewLayId and whose views and clicks are bound
 * by annotations. Both buttons land in onViewClicked, which tells them apart by view id.
 */
package com.rentarex.www.gre.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.dialog.base.BaseDialog;

public class WarningDialog extends BaseDialog {

    @BindView(R.id.tv_warn)
    TextView tvWarn;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    private ConfirmListener confirmListener;

    public interface ConfirmListener {
        void confirm();
    }

    @OnClick({R.id.tv_confirm, R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // Confirm closes the dialog only after a listener has run; with no listener set,
                // the press does nothing.
                if (confirmListener != null) {
                    confirmListener.confirm();
                    dismiss();
                }
                break;
            case R.id.tv_cancle:
                dismiss();
                break;
            default:
                break;
        }
    }

    public WarningDialog setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    /**
     * Takes a string resource id. tvWarn must already be bound, or this throws a
     * NullPointerException.
     */
    public WarningDialog setTitle(int titleId) {
        tvWarn.setText(titleId);
        return this;
    }

    @Override
    protected int getContentViewLayId() {
        return R.layout.dialog_warning;
    }
}
