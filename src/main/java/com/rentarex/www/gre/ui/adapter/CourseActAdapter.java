/*
 * Binds CourseActBean activity courses to the item_lesson layout: cover image, title, start time,
 * duration, performance text, a formatted buyer count and the price with a money prefix. A
 * category tag appears only when the item has a category name.
 */
package com.rentarex.www.gre.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.course.CourseActBean;
import com.rentarex.www.gre.util.GlideUtils;

/**
 * 活动课item
 */
public class CourseActAdapter extends BaseQuickAdapter<CourseActBean, BaseViewHolder> {

    private Context context;

    public CourseActAdapter(Context context) {
        super(R.layout.item_lesson);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, CourseActBean item) {
        TextView hot = helper.getView(R.id.tv_hot_lesson);
        // Uses the base adapter's mContext here, while the price line uses the context passed to
        // the constructor.
        GlideUtils.loadImage(mContext, "https://learnsite.example/" + item.getImage(), (ImageView) helper.getView(R.id.iv_lesson), R.mipmap.zhanweitu2);
        helper.setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_time, item.getCommencement())
                .setText(R.id.tv_class, item.getDuration())
                .setText(R.id.tv_money, item.getPerformance())
                .setText(R.id.tv_buy_number, String.format(mContext.getString(R.string.buy_number1), item.getAlternatives()))
                .setText(R.id.tv_all_money, context.getString(R.string.money) + item.getPrice());

        // Both branches set visibility so that a recycled row does not show the tag of an earlier
        // item.
        if (!TextUtils.isEmpty(item.getCatName())) {
            hot.setVisibility(View.VISIBLE);
            hot.setText(item.getCatName());
        } else {
            hot.setVisibility(View.GONE);
        }
    }
}
