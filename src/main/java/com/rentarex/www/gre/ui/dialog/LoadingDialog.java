/*
 * Shows a modal, title-less loading indicator whose only visible surface is the partly transparent
 * layout from item_loadding.
 */
package com.rentarex.www.gre.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.LinearLayout;

import com.rentarex.www.gre.R;

public class LoadingDialog extends Dialog {

    /**
     * Returns a dialog that is not cancelable, so back presses and outside taps cannot close it
     * and the caller must dismiss it.
     */
    public static synchronized LoadingDialog create(Context context) {
        LoadingDialog loadingDialog = new LoadingDialog(context);
        loadingDialog.setCancelable(false);
        return loadingDialog;
    }

    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.item_loadding);
        LinearLayout linearLayout = this.findViewById(R.id.LinearLayout);
        // An alpha of 210 out of 255 leaves the layout background about 82% opaque over the
        // transparent window.
        linearLayout.getBackground().setAlpha(210);
    }
}
