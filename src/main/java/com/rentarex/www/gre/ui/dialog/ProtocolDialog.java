/*
 * Shows a consent dialog whose body text holds two clickable agreement labels, each opening
 * UserProtocolActivity with its own string resource, and reports the user's choice through an
 * optional DialogClickListener. initViewData builds the styled text once the content view is
 * bound. The submit and cancel buttons each dismiss the dialog first and then call clickTrue or
 * clickFalse.
 */
package com.rentarex.www.gre.ui.dialog;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.activity.UserProtocolActivity;
import com.rentarex.www.gre.ui.dialog.base.BaseDialog;
import com.rentarex.www.gre.ui.dialog.base.DialogClickListener;

public class ProtocolDialog extends BaseDialog {
    @BindView(R.id.content)
    TextView content;

    @Override
    protected int getContentViewLayId() {
        return R.layout.dialog_protocol;
    }


    @Override
    protected void initViewData() {
        super.initViewData();


        // Each label is its own SpannableString, so a ClickableSpan can cover exactly its
        // characters before it is merged into the sentence.
        SpannableString copyright = new SpannableString("《用户协议》");
        SpannableString privateProtocol = new SpannableString("《隐私协议》");
        // The span runs from 0 to the label's length and is exclusive at both ends, so text
        // appended next to the label does not become clickable.
        copyright.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                UserProtocolActivity.start(getActivity(), R.string.copyright);

            }
        }, 0, copyright.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        privateProtocol.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                UserProtocolActivity.start(getActivity(), R.string.privateProtocol);

            }
        }, 0, copyright.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // SpanUtils applies each setForegroundColor to the piece appended just before it, so only
        // the two labels are tinted with colorPrimary.
        SpanUtils spanUtils = new SpanUtils();
        content.setText(
                spanUtils
                        .append("您在点击同意下列协议前，请您务必审慎阅读，并充分理解 ")
                        .append(copyright).setForegroundColor(getContext().getResources().getColor(R.color.colorPrimary))
                        .append("和")
                        .append(privateProtocol).setForegroundColor(getContext().getResources().getColor(R.color.colorPrimary))
                        .append("的内容。")
                        .create());
        // makes the protocol spans clickable
        content.setMovementMethod(LinkMovementMethod.getInstance());
    }


    /**
     * Stays null unless setDialogClickListener is called; in that case both buttons only dismiss
     * the dialog.
     */
    private DialogClickListener dialogClickListener;

    @OnClick({R.id.submit, R.id.cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit:
                // Dismiss comes before the callback on both buttons, so the listener always runs
                // after the close has been requested.
                dismiss();
                if (dialogClickListener != null) {
                    dialogClickListener.clickTrue();
                }
                break;
            case R.id.cancel:
                dismiss();
                if (dialogClickListener != null) {
                    dialogClickListener.clickFalse();
                }
                break;
        }
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }
}
