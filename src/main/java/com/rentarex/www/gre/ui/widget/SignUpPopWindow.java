/*
 * A full-width popup that offers to copy a contact ID and open the messaging app. The constructor
 * does all the setup: it inflates the layout, makes the popup focusable and dismissable by
 * touching outside, fills a hint text with one coloured segment, and wires two controls. The
 * button shows a toast and calls OpenWechatUtil.open with the context and a fixed ID string, while
 * the close icon dismisses the popup. Callers only need to show it.
 */
package com.rentarex.www.gre.ui.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.util.LGWToastUtils;
import com.rentarex.www.gre.util.OpenWechatUtil;

public class SignUpPopWindow extends PopupWindow {
    private Context mContext;
    private final View view;

    public SignUpPopWindow(Context context) {
        super(context);
        mContext = context;
        LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = mInflater.inflate(R.layout.item_sign_popwindow, null);
        setContentView(view);
        // A background drawable, even an empty one, lets outside touches and the back key dismiss
        // a PopupWindow on older platform releases.
        setBackgroundDrawable(new BitmapDrawable());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        Button bt_sign = view.findViewById(R.id.bt_sign);
        TextView tv_copy = view.findViewById(R.id.tv_copy);
        ImageView iv_cancle = view.findViewById(R.id.iv_cancle);
        // SpanUtils styles the segment appended just before, so only the middle text gets
        // color_money.
        tv_copy.setText(new SpanUtils().append("点击下方按钮可直接").append("复制微信号").
                setForegroundColor(mContext.getResources().getColor(R.color.color_money))
                .append("，并打开微信").create());
        bt_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup stays open after the toast and the open call.
                LGWToastUtils.showShort(R.string.weixin_success);
                OpenWechatUtil.open(mContext, "demo_wx_0001");
            }
        });
        iv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


}
