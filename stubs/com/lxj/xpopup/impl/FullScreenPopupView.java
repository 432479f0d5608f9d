/*
 * Replaces com.lxj.xpopup.impl.FullScreenPopupView of XPopup 2.2-2.4 (not served by any registry): a popup
 * whose content fills the whole screen.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.ViewGroup;

import com.lxj.xpopup.core.BasePopupView;

public class FullScreenPopupView extends BasePopupView {

    public FullScreenPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeContent(LayoutParams params, ViewGroup parent) {
        params.width = LayoutParams.MATCH_PARENT;
        params.height = LayoutParams.MATCH_PARENT;
    }
}
