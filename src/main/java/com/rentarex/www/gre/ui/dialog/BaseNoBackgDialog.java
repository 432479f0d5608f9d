package com.rentarex.www.gre.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.rentarex.www.gre.ui.dialog.base.BaseDialogView;

/**
 * 窗口背景透明的弹框，只显示布局自己的背景
 */
public abstract class BaseNoBackgDialog extends BaseDialogView {

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
