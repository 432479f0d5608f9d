/*
 * Centred XPopup popup that shows a warning text with left and right buttons. The text is held in
 * tipContent until init copies it into the view, so setTipContent must be called before the popup
 * initialises. Button presses only forward to onLeft or onRight; nothing here dismisses the popup,
 * so the listener has to do it. showPop builds the popup once and reuses it afterwards.
 */
package com.rentarex.www.gre.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.rentarex.www.gre.R;

public class WarnTipPop extends CenterPopupView {

    private Context context;
    private TextView tip;
    private TextView tvLeft;
    private TextView tvRight;
    private BasePopupView show;
    private String tipContent;
    private OnWarnClickListener onWarnClickListener;

    public interface OnWarnClickListener {
        void onLeft();

        void onRight();
    }

    public WarnTipPop(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * 具体实现的类中返回其布局的资源id，这样内部的所有findViewById最后都是执行的这个Layout中的控件查找
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_warn;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // The views are looked up here, after the superclass has inflated pop_warn. The tip view
        // is used again in init, which relies on this step having run first.
        tip = findViewById(R.id.tvTipContent);
        tvLeft = findViewById(R.id.tvLeft);
        tvRight = findViewById(R.id.tvRight);
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onWarnClickListener != null) {
                    onWarnClickListener.onLeft();
                }
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onWarnClickListener != null) {
                    onWarnClickListener.onRight();
                }
            }
        });
    }

    /**
     * 执行初始化操作，比如：findView，设置点击，或者任何你弹窗内的业务逻辑
     */
    @Override
    protected void init() {
        super.init();
        // 初始化操作
        tip.setText(tipContent);
    }

    public void setOnWarnClickListener(OnWarnClickListener onWarnClickListener) {
        this.onWarnClickListener = onWarnClickListener;
    }

    public void setTipContent(String content) {
        this.tipContent = content;
    }

    public void setTipContent(String content, OnWarnClickListener onWarnClickListener) {
        this.tipContent = content;
        this.onWarnClickListener = onWarnClickListener;
    }

    /**
     * The first call wraps this view with XPopup.Builder and keeps the returned popup in show.
     * Later calls call show() on this view again instead of building a new popup.
     */
    public void showPop() {
        if (show != null) {
            show();
        } else {
            show = new XPopup.Builder(context).asCustom(this).show();
        }
    }
}
