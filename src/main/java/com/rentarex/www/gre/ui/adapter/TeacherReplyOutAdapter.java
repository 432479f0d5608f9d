/*
 * Fills a row for each second-level reply, reusing the comment layout item_topic_discuss. It shows
 * the avatar, the name, the time, and text of the form "reply label + parent nickname: comment".
 * The like button and the nested reply list are hidden.
 */
package com.rentarex.www.gre.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.TeacherDetailBean;
import com.rentarex.www.gre.util.GlideUtils;

/**
 * 回复的二级
 */
public class TeacherReplyOutAdapter extends BaseQuickAdapter<TeacherDetailBean.CommentBean.ReplyBean, BaseViewHolder> {

    private Context context;

    public TeacherReplyOutAdapter(Context context) {
        super(R.layout.item_topic_discuss);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherDetailBean.CommentBean.ReplyBean item) {
        // setGone with false removes the like button, as in TeacherCommentAdapter.
        helper.setGone(R.id.tv_give_like, false);
        GlideUtils.loadCircleImage(context, "https://app.example/" + item.getUserimage(), (ImageView) helper.getView(R.id.iv_head));
        // An empty nickname falls back to the default_name string.
        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getUsernickname()) ? (context.getString(R.string.default_name)) : item.getUsernickname());
        helper.setText(R.id.tv_time, item.getCreateTime());
        // The colorPrimary colour applies only to the "p_usernickname: " span, the last append
        // before setForegroundColor. The reply label and the HTML comment keep the default colour.
        helper.setText(R.id.tv_content, new SpanUtils()
                .append(context.getString(R.string.reply))
                .append(item.getP_usernickname() + ": ").setForegroundColor(context.getResources().getColor(R.color.colorPrimary))
                .append(Html.fromHtml(item.getComment())).create());
        // Taps on the name and the avatar both go to the adapter's child-click listener, so the
        // host tells them apart by view id.
        helper.addOnClickListener(R.id.tv_name).addOnClickListener(R.id.iv_head);
        // This layout also holds a nested reply list, which this level does not fill, so it is
        // hidden.
        helper.setVisible(R.id.recycle_reply, false);
    }
}
