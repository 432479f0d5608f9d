/*
 * Binds each question row of the answering list. The row text is a span: an optional reward icon
 * and amount, then the question rendered from HTML. The section badge gets a background chosen
 * from its label, and the status field decides between a solved and an unsolved tag.
 * BaseQuickAdapter inflates the layout passed to the constructor and calls convert once per shown
 * row with that row's bean, reusing views across rows.
 */
package com.rentarex.www.gre.ui.personcenter.intelligentanswering.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.answer.IntelligentRoomListBean;
import com.rentarex.www.gre.util.StringUtil;

/**
 * description：主页 答疑列表适配器
 */

public class AnswerItemAdapter extends BaseQuickAdapter<IntelligentRoomListBean, BaseViewHolder> {


    public AnswerItemAdapter() {
        super(R.layout.item_anwser);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntelligentRoomListBean item) {
        SpanUtils spanUtils = new SpanUtils();
        // The reward prefix appears only when StringUtil.string2int of the integral is above zero.
        // For example, "5" gives the icon followed by "5  " in the reward colour, while "0" adds
        // no prefix.
        if (StringUtil.string2int(item.getIntegral()) > 0) {
            spanUtils.appendImage(mContext.getResources().getDrawable(R.mipmap.icon_reward), 2)
                    .append(item.getIntegral() + "  ").setForegroundColor(mContext.getResources().getColor(R.color.color_sc));
        }
        // The question is parsed as HTML so its markup becomes styled spans, and they follow any
        // reward prefix.
        spanUtils.append(Html.fromHtml(item.getQuestion()));
        helper.setText(R.id.tv_content, spanUtils.create());
        TextView tvType = helper.getView(R.id.tv_type);
        // Only these five labels set a badge background. Any other label sets none here, so the
        // recycled view keeps whatever background it already had.
        if (TextUtils.equals(item.getSection(), "填空")) {
            tvType.setBackgroundResource(R.drawable.shape_small_corner_bg_tainkong);
        } else if (TextUtils.equals(item.getSection(), "阅读")) {
            tvType.setBackgroundResource(R.drawable.shape_small_corner_bg_yuedu);
        } else if (TextUtils.equals(item.getSection(), "数学")) {
            tvType.setBackgroundResource(R.drawable.shape_small_corner_bg_shuxue);
        } else if (TextUtils.equals(item.getSection(), "作文")) {
            tvType.setBackgroundResource(R.drawable.shape_small_corner_bg_zuowen);
        } else if (TextUtils.equals(item.getSection(), "备考")) {
            tvType.setBackgroundResource(R.drawable.shape_small_corner_bg_beikao);
        }
        TextView tvsolve = helper.getView(R.id.tv_solve);
        // Only status "1" counts as solved; any other value, including null, takes the unsolved
        // branch. Both branches set background, text colour and text, so a reused row is fully
        // reset.
        if (TextUtils.equals("1", item.getStatus())) {
            tvsolve.setBackgroundResource(R.drawable.shape_broder_green);
            tvsolve.setTextColor(mContext.getResources().getColor(R.color.color_awa));
            tvsolve.setText("已解决");
        } else {
            tvsolve.setBackgroundResource(R.drawable.shape_broder_gray);
            tvsolve.setText("未解决");
            tvsolve.setTextColor(mContext.getResources().getColor(R.color.font_black_light));
        }
        // An empty or null section shows the generic "other" string resource instead of a blank
        // badge.
        tvType.setText(TextUtils.isEmpty(item.getSection()) ? mContext.getResources().getString(R.string.str_other) : item.getSection());
        helper.setText(R.id.tv_time, item.getTime());
    }
}
