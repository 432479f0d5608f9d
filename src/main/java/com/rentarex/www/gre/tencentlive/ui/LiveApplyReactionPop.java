/*
 * Shows a centered yes/no dialog whose message and button labels can be overridden, and reports
 * the user's choice to a listener. Callers set the texts and the listener, then call showPop; init
 * copies any non-empty texts onto the views, so empty or null strings keep the layout's defaults.
 * Each button notifies the listener, if one is set, and then dismisses. The popup is built through
 * XPopup only on the first showPop and reused after that; touching outside and the back key cannot
 * close it, so the user must pick a button.
 */
package com.rentarex.www.gre.tencentlive.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.rentarex.www.gre.R;

public class LiveApplyReactionPop extends CenterPopupView {

    private TextView tvText;
    private TextView tvOk;
    private TextView tvCancel;

    /**
     * Handle returned by the first XPopup build; while it is null, showPop builds the popup,
     * otherwise it just shows this view again.
     */
    private BasePopupView show;
    private Context context;
    private String tvTextContent;
    private String ok;
    private String left;

    public void setLeft(String left) {
        this.left = left;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public void setTvTextContent(String tvTextContent) {
        this.tvTextContent = tvTextContent;
    }

    public LiveApplyReactionPop(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Optional; when null the buttons still dismiss the dialog but report nothing.
     */
    OnReactionPopLisenter clickListener;

    @Override
    protected void onCreate() {
        super.onCreate();
        tvOk = findViewById(R.id.tvOk);
        tvText = findViewById(R.id.tvText);
        tvOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onAccept();
                }
                dismiss();
            }
        });
        tvCancel = findViewById(R.id.tvCancel);
        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onRefuse();
                }
                dismiss();
            }
        });
    }

    @Override
    protected void init() {
        super.init();
        // Relies on the views already bound in onCreate; each text is applied only when non-empty,
        // so setting a text after the popup is shown may not take effect until init runs again.
        if(!TextUtils.isEmpty(tvTextContent)){
            tvText.setText(tvTextContent);
        }
        if(!TextUtils.isEmpty(left)){
            tvCancel.setText(left);
        }
        if(!TextUtils.isEmpty(ok)){
            tvOk.setText(ok);
        }
    }

    public void setOnListner(OnReactionPopLisenter clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }
    public void showPop() {
        if (show != null) {
            show();
        } else {
            // The builder wraps this view itself, so the returned handle and this instance are the
            // same dialog.
            show = new XPopup.Builder(context)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(this).show();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_pop_reaction;
    }

    public interface OnReactionPopLisenter {
        void onRefuse();

        void onAccept();
    }

}
