/*
 * Shows a two-button tip dialog whose views are inflated and wired in the constructor, so the
 * chainable setters can be used before show() is called. Either button dismisses the dialog and
 * then calls onSure or onCancel on onBtnClickListener, if one is set.
 */
package com.rentarex.www.gre.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.rentarex.www.gre.R;

public class SimpleTipDialog extends Dialog {

    public OnBtnClickListener onBtnClickListener;
    private TextView yes, no, tv_title;

    public interface OnBtnClickListener {
        public void onSure();

        public void onCancel();
    }

    public SimpleTipDialog setOnCancelListener() {
        return this;
    }

    public SimpleTipDialog setOnSureListener() {
        return this;
    }

    public SimpleTipDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public SimpleTipDialog(Context context) {
        super(context, R.style.AlphaDialogAct);
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Runs from both constructors after the theme is applied. The casts expect the yes, no and
     * title ids in dialog_tip_simple to be TextViews.
     */
    private void initView() {
        setContentView(R.layout.dialog_tip_simple);
        yes = (TextView) findViewById(R.id.yes);
        no = (TextView) findViewById(R.id.no);
        tv_title = (TextView) findViewById(R.id.title);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes on every press, even when no listener is set, and the callback
                // runs after dismiss() has been called.
                dismiss();
                if (onBtnClickListener != null) {
                    onBtnClickListener.onSure();
                }
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onBtnClickListener != null) {
                    onBtnClickListener.onCancel();
                }
            }
        });
    }

    public SimpleTipDialog setIsShowCancelBtn(boolean b) {
        if (b) {
            no.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden cancel button takes no space in the
            // layout.
            no.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * Writes into the layout's title view, not the window title. For String arguments this
     * overload is chosen over Dialog.setTitle(CharSequence).
     */
    public SimpleTipDialog setTitle(String title) {
        if (tv_title != null) {
            tv_title.setText(title);
        }
        return this;
    }

    public SimpleTipDialog setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
        return this;
    }
}
