/*
 * Binds one question cell in the result grid: it shows the question's site number and colours the
 * cell green or red depending on whether the question was answered correctly.
 */
package com.rentarex.www.gre.ui.smarttest.result;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.SmartTestBean;

public class SmartTestResultCatAdapter extends BaseQuickAdapter<SmartTestBean.QuestionBean.QuidsBean, BaseViewHolder> {

    private int colorRed = Color.parseColor("#F42E2E");
    private int colorGreen = Color.parseColor("#18B945");
    public SmartTestResultCatAdapter() {
        super(R.layout.item_smart_result_cat);
    }

    @Override
    protected void convert(BaseViewHolder helper, SmartTestBean.QuestionBean.QuidsBean item) {
        TextView tvSort = helper.getView(R.id.tvSort);
        // Appending an empty string turns the numeric site into text; passing the bare int would
        // make setText treat it as a resource id.
        tvSort.setText(item.getSite() + "");
        // Only the exact string "1" counts as correct; TextUtils.equals also accepts null, so a
        // missing value, "0" or any other text falls to the red branch.
        if (TextUtils.equals(item.getCorrect(), "1")) {
            tvSort.setTextColor(colorGreen);
            tvSort.setBackgroundResource(R.drawable.shape_small_corner_green_border);
        } else {
            tvSort.setBackgroundResource(R.drawable.shape_small_corner_red_border);
            tvSort.setTextColor(colorRed);
        }
    }
}
