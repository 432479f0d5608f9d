/*
 * Shows a centered sign-in result popup that closes only through its liveTvSign view, since
 * showPop turns off dismissal by the back key and by outside touch. Each showPop call builds a new
 * XPopup wrapper around this same view.
 */
package com.rentarex.www.gre.tencentlive.ui;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.rentarex.www.gre.R;

public class LiveSignSuccessPop extends CenterPopupView {
    public LiveSignSuccessPop(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_pop_live_sign_result;
    }


    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        findViewById(R.id.liveTvSign).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    public void showPop() {
        new XPopup.Builder(getContext())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(this).show();
    }


}
