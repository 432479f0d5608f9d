/*
 * Fills each message-category row with its title, icon, latest message rendered as HTML, and an
 * unread-count badge.
 */
package com.rentarex.www.gre.ui.personcenter.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.center.MessageStatusBean;
import com.rentarex.www.gre.util.HtmlUtil;

/**
 * @description 消息状态显示的adapter
 */
public class MessageStatusAdapter extends BaseQuickAdapter<MessageStatusBean, BaseViewHolder> {
    public MessageStatusAdapter() {
        super(R.layout.item_message_status);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageStatusBean item) {
         helper.setText(R.id.tv_title,item.getTitle());
         helper.setImageResource(R.id.iv_image,item.getResDrawable());
         // An empty message shows a fixed "no new messages" text instead of parsed HTML.
         helper.setText(com.privetix.video.R.id.tv_content, TextUtils.isEmpty(item.getMessage())?"没有新的消息":HtmlUtil.fromHtml(item.getMessage()));
         TextView tvNum = helper.getView(R.id.tv_num);
         // The badge is hidden for an empty count or the exact string "0", while any other text,
         // such as "12", is shown as given. Setting visibility in both branches keeps a recycled
         // row from showing an old badge.
         if (TextUtils.isEmpty(item.getNumber())|| TextUtils.equals("0",item.getNumber())){
             tvNum.setVisibility(View.GONE);
         }else {
             tvNum.setVisibility(View.VISIBLE);
             tvNum.setText(item.getNumber());
         }
    }
}
