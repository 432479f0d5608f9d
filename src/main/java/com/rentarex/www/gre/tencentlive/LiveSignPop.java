/*
 * A centred popup with a close icon and a sign button: close dismisses it, and sign is passed to
 * the listener set through setOnClickListener. Back press and outside touch cannot dismiss it.
 */
package com.rentarex.www.gre.tencentlive;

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
        findViewById(R.id.liveIvClose).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.liveTvSign).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onClickListener != null){
                    onClickListener.onClick(view);
                }
            }
        });
    }

    /**
     * Each call builds a new XPopup around this same view instead of keeping an earlier handle.
     */
    public void showPop(){
        new XPopup.Builder(getContext())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(this)
                .show();
    }

    private OnClickListener onClickListener;

    /**
     * Overridden so the listener goes to the sign button instead of the popup view itself; the
     * sign handler does not dismiss the popup.
     */
    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
