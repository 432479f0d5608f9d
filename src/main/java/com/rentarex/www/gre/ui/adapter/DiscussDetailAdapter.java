/*
 * Renders the comments on a discussion detail page, one item_topic_discuss row per CommentBean.
 * convert shows the avatar, a display name with fallbacks, the time, a body that may name the
 * person replied to, and a like counter whose icon follows the like state. Taps on the like
 * counter go to the host's item-child listener.
 */
package com.rentarex.www.gre.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.DiscussDetailBean;
import com.rentarex.www.gre.util.GlideUtils;

public class DiscussDetailAdapter extends BaseQuickAdapter<DiscussDetailBean.CommentBean, BaseViewHolder> {
    private int from;
    private Context context;

    public DiscussDetailAdapter(Context context) {
        super(R.layout.item_topic_discuss);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscussDetailBean.CommentBean item) {
        GlideUtils.loadCircleImage(context, "https://photos.example/" + item.getImage(), (ImageView) helper.getView(R.id.iv_head));
        // The name falls back from nickname to uName to the default_name string resource; e.g. an
        // empty nickname with uName "abc" shows "abc".
        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getNickname()) ? TextUtils.isEmpty(item.getUName()) ? context.getString(R.string.default_name) : item.getUName() : item.getNickname());
        helper.setText(R.id.tv_time, item.getCreateTime());
        //处理评论、回复
        SpanUtils sp2 = new SpanUtils();
        String quoker = item.getReplyName();
        if (!TextUtils.isEmpty(quoker)) {
            // For a reply, the text is the reply string, then the replied-to name in colorPrimary,
            // then a colon and the content. Only the name is colored, because setForegroundColor
            // styles just the last appended segment.
            sp2.append(context.getString(R.string.reply))
                    .append(quoker)
                    .setForegroundColor(context.getResources().getColor(R.color.colorPrimary))
                    .append(":" + item.getContent());
        } else {
            sp2.append(item.getContent());
        }
        helper.setText(R.id.tv_content, sp2.create());

        helper.addOnClickListener(R.id.tv_give_like);
        // An empty like count shows as "0" instead of blank text.
        helper.setText(R.id.tv_give_like, TextUtils.isEmpty(item.getFine()) ? "0" : item.getFine());
        TextView giveLikeTv = helper.getView(R.id.tv_give_like);

        if (item.getIsLike() == 1) {
            Drawable drawable = context.getResources().getDrawable(R.drawable.vector_drawable_hf_dianz_a);
            // setCompoundDrawables draws with the drawable's current bounds, so they are first set
            // to its minimum size; without this the icon would not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            giveLikeTv.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = context.getResources().getDrawable(R.drawable.vector_drawable_hf_dianz);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            giveLikeTv.setCompoundDrawables(drawable, null, null, null);
        }
    }

    public void setFrom(int from) {
        this.from = from;
    }
}
