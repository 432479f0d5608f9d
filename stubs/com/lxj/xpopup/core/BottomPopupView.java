/*
 * Replaces com.lxj.xpopup.core.BottomPopupView of XPopup 2.2-2.4 (not served by any registry): a popup whose
 * content spans the width of the screen at its bottom.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeContent(LayoutParams params, ViewGroup parent) {
        params.width = LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
    }
}
