/*
 * Fills an item_sign row for each activity entry from the first-lesson response with its cnName
 * and title, and wires the row's bt_sign button for clicks.
 */
package com.rentarex.www.gre.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.FirstLessonBean;

/**
 * 签到
 */
public class SignUpAdapter extends BaseQuickAdapter<FirstLessonBean.ActivityBean.DataBean, BaseViewHolder> {

    private Context context;

    public SignUpAdapter(Context context) {
        super(R.layout.item_sign);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FirstLessonBean.ActivityBean.DataBean item) {
        helper.setText(R.id.tv_time,item.getCnName());
        helper.setText(R.id.tv_title,item.getTitle());
        // Registering bt_sign sends its taps to the child-click listener the host sets on this
        // adapter, not to the row click.
        helper.addOnClickListener(R.id.bt_sign);
    }

}
