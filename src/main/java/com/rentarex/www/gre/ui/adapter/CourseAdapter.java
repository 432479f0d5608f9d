/*
 * Binds course list entries to the same item_lesson layout as the activity courses. All shown
 * values come from each entry's ExtendBean: cover, title, start time, duration, performance, buyer
 * count and price. The category tag is always hidden.
 */
package com.rentarex.www.gre.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.CourseBean;
import com.rentarex.www.gre.util.GlideUtils;

/**
 * 课程列表item
 */
public class CourseAdapter extends BaseQuickAdapter<CourseBean.CourseContentBean, BaseViewHolder> {

    private Context context;

    public CourseAdapter(Context context) {
        super(R.layout.item_lesson);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean.CourseContentBean item) {
        // Requires item.getExtend() to be non-null, since every field below is read from it.
        CourseBean.CourseContentBean.ExtendBean extend = item.getExtend();
        // This list never shows the category tag, so it is hidden on every bind, including
        // recycled rows.
        helper.setGone(R.id.tv_hot_lesson, false);
        // The cover path is relative and is joined to the site prefix, with zhanweitu2 as the
        // placeholder.
        GlideUtils.loadImage(mContext, "https://learnsite.example/" + extend.getImage(), (ImageView) helper.getView(R.id.iv_lesson), R.mipmap.zhanweitu2);
        helper.setText(R.id.tv_title, extend.getName())
                .setText(R.id.tv_time, extend.getCommencement())
                .setText(R.id.tv_class, extend.getDuration())
                .setText(R.id.tv_money, extend.getPerformance())
                .setText(R.id.tv_buy_number, String.format(mContext.getString(R.string.buy_number1), extend.getAlternatives()))
                .setText(R.id.tv_all_money, context.getString(R.string.money) + extend.getPrice());
    }
}
