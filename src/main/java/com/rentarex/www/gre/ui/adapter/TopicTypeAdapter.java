/*
 * Fills an item_topic_type row for each topic type with its progress "(done/total)", correct rate
 * and average time. It styles the bt_goin button as finished, continue or begin according to the
 * progress. Rows the user has no permission for are marked selected.
 */
package com.rentarex.www.gre.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.TopicTypeBean;

public class TopicTypeAdapter extends BaseQuickAdapter<TopicTypeBean, BaseViewHolder> {

private Context context;

    public TopicTypeAdapter(Context context) {
        super(R.layout.item_topic_type);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicTypeBean item) {
        // Only "(do_count/totalSubject)" is gray, because setForegroundColor colours the last
        // append. For example, "Reading(4/20)".
        helper.setText(R.id.tv_name, new SpanUtils()
                .append(item.getName())
                .append("(" + item.getDo_count() + "/" + item.getTotalSubject() + ")")
                .setForegroundColor(context.getResources().getColor(R.color.font_gray)).create());
        // average_num takes the correct rate with "%" and the average time with "s". For example,
        // 75 and 30 become "75%" and "30s".
        helper.setText(R.id.tv_complete,
                String.format(context.getResources().getString(R.string.average_num)
                        , item.getCorrect() + "%", item.getAverageTime() + "s"));
        TextView tv_type = helper.getView(R.id.bt_goin);
        helper.addOnClickListener(R.id.bt_goin);
        // The counts are strings, so this is a text comparison: "20" and "20" match, so the button
        // shows the finished state in green.
        if (TextUtils.equals(item.getDo_count(), item.getTotalSubject())) {//完成
            tv_type.setText(R.string.results_subject);
            tv_type.setBackgroundResource(R.drawable.rect_green_2dp);
            tv_type.setTextColor(mContext.getResources().getColor(R.color.green));
        } else if (Integer.parseInt(item.getDo_count()) > 0) {//继续
            tv_type.setText(R.string.goin_subject);
            tv_type.setBackgroundResource(R.drawable.rect_yellow_2dp);
            tv_type.setTextColor(mContext.getResources().getColor(R.color.yellow));
        } else {//开始
            tv_type.setText(R.string.begin_subject);
            tv_type.setBackgroundResource(R.drawable.rect_gray_2dp);
            tv_type.setTextColor(mContext.getResources().getColor(R.color.font_gray));
        }
        // Selected means the user lacks permission for this topic type, so the layout can style it
        // as locked.
        helper.getView(R.id.layout_parent).setSelected(!item.isHavePermission());
    }

}
