/*
 * Confirm/cancel dialog for deleting an address, built on BaseDialog with views and clicks bound
 * by ButterKnife. Confirm calls the ConfirmListener and then closes the dialog. Cancel only closes
 * it.
 */
package com.rentarex.www.gre.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.dialog.base.BaseDialog;

public class DeleteAddressDialog extends BaseDialog {

    @BindView(R.id.tv_warn)
    TextView           tvWarn;
    @BindView(R.id.tv_confirm)
    TextView           tvConfirm;
    @BindView(R.id.tv_cancle)
    TextView           tvCancle;
    private ConfirmListener confirmListener;

    /**
     * One handler for both buttons, chosen by the id of the clicked view.
     */
    @OnClick({R.id.tv_confirm, R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // With no listener set, confirm does nothing and the dialog stays open.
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

    /**
     * Returns this so it can be chained after construction.
     */
    public DeleteAddressDialog setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    @Override
    protected int getContentViewLayId() {
        return R.layout.dialog_delete_address;
    }

    public interface ConfirmListener {
        void confirm();
    }

}
