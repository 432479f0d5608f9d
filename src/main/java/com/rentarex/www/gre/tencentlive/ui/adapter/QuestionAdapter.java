/*
 * Draws answer options for a question. Type 1 and type 2 rows use the same layout and differ only
 * in the icon set: round single-select icons for type 1, and a bordered shape or multi drawables
 * for type 2. In both types, getCorrectType picks one of four matching pairs of text color and
 * icon.
 */
package com.rentarex.www.gre.tencentlive.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.tencentlive.data.OpitionData;

import java.util.List;

public class QuestionAdapter extends BaseMultiItemQuickAdapter<OpitionData, BaseViewHolder> {

    public QuestionAdapter(List<OpitionData> data) {
        super(data);
        // Both item types inflate layout_question_single, so convert alone decides how they look.
        addItemType(1, R.layout.layout_question_single);
        addItemType(2, R.layout.layout_question_single);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OpitionData item) {
        // An item type other than 1 or 2 is not bound at all, so a recycled holder would keep its
        // earlier text and icon.
        switch (item.getItemType()) {
            case 1:
                TextView tvSort = helper.getView(R.id.tvSort);
                ImageView ivSort = helper.getView(R.id.ivSort);
                tvSort.setText(item.getSort());
                // Values 0 to 3 map to dark, blue, green and red. Any other value changes only the
                // text and keeps the previous color and icon on a recycled row.
                switch (item.getCorrectType()) {
                    case 0:
                        tvSort.setTextColor(mContext.getResources().getColor(R.color.live_font_dark));
                        ivSort.setImageResource(R.drawable.ic_single_select_normal);
                        break;
                    case 1:
                        tvSort.setTextColor(mContext.getResources().getColor(R.color.live_font_blue));
                        ivSort.setImageResource(R.drawable.ic_single_select_blue);
                        break;
                    case 2:
                        tvSort.setTextColor(mContext.getResources().getColor(R.color.live_font_green));
                        ivSort.setImageResource(R.drawable.ic_single_select_green);
                        break;
                    case 3:
                        tvSort.setTextColor(mContext.getResources().getColor(R.color.live_font_red));
                        ivSort.setImageResource(R.drawable.ic_single_select_red);
                        break;
                }
                break;
            case 2:
                TextView tvSort2 = helper.getView(R.id.tvSort);
                ImageView ivSort2 = helper.getView(R.id.ivSort);
                tvSort2.setText(item.getSort());
                // Value 0 uses a plain grey-bordered shape instead of an icon; values 1 to 3 use
                // the multi drawables in the same colors as the type 1 branch.
                switch (item.getCorrectType()) {
                    case 0:
                        tvSort2.setTextColor(mContext.getResources().getColor(R.color.live_font_dark));
                        ivSort2.setImageResource(R.drawable.shape_small_corner4_bg_grey_border);
                        break;
                    case 1:
                        tvSort2.setTextColor(mContext.getResources().getColor(R.color.live_font_blue));
                        ivSort2.setImageResource(R.drawable.live_op_multi_blue);
                        break;
                    case 2:
                        tvSort2.setTextColor(mContext.getResources().getColor(R.color.live_font_green));
                        ivSort2.setImageResource(R.drawable.live_op_multi_green);
                        break;
                    case 3:
                        tvSort2.setTextColor(mContext.getResources().getColor(R.color.live_font_red));
                        ivSort2.setImageResource(R.drawable.live_op_multi_red);
                        break;
                }
                break;
        }

    }
}
