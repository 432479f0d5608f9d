/*
 * Shows a dialog that cannot be cancelled, with an optional header image, title, styled tip text
 * and two buttons. The caller chains the setters to store values, and initViewData later copies
 * them into the bound views. Any value left unset keeps whatever the layout already shows, except
 * the tip, whose view is hidden instead. Every click goes through onViewClicked, which calls the
 * optional callback and then dismisses the dialog. The window width is 90% of the screen.
 */
package com.rentarex.www.gre.word.pop;

import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.dialog.IDialogCallBack;
import com.rentarex.www.gre.ui.dialog.base.BaseDialogView;

/**
 * 通用弹窗提示
 */
public class DialogWordCommonTip extends BaseDialogView {
    @BindView(R.id.ivHeader)
    ImageView ivHeader;
    @BindView(R.id.tvDialogTitle)
    TextView tvDialogTitle;
    @BindView(R.id.tvDialogTip)
    TextView tvDialogTip;
    @BindView(R.id.btnSure)
    Button btnSure;
    @BindView(R.id.btnRest)
    Button btnRest;

    /**
     * Spanned lets the caller pass styled text; a null or empty value hides the tip view entirely.
     */
    private Spanned dialogTip;
    private String dialogTitle;
    private String sure;
    private String cancel;
    private int ivHeaderRes;
    private IDialogCallBack callBack;

    /**
     * Cancelling is switched off, so the dialog is meant to close through the click handler rather
     * than by the back key or an outside tap.
     */
    public DialogWordCommonTip() {
        setCancelable(false);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.dialog_word_common_tip;
    }

    @Override
    protected void initViewData() {
        super.initViewData();

        // Zero is treated as "no image chosen", so the layout's own header image stays.
        if (ivHeaderRes != 0) ivHeader.setImageResource(ivHeaderRes);
        if (!TextUtils.isEmpty(dialogTitle)) tvDialogTitle.setText(dialogTitle);
        // Unlike the title and button labels, an empty tip is not left at the layout default; its
        // view is set to GONE so no blank space remains.
        if (!TextUtils.isEmpty(dialogTip)) {
            tvDialogTip.setVisibility(View.VISIBLE);
            tvDialogTip.setText(dialogTip);
        } else {
            tvDialogTip.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(sure))btnSure.setText(sure);
        if (!TextUtils.isEmpty(cancel)) btnRest.setText(cancel);
    }

    /**
     * The close icon dismisses without telling the callback. The other two buttons call the
     * callback first and dismiss afterwards. With no callback set, every button just dismisses.
     */
    @OnClick({R.id.ivClose, R.id.btnSure, R.id.btnRest})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                dismiss();
                break;
            case R.id.btnSure:
                if (callBack != null) callBack.sure();
                dismiss();
                break;
            case R.id.btnRest:
                if (callBack != null) callBack.dismiss();
                dismiss();
                break;
        }
    }

    public DialogWordCommonTip setIvHeader(int ivHeaderRes) {
        this.ivHeaderRes = ivHeaderRes;
        return this;
    }

    public DialogWordCommonTip setDialogTitle(String dialogTitle) {
        this.dialogTitle = dialogTitle;
        return this;
    }

    public DialogWordCommonTip setDialogTip(Spanned dialogTip) {
        this.dialogTip = dialogTip;
        return this;
    }

    public DialogWordCommonTip setBtnText(String sure) {
        this.sure = sure;
        return this;
    }

    public DialogWordCommonTip setBtnCancelText(String cancel) {
        this.cancel = cancel;
        return this;
    }

    public DialogWordCommonTip setCallBack(IDialogCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    @Override
    protected boolean isNoTitle() {
        return true;
    }

    /**
     * The height comes from the current window attributes, so only the width is forced. For
     * example, a 1080 px wide screen gives 972. getDialog() must already exist when this runs.
     */
    @Override
    protected int[] getWH() {
        return new int[]{(int) (ScreenUtils.getScreenWidth() * 0.9), getDialog().getWindow().getAttributes().height};
    }
}
