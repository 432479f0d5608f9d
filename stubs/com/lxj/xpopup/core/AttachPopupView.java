/*
 * Replaces com.lxj.xpopup.core.AttachPopupView of XPopup 2.2-2.4 (not served by any registry): a popup whose
 * content opens next to the view given to XPopup.Builder.atView.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.ViewGroup;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeContent(LayoutParams params, ViewGroup parent) {
        placeAtView(params, parent, false);
    }
}
