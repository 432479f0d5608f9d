package com.rentarex.www.gre.grepop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.privetix.video.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupType;
import com.rentarex.www.gre.bean.bean.WechatInfoBean;
import com.rentarex.www.gre.util.SharedPreferencesUtils;

/**
 * 显示版权相关信息的弹窗
 */
public class OGCopyrightPop extends CenterPopupView {

    /**
     * Contact ID shown in the text and passed to openWechat. The click handler reads it at click
     * time, so it sees the stored value loaded below even though the handler is registered first.
     */
    String chat;

    private TextView title;
    private TextView tv_content;
    private OGCopyrightListener mCopyrightListener;


    /**
     * Wrapper returned by the first XPopup build; it stays null until showPop has run once.
     */
    private BasePopupView show;

    public OGCopyrightPop(Context context, OGCopyrightListener copyrightListener) {
        super(context);
        chat = "13800000000";
        this.mCopyrightListener = copyrightListener;

    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        // The layout must contain tv_add_group or this line throws. The listener passed to the
        // constructor must be non-null before any click.
        findViewById(R.id.tv_add_group).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCopyrightListener.openWechat(chat);
                OGCopyrightPop.this.dismiss();

            }
        });
        tv_content = findViewById(R.id.tv_content);

        title = findViewById(com.rentarex.www.gre.R.id.title);

        /** 获取小助手微信号 **/
        WechatInfoBean wechatInfo = SharedPreferencesUtils.getWechatInfo(getContext());
        // Without stored info, the default ID set in the constructor stays in use.
        if (wechatInfo != null){
            chat = wechatInfo.getWechat();
        }

        SpanUtils.with(title)
                .appendImage(com.rentarex.www.gre.R.drawable.coyp_ico, 2)
                .append(" 应版权方要求，本部分试题不再提供在线搜索，谢谢理解")
                .create();

        // Each setForegroundColor colors only the segment appended just before it, so the ID and
        // the two quoted words turn blue while the rest keeps the default color.
        SpanUtils.with(tv_content)
                .append("1："+ "关于其他题库，请联系小助手微信")
                .append(chat)
                .setForegroundColor(getContext().getResources().getColor(com.rentarex.www.gre.R.color.font_blue))
                .append("\n2："+"关注公众号“")
                .append("雷哥GRE")
                .setForegroundColor(getContext().getResources().getColor(com.rentarex.www.gre.R.color.font_blue))
                .append("”，回复“")
                .append("群")
                .setForegroundColor(getContext().getResources().getColor(com.rentarex.www.gre.R.color.font_blue))
                .append("”，加入GRE备考群，与群友一起探讨GRE难题")
                .create();
    }

    public void showPop(){
        // Later calls reuse the cached wrapper instead of building a second one around this view.
        if (show != null){
            show();
        }else {
            show = new XPopup.Builder(getContext()).autoOpenSoftInput(false)
                    .popupType(PopupType.Bottom)
                    .asCustom(this)
                    .show();
        }

    }

    @Override
    protected int getImplLayoutId() {
        return com.rentarex.www.gre.R.layout.pop_layout_og_limie;
    }
}
