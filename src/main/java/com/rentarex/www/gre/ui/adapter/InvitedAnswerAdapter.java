/*
 * Shows each user who can be invited to answer as a row with a round avatar, a display name and a
 * highlighted answer summary. Taps on the invite button go to the adapter's item child click
 * listener.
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
import com.rentarex.www.gre.bean.responsebean.InvitedAnswerBean;
import com.rentarex.www.gre.util.GlideUtils;

/**
 * 可邀请回答的用户列表
 */
public class InvitedAnswerAdapter extends BaseQuickAdapter<InvitedAnswerBean.UserBean, BaseViewHolder> {
    private Context context;


    public InvitedAnswerAdapter(Context context) {
        super(R.layout.item_invited_answer);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, InvitedAnswerBean.UserBean item) {
        ImageView imageView = helper.getView(R.id.iv_head);
        // The avatar URL is the fixed host plus the user's image path.
        GlideUtils.loadCircleImage(context, "https://gre.sample.example/" + item.getUserImage(), imageView);
        // TextUtils.isEmpty treats null and "" alike, so either falls back to the username.
        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getNickname()) ? item.getUsername() : item.getNickname());//用户名
        TextView tvAnswerNum = helper.getView(R.id.tv_answer_num);
        // Each setForegroundColor tints only the segment appended just before it. For example, num
        // 12 and rate 80% give 回答12个问题，80%正确率, with 12 and 80% in the primary color.
        tvAnswerNum.setText(new SpanUtils()
                .append("回答")
                .append(item.getNum())
                .setForegroundColor(context.getResources().getColor(R.color.colorPrimary))
                .append("个问题，")
                .append(item.getCorrectRate())
                .setForegroundColor(context.getResources().getColor(R.color.colorPrimary))
                .append("正确率").create());
        helper.addOnClickListener(R.id.tv_invited);
    }
}
