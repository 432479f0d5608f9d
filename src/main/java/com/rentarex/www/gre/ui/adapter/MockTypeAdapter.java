/*
 * Binds mock-exam type rows. Each row shows the name, a progress line from do_count and an action
 * button whose label, background and text color follow the item's isDo state. Button taps go to
 * the adapter's child-click listener.
 */
package com.rentarex.www.gre.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.MockExamBean;

public class MockTypeAdapter extends BaseQuickAdapter<MockExamBean.MocksBean, BaseViewHolder> {

    private Context context;

    public MockTypeAdapter(Context context) {
        super(R.layout.item_topic_type);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MockExamBean.MocksBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // do_count is filled with three strings, in this order: the done count, the total count
        // and the average.
        helper.setText(R.id.tv_complete, String.format(context.getResources().getString(R.string.do_count),
                item.getDoNum() + "", item.getTotalNum() + "", item.getAverage() + ""));
        TextView button = helper.getView(R.id.bt_goin);
        helper.addOnClickListener(R.id.bt_goin);
        // isDo 2 shows the results label in green, 1 shows the in-progress label in yellow, and
        // any other value shows the begin label in gray. Each branch sets the text, background and
        // color so a recycled button never keeps an earlier style. The colors are resolved through
        // the base adapter's mContext, not the context field.
        if (item.getIsDo() == 2) {
            button.setText(R.string.results_subject);
            button.setBackgroundResource(R.drawable.rect_green_2dp);
            button.setTextColor(mContext.getResources().getColor(R.color.green));
        } else if (item.getIsDo() == 1) {
            button.setText(R.string.goin_subject);
            button.setBackgroundResource(R.drawable.rect_yellow_2dp);
            button.setTextColor(mContext.getResources().getColor(R.color.yellow));
        } else {
            button.setText(R.string.begin_subject);
            button.setBackgroundResource(R.drawable.rect_gray_2dp);
            button.setTextColor(mContext.getResources().getColor(R.color.font_gray));
        }
    }
}
