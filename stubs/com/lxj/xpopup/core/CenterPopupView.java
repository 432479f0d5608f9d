/*
 * Replaces com.lxj.xpopup.core.CenterPopupView of XPopup 2.2-2.4 (not served by any registry): a popup whose
 * content sits in the middle of the screen, at most 85% of the screen wide unless a max width is set.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getMaxWidth() {
        if (popupInfo.maxWidth > 0) {
            return popupInfo.maxWidth;
        }
        return (int) (getResources().getDisplayMetrics().widthPixels * 0.85f);
    }

    @Override
    protected void placeContent(LayoutParams params, ViewGroup parent) {
        params.gravity = Gravity.CENTER;
    }
}
