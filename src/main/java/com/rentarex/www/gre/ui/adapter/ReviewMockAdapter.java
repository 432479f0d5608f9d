/*
 * Draws the numbered answer sheet for a mock-test review. Each cell shows its 1-based number, a
 * status label and a bookmark icon when marked. The checked cell gets a primary background with
 * white text. Other cells get black text, on a gray background when unanswered and on white
 * otherwise. The check, status and mark values all come from the item, so callers refresh after
 * changing them.
 */
package com.rentarex.www.gre.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.ReviewMockBean;

public class ReviewMockAdapter extends BaseQuickAdapter<ReviewMockBean.QuestionBean, BaseViewHolder> {
    private Context context;

    public ReviewMockAdapter(Context context) {
        super(R.layout.item_review);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReviewMockBean.QuestionBean item) {

        // Status "1" means answered and "0" unanswered. Any other value, including null, shows as
        // incomplete.
        if (TextUtils.equals(item.getStatus(), "1")) {//已答
            helper.setText(R.id.tv_status, R.string.answerd);
        } else if (TextUtils.equals(item.getStatus(), "0")) {//未答
            helper.setText(R.id.tv_status, R.string.notAnswerd);
        } else {//未完成
            helper.setText(R.id.tv_status, R.string.incomplete);
        }

        if (item.getIscheck()) {//选中是蓝背景白字
            helper.setBackgroundColor(R.id.linear, mContext.getResources().getColor(R.color.colorPrimary));
            helper.setTextColor(R.id.tv_number, mContext.getResources().getColor(R.color.white));
            helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.white));
        } else {//不选中黑字
            // Only status "0" gets the gray background. An incomplete cell stays white, like an
            // answered one.
            if (TextUtils.equals(item.getStatus(), "0")) {//未答灰背景
                helper.setBackgroundColor(R.id.linear, mContext.getResources().getColor(R.color.grey_background));
            } else {//其余白背景
                helper.setBackgroundColor(R.id.linear, mContext.getResources().getColor(R.color.white));
            }

            helper.setTextColor(R.id.tv_number, mContext.getResources().getColor(R.color.font_black));
            helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.font_black));

        }
        // The number is the layout position plus one, so the cell at position 0 shows "1".
        helper.setText(R.id.tv_number, (helper.getLayoutPosition() + 1) + "");

        //设置书签
        if (item.getMark() == 1) {
            helper.setVisible(R.id.iv_mark, true);
            // The white mark is used on a checked cell so it stays visible on the primary
            // background.
            if (item.getIscheck()) {
                helper.setBackgroundRes(R.id.iv_mark, R.drawable.vector_drawable_mark_white);
            } else {
                helper.setBackgroundRes(R.id.iv_mark, R.drawable.vector_drawable_mark);
            }
        } else {
            // Any mark value other than 1 hides the bookmark.
            helper.setVisible(R.id.iv_mark, false);
        }

    }
}
