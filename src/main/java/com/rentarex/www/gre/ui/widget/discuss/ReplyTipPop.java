package com.rentarex.www.gre.ui.widget.discuss;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.rentarex.www.gre.R;

/**
 * 长按评论：回复、复制
 */
public class ReplyTipPop extends BottomPopupView implements View.OnClickListener {

    private RelyTipListener relyTipListener;
    private BasePopupView show;

    public ReplyTipPop(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_reply_tip;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        findViewById(R.id.tv_reply).setOnClickListener(this);
        findViewById(R.id.tv_copy).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    public void setRelyTipListener(RelyTipListener relyTipListener) {
        this.relyTipListener = relyTipListener;
    }

    public void showPop() {
        if (show != null) {
            show.show();
        } else {
            show = new XPopup.Builder(getContext()).asCustom(this).show();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_reply) {
            if (relyTipListener != null) {
                relyTipListener.onRely();
            }
        } else if (id == R.id.tv_copy) {
            if (relyTipListener != null) {
                relyTipListener.onCopy();
            }
        } else {
            dismiss();
        }
    }

    public interface RelyTipListener {
        void onRely();

        void onCopy();
    }
}
