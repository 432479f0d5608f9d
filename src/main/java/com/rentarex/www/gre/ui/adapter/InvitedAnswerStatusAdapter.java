/*
 * Lists invitations to answer a question. Each row shows the inviter's round avatar, a highlighted
 * name followed by a fixed invitation phrase, the time, the question title, the reward points and
 * an answered or not-answered label.
 */
package com.rentarex.www.gre.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.InvitedAnswerStatusBean;
import com.rentarex.www.gre.util.GlideUtils;

/**
 * 邀请回答列表
 */
public class InvitedAnswerStatusAdapter extends BaseQuickAdapter<InvitedAnswerStatusBean.ListBean, BaseViewHolder> {
    private Context context;


    public InvitedAnswerStatusAdapter(Context context) {
        super(R.layout.item_invited_answer_status);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, InvitedAnswerStatusBean.ListBean item) {
        ImageView imageView = helper.getView(R.id.iv_head);
        GlideUtils.loadCircleImage(context, "https://gre.sample.example/" + item.getImage(), imageView);
        TextView tvName = helper.getView(R.id.tv_name);
        SpanUtils spanUtils = new SpanUtils();
        // The nickname, or the username when the nickname is null or empty, gets the primary
        // color; the appended R.string.invited_answer_questions text stays uncolored.
        tvName.setText(spanUtils.append(TextUtils.isEmpty(item.getNickname()) ? item.getUsername() : item.getNickname())
                .setForegroundColor(context.getResources().getColor(R.color.colorPrimary))
                .append(context.getString(R.string.invited_answer_questions))//邀请你回答
                .create());
        // The creation time and title are shown as received, without formatting.
        helper.setText(R.id.tv_time, item.getCreateTime());
        helper.setText(R.id.tv_comtent, item.getTitle());
        helper.setText(R.id.tv_admire, item.getRewardIntegral());
        TextView status = helper.getView(R.id.tv_status);
        // Status "0" marks the label selected and shows R.string.answered. Any other value, null
        // included, leaves it unselected with R.string.not_answer.
        status.setSelected(TextUtils.equals(item.getStatus(), "0"));
        if (TextUtils.equals(item.getStatus(), "0")) {
            //已回答
            status.setText(context.getString(R.string.answered));
        } else {
            status.setText(context.getString(R.string.not_answer));
        }
    }
}
