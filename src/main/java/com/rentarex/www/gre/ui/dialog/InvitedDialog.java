package com.rentarex.www.gre.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.rentarex.www.gre.R;

/**
 * 邀请回答时的雷豆提示
 */
public class InvitedDialog extends Dialog {

    private final int messageRes;

    public InvitedDialog(Context context, int messageRes) {
        super(context);
        this.messageRes = messageRes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_invited);
        ((TextView) findViewById(R.id.tv_content)).setText(messageRes);
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
