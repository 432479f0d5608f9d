/*
 * Fills an item_single_pratice row for each practice entry with its name, its answered count and
 * its completion stats. Rows of the SINGLE type also get a selected state that follows the user's
 * permission.
 */
package com.rentarex.www.gre.ui.adapter;

import android.content.Context;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.SinglePraticeBean;
import com.rentarex.www.gre.ui.activity.SinglePracticeActivity;

/**
 * 单独练习
 */
public class SinglePraticeAdapter extends BaseQuickAdapter<SinglePraticeBean, BaseViewHolder> {

    private Context context;

    public SinglePraticeAdapter(Context context) {
        super(R.layout.item_single_pratice);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SinglePraticeBean item) {
        // Only entries of the SINGLE type change the selected state. Rows of other types leave it
        // as it already was.
        if (item.getType().equals(SinglePracticeActivity.SINGLE)) {
            // A row is marked selected when the user lacks permission for it, so the layout's
            // selector can style locked rows.
            helper.getView(R.id.layout_parent).setSelected(!item.isHavePermission());
        }
        // SpanUtils colours only the last appended span. In "Verbal  (3/10)" the name stays
        // default and "  (3/10)" turns gray.
        helper.setText(R.id.tv_name, new SpanUtils()
                .append(item.getName())
                .append("  (" + item.getUserAnswerNum() + "/" + item.getTotalNum() + ")")
                .setForegroundColor(context.getResources().getColor(R.color.font_gray)).create());
        // complete_num takes two string arguments: the total done count and the correct rate with
        // "%" added. For example, 12 and 80 become "12" and "80%".
        helper.setText(R.id.tv_complete,
                String.format(context.getResources().getString(R.string.complete_num)
                        , item.getTotalDoNum() + "", item.getCorrectRate() + "%"));
    }
}
