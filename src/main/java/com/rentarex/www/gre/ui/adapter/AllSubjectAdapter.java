/*
 * Draws the numbered answer-sheet cells for mock-test questions in the item_subject_detail layout.
 * Each cell shows its 1-based position and is green when item.success() is true and red otherwise.
 * getIscheck() picks between a filled cell with white text and an outlined cell (rect_green_2dp or
 * rect_red_2dp) with colored text.
 */
package com.rentarex.www.gre.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.SubjectDetailBean;

/**
 * 模拟试题item
 */
public class AllSubjectAdapter extends BaseQuickAdapter<SubjectDetailBean.QuestionAllBean, BaseViewHolder> {

    private Context context;

    public AllSubjectAdapter(Context context) {
        super(R.layout.item_subject_detail);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SubjectDetailBean.QuestionAllBean item) {
        // The layout position is 0-based, so the first row shows "1" and row 9 shows "10".
        int index = helper.getLayoutPosition() + 1;
        helper.setText(R.id.tv_number, index + "");
        TextView textView = helper.getView(R.id.tv_number);
        // Every one of the four branches sets both the background and the text color, so a
        // recycled cell never keeps the previous question's style.
        if (item.success()) {
            helper.setTextColor(R.id.tv_number, context.getResources().getColor(R.color.green));
            // In this checked branch the green text set just above is replaced with white on a
            // solid green background.
            if (item.getIscheck()) {
                textView.setBackgroundColor(context.getResources().getColor(R.color.green));
                textView.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                // Unchecked cells get an outlined drawable background instead of a solid color.
                textView.setBackground(context.getResources().getDrawable(R.drawable.rect_green_2dp));
                helper.setTextColor(R.id.tv_number, context.getResources().getColor(R.color.green));
            }
        } else {
            // Wrong answers mirror the correct-answer branches, using color_red and rect_red_2dp
            // instead.
            if (item.getIscheck()) {
                textView.setBackgroundColor(context.getResources().getColor(R.color.color_red));
                textView.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                helper.setTextColor(R.id.tv_number, context.getResources().getColor(R.color.color_red));
                textView.setBackground(context.getResources().getDrawable(R.drawable.rect_red_2dp));
            }
        }
    }
}
