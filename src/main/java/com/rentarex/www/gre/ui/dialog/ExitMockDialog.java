/*
 * Dialog with three actions, shown over a transparent window: exit the section, a second exit
 * action named qs, and cancel. onCreate sets the layout and attaches a click handler to all three
 * views. The handler dispatches by view id to the listener set through the chained setters, and
 * each listener is read at click time.
 */
package com.rentarex.www.gre.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.rentarex.www.gre.R;

public class ExitMockDialog extends AlertDialog {

    private ConfirmListener confirmListener;
    /**
     * Package-private, unlike confirmListener, so code in the same package can set it without the
     * setter.
     */
    ConfirmListenerQuite confirmListenerQuite;

    public ExitMockDialog(Context context) {
        super(context);
    }

    public ExitMockDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public ExitMockDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exit_mock);
        // Each view gets its own handler instance, but the handler keeps no state of its own, so
        // every instance behaves the same.
        findViewById(R.id.tv_exit_section).setOnClickListener(new clickListener());
        findViewById(R.id.tv_qs).setOnClickListener(new clickListener());
        findViewById(R.id.tv_quxiao).setOnClickListener(new clickListener());

        // Clears the window background so only the layout's own drawing shows around the content.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public ExitMockDialog setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    public ExitMockDialog setConfirmQuiteListener(ConfirmListenerQuite confirmListenerQuite) {
        this.confirmListenerQuite = confirmListenerQuite;
        return this;
    }

    public interface ConfirmListenerQuite {
        void confirmQuite();
    }


    public interface ConfirmListener {
        void confirm();
    }

    private class clickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // An exit action dismisses the dialog only when its listener is set, while cancel
            // always dismisses.
            switch (v.getId()) {
                case R.id.tv_exit_section:
                    if (confirmListener != null) {
                        confirmListener.confirm();
                        dismiss();
                    }
                    break;
                case R.id.tv_qs:
                    if (confirmListenerQuite != null) {
                        confirmListenerQuite.confirmQuite();
                        dismiss();
                    }
                    break;
                case R.id.tv_quxiao:
                    dismiss();
                    break;
                default:
                    break;
            }
        }
    }
}
