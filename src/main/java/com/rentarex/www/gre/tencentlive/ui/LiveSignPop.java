/*
 * Shows a centered sign-in popup. Its close icon dismisses it, and its sign view forwards the
 * click to the listener stored by the overridden setOnClickListener. showPop turns off dismissal
 * by the back key and by outside touch, so only the close icon or the caller can close it.
 */
package com.rentarex.www.gre.tencentlive.ui;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.rentarex.www.gre.R;

public class LiveSignPop extends CenterPopupView {

    public LiveSignPop(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_pop_live_sign;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        findViewById(R.id.liveIvClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.liveTvSign).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking sign does not dismiss the popup, and when no listener is set the click
                // does nothing.
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
            }
        });
    }

    public void showPop() {
        new XPopup.Builder(getContext())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(this).show();
    }

    private OnClickListener onClickListener;

    /**
     * Overrides View's setter, so the listener is attached to the sign view rather than to the
     * popup view itself.
     */
    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

}
