/*
 * An inline panel, inflated from layout_copyright_tip, that explains a question set has no online
 * practice and points to two actions. All constructors chain into the three-argument one. It
 * inflates the layout, makes this view the click handler for tv_analysis_lib and
 * tv_contact_wechat, reads the stored contact ID once and builds the styled notice. Clicks go to
 * an OGCopyrightListener set through setmCopyrightListener.
 */
package com.rentarex.www.gre.grepop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.bean.WechatInfoBean;
import com.rentarex.www.gre.util.SharedPreferencesUtils;

public class OGCopyrightTipView extends RelativeLayout implements View.OnClickListener {

    public static final int TYPE_OG_DETAIL = 100;
    TextView tvContentTip;
    TextView tvAnalysisLib;

    /**
     * Read once in the constructor. It is null when nothing is stored, and later changes to the
     * stored info are not picked up.
     */
    private String weChat;

    private OGCopyrightListener mCopyrightListener;

    /**
     * Must be called before any click reaches onClick, which calls the listener without a null
     * check.
     */
    public void setmCopyrightListener(OGCopyrightListener mCopyrightListener) {
        this.mCopyrightListener = mCopyrightListener;
    }

    public OGCopyrightTipView(Context context) {
        this(context,null);
    }

    public OGCopyrightTipView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet,0);
    }

    public OGCopyrightTipView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context,attributeSet,defStyleAttr);
        // With a non-null root, inflate attaches the layout to this view and returns this view, so
        // rootView is this.
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_copyright_tip,this);
        tvContentTip = rootView.findViewById(R.id.tv_content_tip);
        tvAnalysisLib = rootView.findViewById(R.id.tv_analysis_lib);
        rootView.findViewById(R.id.tv_analysis_lib).setOnClickListener(this);
        rootView.findViewById(R.id.tv_contact_wechat).setOnClickListener(this);

        WechatInfoBean wechatInfo = SharedPreferencesUtils.getWechatInfo(getContext());
        weChat = wechatInfo != null ? wechatInfo.getWechat() : null;
        SpanUtils spanUtils = SpanUtils.with(tvContentTip);
        // Each setForegroundColor or setBold styles the segment appended just before it. The blue
        // segments are only colored; the actual click targets are the two separate views
        // registered above.
        spanUtils.append("亲爱的用户：\n\n")
                .setForegroundColor(getResources().getColor(R.color.font_dark_dark))
                .setBold()
                .append("应版权方要求，本试题册暂时不提供在线练习,你可以点击")
                .setForegroundColor(getResources().getColor(R.color.font_dark_dark))
                .append("解析库")
                .setForegroundColor(getContext().getResources().getColor(R.color.bg_blue))
                .append("，对照题号查看解析和试题讨论\n\n")
                .setForegroundColor(getResources().getColor(R.color.font_dark_dark))
                .append("Tips：").setBold().setForegroundColor(getResources().getColor(R.color.font_dark_dark))
                .append("\n\n1.关于其他题库，请点击")
                .setForegroundColor(getResources().getColor(R.color.font_dark_dark))
                .append("联系小助手")
                .setForegroundColor(getContext().getResources().getColor(R.color.bg_blue))
                .append("，与我们取得联系\n\n")
                .setForegroundColor(getResources().getColor(R.color.font_dark_dark))
                .append("2. 我们为大家建了一个互助答疑群，方便大家讨论GRE难题，欢迎点击")
	            .setForegroundColor(getResources().getColor(R.color.font_dark_dark))
                .append("联系小助手")
                .setForegroundColor(getContext().getResources().getColor(R.color.bg_blue))
                .append("，加入我们!")
                .setForegroundColor(getContext().getResources().getColor(R.color.font_dark_dark));
        tvContentTip.setText(spanUtils.create());
    }



    @Override
    public void onClick(View v) {
        // Ids other than the two registered ones fall through with no effect. A null weChat is
        // passed to the listener as is.
        switch (v.getId()){
            case R.id.tv_analysis_lib:
                mCopyrightListener.openQuestionDetail();
                break;
            case R.id.tv_contact_wechat:
                mCopyrightListener.openWechat(weChat);
                break;
        }
    }

}
