/*
 * Shows a preview of at most three replies under one comment. The first two rows show a "回复" line
 * with the target name in blue. The third row instead shows a "more comments" text with the total
 * reply count, and tapping it opens ReplyActivity with the origin value and the parent comment.
 * setFrom should be called before that tap; otherwise the origin stays 0.
 */
package com.rentarex.www.gre.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.bean.CommentData;
import com.rentarex.www.gre.bean.bean.ReplyBean;
import com.rentarex.www.gre.ui.activity.ReplyActivity;

public class ReplyAdapter extends BaseQuickAdapter<ReplyBean, BaseViewHolder> {
    private Context context;
    private int from;
    CommentData dataBean;

    public ReplyAdapter(Context context, CommentData dataBean) {
        super(R.layout.item_reply);
        this.context = context;
        this.dataBean = dataBean;
    }

    @Override
    public int getItemCount() {
        // Caps the rows at three. For example, 7 replies give 3 rows, and the third row reads
        // "more" with the count 7 taken from mData.size().
        if (mData.size() > 3) {
            return 3;
        } else {
            return mData.size();
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, ReplyBean item) {
        helper.setText(R.id.tv_username, item.getNickname());
        if (helper.getLayoutPosition() < 2) {
            helper.setText(com.privetix.video.R.id.tv_content,
                    new SpanUtils().append("回复")
                            .setForegroundColor(mContext.getResources()
                                    .getColor(R.color.font_black_light)).append(TextUtils.isEmpty(item.getReplyName()) ? item.getNickname() : item.getReplyName())
                            .setForegroundColor(mContext.getResources().getColor(R.color.bg_blue)).append(": " + item.getContent())
                            .setForegroundColor(context.getResources().getColor(R.color.font_black_light)).create());

        } else {

            helper.setText(com.privetix.video.R.id.tv_content, String.format(context.getString(R.string.more_comment), mData.size() + ""));

            // The listener is set only in this branch. A row recycled into the first two positions
            // can keep it, because the upper branch never clears it.
            helper.getView(com.privetix.video.R.id.tv_content).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ReplyActivity.show(context, from, dataBean);
                }
            });
        }
        // A tap on the like count goes to the adapter's child click listener, which handles the
        // like action.
        helper.addOnClickListener(R.id.tv_like_num);
        helper.setText(R.id.tv_like_num, item.getFine());
    }

    public void setFrom(int from) {
        this.from = from;
    }
}
