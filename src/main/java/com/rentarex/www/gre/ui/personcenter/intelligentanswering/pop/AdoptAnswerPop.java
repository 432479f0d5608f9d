/*
 * Shows a two-button popup from the pop_adopt_answer layout. Callers register optional click
 * handlers through the chained setters and then call showPop. Each button runs its handler, if one
 * is set, and then dismisses the popup. showPop builds the XPopup wrapper on the first call and
 * keeps it, so later calls re-show the same instance.
 */
package com.rentarex.www.gre.ui.personcenter.intelligentanswering.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupType;
import com.rentarex.www.gre.R;

/**
 * 描述：采纳答案pop
 */
public class AdoptAnswerPop extends CenterPopupView {
    private TextView tvLeft;
    private TextView tvRight;
    private View.OnClickListener leftListener;
    private View.OnClickListener rightListener;
    private Context context;
    /**
     * Null until the first showPop; once set, showPop re-shows this popup instead of building a
     * new wrapper.
     */
    private BasePopupView show;

    public AdoptAnswerPop(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        tvLeft = (TextView) findViewById(R.id.tv_adoptbtn);
        tvRight = (TextView) findViewById(R.id.tv_feedbtn);
        tvLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler runs before dismiss, so it still sees the popup on screen.
                if (leftListener != null) {
                    leftListener.onClick(v);
                }
                dismiss();
            }
        });
        tvRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightListener != null)
                    rightListener.onClick(v);
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_adopt_answer;
    }

    /**
     * The handler is read only at click time, so it can be set or replaced even after the popup
     * has been shown.
     */
    public AdoptAnswerPop setOnLeftListener(OnClickListener leftListener) {
        this.leftListener = leftListener;
        return this;
    }

    public AdoptAnswerPop setOnRightListener(OnClickListener rightListener) {
        this.rightListener = rightListener;
        return this;
    }

    public void showPop() {

        // Reusing the built popup keeps the bound views and listeners instead of running the
        // XPopup builder again.
        if (show != null) {
            show();
        } else {
            show = new XPopup.Builder(context)
                    .autoOpenSoftInput(false)
                    .popupType(PopupType.Bottom)
                    .asCustom(this)
                    .show();
        }
    }
}
