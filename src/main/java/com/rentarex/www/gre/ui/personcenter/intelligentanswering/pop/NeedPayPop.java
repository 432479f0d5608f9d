/*
 * Shows a confirmation popup for spending needLeidou to view a question, with the caller's current
 * total beneath it. setLoginTip stores both amounts and setTvContent stores a fallback title.
 * initPopupContent binds views and shows that title, then init calls setData, which replaces the
 * title and fills the subtitle whenever needLeidou is nonzero. Each button runs its optional
 * handler, then dismisses. showPop builds the wrapper once and re-shows it afterwards.
 */
package com.rentarex.www.gre.ui.personcenter.intelligentanswering.pop;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupType;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.util.HtmlUtil;

public class NeedPayPop extends CenterPopupView {
    private String content = "";
    private TextView tvContent;
    private TextView tvContentSub;
    private TextView tvRight;
    private TextView tvLeft;
    private View.OnClickListener leftListener;
    private View.OnClickListener rightListener;
    private Context context;
    private BasePopupView show;
    /**
     * A zero value makes setData skip its text, so the fallback title from content stays visible.
     */
    private int needLeidou;
    private int allLeiDou;

    public NeedPayPop(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        tvContent = (TextView) findViewById(R.id.tv_title);
        tvContentSub = (TextView) findViewById(R.id.tv_title_sub);
        tvLeft = (TextView) findViewById(R.id.tv_cancle);
        tvRight = (TextView) findViewById(R.id.tv_ok);
        // Sets the fallback title; setData overwrites it when an amount is set.
        tvContent.setText(content);
        tvLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leftListener != null) {
                    leftListener.onClick(v);
                }
                dismiss();
            }
        });
        tvRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightListener != null)
                    rightListener.onClick(v);
                dismiss();
            }
        });
        Log.e("测试u","initPopupContent");
    }


    @Override
    protected void init() {
        super.init();
        setData();
    }

    private void setData() {
        // Protects against init running before the views have been bound.
        if (tvContent == null)
            return;
        // With nothing to charge, the title stays as content and the subtitle is left unset.
        if (needLeidou == 0)
            return;
        // For example, needLeidou 30 gives the title 是否花费30雷豆查看问题？.
        tvContent.setText(String.format("是否花费%d雷豆查看问题？", needLeidou));
        String tvAllLeidou;
        // The comparison is strict. With need 30 and total 20, the resource string str_ai_leidou
        // is appended; with need 20 and total 20 it is not.
        if (needLeidou > allLeiDou) {
            tvAllLeidou = String.format("您当前的雷豆总数：%d", allLeiDou) + getResources().getString(R.string.str_ai_leidou);
        } else {
            tvAllLeidou = String.format("您当前的雷豆总数：%d", allLeiDou);
        }
        // The subtitle text goes through HtmlUtil.fromHtml before display.
        tvContentSub.setText(HtmlUtil.fromHtml(tvAllLeidou));
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_need_pay;
    }


    /**
     * Takes the current total first and the required amount second.
     */
    public NeedPayPop setLoginTip(int allleidou, int leidou) {
        this.allLeiDou = allleidou;
        this.needLeidou = leidou;
        return this;
    }

    public NeedPayPop setTvContent(String content) {
        this.content = content;
        return this;
    }

    public NeedPayPop setOnLeftListener(OnClickListener leftListener) {
        this.leftListener = leftListener;
        return this;
    }

    public NeedPayPop setOnRightListener(OnClickListener rightListener) {
        this.rightListener = rightListener;
        return this;
    }

    public void showPop() {
        if (show != null) {
            show();
        } else {
            // Touching outside does not dismiss; back press is left at the library default, unlike
            // the tip popup.
            show = new XPopup.Builder(context)
                    .autoOpenSoftInput(false)
                    .dismissOnTouchOutside(false)
                    .popupType(PopupType.Bottom)
                    .asCustom(this)
                    .show();
        }
    }
}
