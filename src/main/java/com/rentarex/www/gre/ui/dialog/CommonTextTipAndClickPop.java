/*
 * Builds a configurable popup with an optional icon, a title, a content text and two buttons.
 * Callers chain setters that only store values in fields. setTxt, called from init, copies those
 * fields into the views, so values should be set before showPop. Each button runs its optional
 * listener and then dismisses the popup. showPop builds the XPopup wrapper on the first call and
 * re-shows the same view after that.
 */
package com.rentarex.www.gre.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupType;
import com.rentarex.www.gre.R;

public class CommonTextTipAndClickPop extends CenterPopupView {

    private ImageView ivImg;
    private TextView tvTitle;
    private TextView tvContent, tvCancel, tvOk;
    private Context context;
    /**
     * The icon is hidden unless setIsShowTipImg is called, and no setter hides it again.
     */
    private Boolean isShowTipImg = false;
    private String title = "修改手机号";
    private String content = "";
    private String leftText = "取消";
    private String rightText = "确定";
    /**
     * The four colour fields hold colour resource ids, not ARGB values; setTxt resolves them
     * through getResources().getColor.
     */
    private int leftTextColor = R.color.font_dark_dark;
    private int rightTextColor = R.color.font_dark_dark;
    private int titleTextColor = R.color.font_dark_dark;
    private int contentTextColor = R.color.font_dark_dark;
    private OnClickListener rightListener;
    private OnClickListener mLeftListener;
    /**
     * Popup returned by the first build; a non-null value tells showPop to reuse this view.
     */
    private BasePopupView show;

    public CommonTextTipAndClickPop(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        // Views are looked up once here; the listeners below read the listener fields at click
        // time, so listeners set later still take effect.
        super.onCreate();
        ivImg = findViewById(R.id.iv_img);
        tvTitle = findViewById(R.id.tv_pop_title);
        tvContent = findViewById(com.privetix.video.R.id.tv_content);
        tvCancel = findViewById(R.id.tvCancel);
        tvOk = findViewById(R.id.tv_ok);

        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, and the button still closes the popup when no
                // listener is set.
                if (mLeftListener != null)
                    mLeftListener.onClick(v);
                dismiss();
            }
        });

        tvOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightListener != null)
                    rightListener.onClick(v);
                dismiss();

            }
        });
    }

    @Override
    protected void init() {
        super.init();

        // Must come after super.init() so the views found in onCreate can be filled from the
        // stored fields.
        setTxt();
    }

    /**
     * 设置标题和内容
     *
     * @param title
     * @param content
     * @return
     */
    public CommonTextTipAndClickPop setTitleAndContent(String title, String content) {
        this.title = title;
        this.content = content;
        return this;
    }

    private void setTxt() {
        if (isShowTipImg) {
            ivImg.setVisibility(View.VISIBLE);
        } else {
            ivImg.setVisibility(View.GONE);
        }
        tvTitle.setText(title);
        // A null or empty title hides the title row; its colour is applied only when the row is
        // shown.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(GONE);
        } else {
            tvTitle.setVisibility(VISIBLE);
            tvTitle.setTextColor(context.getResources().getColor(titleTextColor));
        }

        tvContent.setText(content);
        tvCancel.setText(leftText);
        tvOk.setText(rightText);

        //颜色
        tvContent.setTextColor(context.getResources().getColor(contentTextColor));
        tvCancel.setTextColor(context.getResources().getColor(leftTextColor));
        tvOk.setTextColor(context.getResources().getColor(rightTextColor));

    }

    /**
     * 设置右边的监听事件
     *
     * @param rightListener
     * @return
     */
    public CommonTextTipAndClickPop setRightListener(OnClickListener rightListener) {
        this.rightListener = rightListener;
        return this;
    }

    /**
     * 设置左边文案
     *
     * @param leftText
     * @return
     */
    public CommonTextTipAndClickPop setLeftText(String leftText) {
        this.leftText = leftText;
        return this;
    }

    /**
     * 设置左边文案
     *
     * @param leftText
     * @param mLeftListener
     * @return
     */
    public CommonTextTipAndClickPop setLeftText(String leftText, OnClickListener mLeftListener) {
        this.leftText = leftText;
        this.mLeftListener = mLeftListener;
        return this;
    }

    /**
     * 设置 右边文案 和 监听事件
     *
     * @param rightText
     * @param rightListener
     * @return
     */
    public CommonTextTipAndClickPop setRightListener(String rightText, OnClickListener rightListener) {
        // Sets the label and the action together; the one-argument overload keeps the default
        // label.
        this.rightListener = rightListener;
        this.rightText = rightText;
        return this;
    }

    /**
     * 显示图标
     *
     * @return
     */
    public CommonTextTipAndClickPop setIsShowTipImg() {
        isShowTipImg = true;
        return this;
    }

    /**
     * 设置文字颜色
     *
     * @return
     */
    public CommonTextTipAndClickPop setTextColor(int titleTextColor, int contentTextColor, int leftTextColor, int rightTextColor) {
        // All four ids are needed in one call; to change one colour, pass the current values for
        // the other three.
        this.titleTextColor = titleTextColor;
        this.contentTextColor = contentTextColor;
        this.leftTextColor = leftTextColor;
        this.rightTextColor = rightTextColor;

        return this;
    }

    public void showPop() {
        if (show != null) {
            show();
        } else {
            // The first call builds the popup so that touching outside does not dismiss it and the
            // soft keyboard does not open on its own.
            show = new XPopup.Builder(context)
                    .autoOpenSoftInput(false)
                    .dismissOnTouchOutside(false)
                    .popupType(PopupType.Bottom)
                    .asCustom(this)
                    .show();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_layout_common_text;
    }
}
