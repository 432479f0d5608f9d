/*
 * Binds each reply as a full discussion row: a round avatar from a relative image path, a display
 * name, the time, a "reply" line with the target name in the primary color, and a like count. The
 * nested reply list in the shared row layout is hidden. Taps on the name, avatar and like count go
 * to the adapter's child click listener.
 */
package com.rentarex.www.gre.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.bean.ReplyBean;
import com.rentarex.www.gre.util.GlideUtils;

public class ReplyOutAdapter extends BaseQuickAdapter<ReplyBean, BaseViewHolder> {

    private Context context;

    public ReplyOutAdapter(Context context) {
        super(R.layout.item_topic_discuss);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReplyBean item) {
        GlideUtils.loadCircleImage(context, "https://gre.app.example/" + item.getImage(), (ImageView) helper.getView(R.id.iv_head));
        // The name falls back in order: nickname, then user name, then the default name string.
        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getNickname()) ? (TextUtils.isEmpty(item.getUserName()) ? context.getString(R.string.default_name) : item.getUserName()) : item.getNickname());
        // createTime is in seconds and is scaled by 1000 to milliseconds. A null or non-numeric
        // value makes parseLong throw.
        helper.setText(com.privetix.video.R.id.tv_time, TimeUtils.millis2String(Long.parseLong(item.getCreateTime()) * 1000L));
        helper.setText(com.privetix.video.R.id.tv_content, new SpanUtils().append(context.getString(R.string.reply)).append(item.getReplyName() + ": ").setForegroundColor(context.getResources().getColor(R.color.colorPrimary)).append(Html.fromHtml(item.getContent())).create());
        helper.addOnClickListener(R.id.tv_name).addOnClickListener(R.id.iv_head);
        // setVisible(false) hides the nested list but keeps its space in the layout.
        helper.setVisible(R.id.recycle_reply,false);



        // An empty or null like count shows as "0".
        helper.setText(R.id.tv_give_like, TextUtils.isEmpty(item.getFine()) ? "0" : item.getFine());
        helper.addOnClickListener(R.id.tv_give_like);
    }
}
