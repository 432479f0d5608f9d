/*
 * Replaces com.lxj.xpopup.impl.PartShadowPopupView of XPopup 2.2-2.4 (not served by any registry): a popup
 * that opens full width right below the view given to atView, dimming only the screen below that view.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.ViewGroup;

import com.lxj.xpopup.core.AttachPopupView;

public class PartShadowPopupView extends AttachPopupView {

    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeContent(LayoutParams params, ViewGroup parent) {
        placeAtView(params, parent, true);
    }
}
