/*
 * Lists recorded video lessons by name. The item whose check flag is set gets primary-colored text
 * and a checked play icon at the end of the text. Every other item gets gray text and a plain play
 * icon. The highlight follows each item's flag, so callers move it by updating the flags and
 * refreshing.
 */
package com.rentarex.www.gre.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.MyCourseOrderBean;

public class RecordedVideoAdapter extends BaseQuickAdapter<MyCourseOrderBean.VideoBean.DataBean, BaseViewHolder> {
    private Context context;
    public RecordedVideoAdapter(Context context) {
        super(R.layout.item_recorded_video);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCourseOrderBean.VideoBean.DataBean item) {
        TextView textView = helper.getView(R.id.tv_name);
        textView.setText(item.getName());
        if (item.getIscheck()) {
            helper.setTextColor(R.id.tv_name,context.getResources().getColor(R.color.colorPrimary));
            Drawable pic = context.getResources().getDrawable(R.drawable.vector_drawable_lb_play_check);
            // Bounds are set from the drawable's minimum size because setCompoundDrawables uses
            // the drawable's own bounds.
            pic.setBounds(0, 0, pic.getMinimumWidth(), pic.getMinimumHeight());
            // Both branches set the end icon, so a recycled row never keeps the other state's
            // icon.
            textView.setCompoundDrawables(null, null, pic, null);
        } else {
            helper.setTextColor(R.id.tv_name,context.getResources().getColor(R.color.font_gray));
            Drawable pic = context.getResources().getDrawable(R.drawable.vector_drawable_lb_play);
            pic.setBounds(0, 0, pic.getMinimumWidth(), pic.getMinimumHeight());
            textView.setCompoundDrawables(null, null, pic, null);
        }

    }
}
