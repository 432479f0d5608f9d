/*
 * Shows a short preview of a comment's replies. It renders at most three rows: the first two show
 * "name: reply", and the third becomes a "more" link with the total reply count. Tapping the link
 * opens TeacherReplyActivity for the parent comment held by the adapter.
 */
package com.rentarex.www.gre.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.TeacherDetailBean;
import com.rentarex.www.gre.ui.activity.TeacherReplyActivity;

/**
 * 评论
 */
public class TeacherReplyAdapter extends BaseQuickAdapter<TeacherDetailBean.CommentBean.ReplyBean, BaseViewHolder> {

    private Context context;
    /**
     * This is the parent comment whose replies are listed. It is passed on when the "more" row
     * opens the reply screen.
     */
    TeacherDetailBean.CommentBean dataBean;

    public TeacherReplyAdapter(Context context,TeacherDetailBean.CommentBean dataBean) {
        super(R.layout.item_reply);
        this.context = context;
        this.dataBean=dataBean;
    }

    @Override
    public int getItemCount() {
        // The row count is capped at three. With 5 replies, the rows are reply 0, reply 1 and the
        // "more" row, while mData still holds all 5.
        if (mData.size() > 3) {
            return 3;
        }
        return mData.size();
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherDetailBean.CommentBean.ReplyBean item) {
        // Positions 0 and 1 show actual replies. Position 2 always becomes the "more" row, so with
        // exactly 3 replies the third row shows the count of 3 instead of the reply.
        if (helper.getLayoutPosition() < 2) {
            // Only the comment span is coloured font_black, because setForegroundColor applies to
            // the last append. An empty nickname shows default_name.
            helper.setText(R.id.tv_content, new SpanUtils()
                    .append((TextUtils.isEmpty(item.getUsernickname()) ? context.getString(R.string.default_name) : item.getUsernickname()) + ": ")
                    .append(item.getComment())
                    .setForegroundColor(context.getResources().getColor(R.color.font_black)).create());
        } else {
            // The count comes from mData.size(), so it is the full number of replies, not the
            // three rows shown.
            helper.setText(R.id.tv_content, String.format(context.getString(R.string.more_comment)
                    , mData.size() + ""));
            helper.getView(R.id.tv_content).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The parent comment is sent, not the tapped reply.
                    TeacherReplyActivity.start(context,dataBean);
                }
            });
        }
    }
}
