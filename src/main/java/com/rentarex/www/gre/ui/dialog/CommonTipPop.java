/*
 * Shows a message in a centered popup with a single right-hand button that reports clicks through
 * OnWarnClickListener. initPopupContent finds the views and wires the button, and init writes the
 * stored message into the text view. showPop creates the XPopup wrapper once and re-shows the same
 * view later. The button never dismisses the popup itself; that is left to the listener.
 */
package com.rentarex.www.gre.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.rentarex.www.gre.R;

public class CommonTipPop extends CenterPopupView {

    private TextView tip;

    private String tipContent;

    private TextView tvRight;

    private OnWarnClickListener onWarnClickListener;
    private BasePopupView show;
    private Context context;

    public CommonTipPop(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        tip = findViewById(R.id.tvPopContent);
        tvRight = findViewById(R.id.tvOk);

        // Only notifies the listener; the popup stays open unless the listener closes it.
        tvRight.setOnClickListener(v -> {
            if (onWarnClickListener != null) {
                onWarnClickListener.onRight();
            }
        });
    }

    @Override
    protected void init() {
        super.init();
        // The message is taken from the field here, so setTipContent must be called before the
        // popup is shown; a null message shows as empty text.
        tip.setText(tipContent);
    }

    public void setOnWarnClickListener(OnWarnClickListener onWarnClickListener) {
        this.onWarnClickListener = onWarnClickListener;
    }

    public void setTipContent(String tipContent) {
        this.tipContent = tipContent;
    }

    public void setTipContent(String tipContent, OnWarnClickListener onWarnClickListener) {
        this.tipContent = tipContent;
        this.onWarnClickListener = onWarnClickListener;
    }

    /**
     * The first call builds with the default XPopup options, and later calls re-show this same
     * instance.
     */
    public void showPop() {
        if (show != null) {
            show();
        } else {
            show = new XPopup.Builder(context)
                    .asCustom(this)
                    .show();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_common_tip;
    }

    public interface OnWarnClickListener {
        void onRight();
    }
}
