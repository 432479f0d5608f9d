package com.rentarex.www.gre.ui.dialog.base;

/**
 * 以 getRootViewId() 给出布局的弹框
 */
public abstract class BaseDialogView extends BaseDialog {

    protected abstract int getRootViewId();

    @Override
    protected int getContentViewLayId() {
        return getRootViewId();
    }
}
