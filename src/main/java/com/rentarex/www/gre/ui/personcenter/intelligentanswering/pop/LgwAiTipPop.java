/*
 * Shows a tip popup with a message and one action button; callers supply both texts through
 * setLoginTip before showing it. initPopupContent binds the views and click handlers, and init
 * copies the stored texts into them. The OK button reports onSerivce and the close icon reports
 * onClose, and both dismiss the popup. Touching outside and pressing back are disabled, so these
 * two views are the only ways to close it.
 */
package com.rentarex.www.gre.ui.personcenter.intelligentanswering.pop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupType;
import com.rentarex.www.gre.R;

public class LgwAiTipPop extends CenterPopupView {

    private Context context;
    private AiTipCallBack contentListener;
    private ImageView ivClose;
    private BasePopupView show;
    private TextView tvOk;
    /**
     * Empty defaults mean both views show blank text when setLoginTip is never called.
     */
    private String tip = "";
    private String btnTxt = "";
    private TextView tvTip;

    public LgwAiTipPop(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_ai_tip;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // The close icon is the view with id view in pop_ai_tip.
        ivClose = (ImageView) findViewById(R.id.view);
        tvTip = (TextView) findViewById(R.id.tv_tip);
        tvOk = (TextView) findViewById(R.id.tv_ok);
        tvOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contentListener != null) {
                    contentListener.onSerivce();
                }
                dismiss();
            }
        });
        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Unlike the OK button, dismissal is requested before the callback runs here.
                if (contentListener != null) {
                    contentListener.onClose();
                }
                dismiss();
            }
        });
    }

    @Override
    protected void init() {
        super.init();
        // Texts are applied here rather than in initPopupContent, so values set before showing are
        // the ones displayed.
        tvTip.setText(tip);
        tvOk.setText(btnTxt);
    }

    /**
     * Stores only the texts; they reach the views when init runs.
     */
    public LgwAiTipPop setLoginTip(String tip, String btnTxt) {
        this.tip = tip;
        this.btnTxt = btnTxt;
        return this;
    }

    public void showPop() {
        if (show != null) {
            show();
        } else {
            // With both dismiss flags off, the user must press OK or the close icon to leave.
            show = new XPopup.Builder(context)
                    .autoOpenSoftInput(false)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .popupType(PopupType.Bottom)
                    .asCustom(this)
                    .show();
        }
    }

    public LgwAiTipPop setContentListener(AiTipCallBack contentListener) {
        this.contentListener = contentListener;
        return this;
    }


    /**
     * Receives the result of the tip popup; onSerivce is called for the OK button and onClose for
     * the close icon.
     */
    public interface AiTipCallBack {
        void onSerivce();

        void onClose();
    }
}
