package com.rentarex.www.gre.ui.widget.rewarg_dialog;

import android.view.View;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.dialog.IDialogCallBack;
import com.rentarex.www.gre.ui.dialog.base.BaseDialog;

/**
 * 新注册用户领取资料的提示
 */
public class DialogRewardLoginGetTip extends BaseDialog {

    private IDialogCallBack callBack;

    @Override
    protected int getContentViewLayId() {
        return R.layout.dialog_reward_login_get_tip;
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        getView().findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callBack != null) {
                    callBack.sure();
                }
            }
        });
        getView().findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callBack != null) {
                    callBack.dismiss();
                }
            }
        });
    }

    public void setCallBack(IDialogCallBack callBack) {
        this.callBack = callBack;
    }
}
