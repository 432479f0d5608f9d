/*
 * A non-cancelable dialog that collects a password. Both constructors build the content in
 * initView, which looks up the input field and the two buttons and then wires their clicks.
 * Confirm calls the listener's no-argument onSure and then onSure with the typed text, and cancel
 * calls onCancel. Neither button dismisses the dialog here, so the listener set through the
 * chained setter handles that.
 */
package com.rentarex.www.gre.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.rentarex.www.gre.R;

public class ShowInputPWDDialog extends Dialog {
    private TextView yes;
    private TextView no;
    private OnBtnClickListener onBtnClickListener;
    private EditText et_password;

    /**
     * Returns this so the call can be chained, e.g. new
     * ShowInputPWDDialog(ctx).setOnBtnClickListener(l).show().
     */
    public ShowInputPWDDialog setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
        return this;
    }

    public ShowInputPWDDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    /**
     * Uses AlphaDialogAct as the default theme.
     */
    public ShowInputPWDDialog(Context context) {
        super(context, R.style.AlphaDialogAct);
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initView() {
        setContentView(R.layout.dialog_input_video_password);
        // The back key and outside touches cannot close the dialog, so only the two buttons lead
        // anywhere.
        setCancelable(false);
        // findView must run first because setClick dereferences yes and no.
        findView();
        setClick();
    }

    private void setClick() {
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so it may be set after construction; without
                // one, clicks do nothing.
                if (onBtnClickListener != null) {
                    onBtnClickListener.onSure();
                    // Both overloads run on each confirm tap, no-argument first, so an
                    // implementation receives two calls per tap.
                    onBtnClickListener.onSure(et_password.getText().toString());
                }
            }
        });

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBtnClickListener != null) {
                    onBtnClickListener.onCancel();
                }
            }
        });
    }

    private void findView() {
        et_password = findViewById(R.id.et_password);
        yes = (TextView) findViewById(R.id.yes);
        no = (TextView) findViewById(R.id.no);
    }


    public interface OnBtnClickListener {
        void onSure(String password);

        void onSure();

        void onCancel();
    }
}
