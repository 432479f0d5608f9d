/*
 * A sign-in result dialog that shows three values, passed in as strings, each formatted into its
 * own string resource, plus a button that dismisses it. Everything is built in onCreate: the
 * layout is inflated, the texts filled, the button wired and the window resized relative to the
 * screen.
 */
package com.rentarex.www.gre.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.rentarex.www.gre.R;

public class SignDialog extends Dialog {

    private String day;
    private String ldnum;
    private String ldallnum;
    Context context;

    public SignDialog(Context context, String day, String ldnum, String ldall) {
        // The AlphaDialogAct style is applied as the dialog's theme.
        super(context, R.style.AlphaDialogAct);
        this.day = day;
        this.ldnum = ldnum;
        this.ldallnum = ldall;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_sign, null);
        setContentView(view);
        TextView tv_title = view.findViewById(R.id.tv_title);
        // String.format places day into the resource template's format specifier; the two lines
        // below do the same with ldnum and ldallnum.
        tv_title.setText(String.format(context.getString(R.string.continue_sign), day));
        TextView tv_ldnum = view.findViewById(R.id.tv_add_ld);
        tv_ldnum.setText(String.format(context.getString(R.string.add_ld), ldnum));
        TextView tv_ld_all = view.findViewById(R.id.tv_ld_all);
        tv_ld_all.setText(String.format(context.getString(R.string.all_ld), ldallnum));
        View bt_ok = view.findViewById(R.id.bt_ok);
        bt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        View bt_sign_ok = view.findViewById(R.id.bt_ok);
        bt_sign_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The window is sized as a fraction of the display. On a 1080 by 1920 screen the dialog
        // becomes 864 by 960 pixels.
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // The cast truncates the result: 0.8 times 1081 is 864.8, which gives 864.
        attributes.width = (int) (0.8 * dm.widthPixels);
        attributes.height = (int) (0.5 * dm.heightPixels);
        window.setAttributes(attributes);
    }

}
