/*
 * Shows one item_wrong_topic_record row per string label. Its tv_check and tv_exercise buttons are
 * wired to the adapter's child-click listener.
 */
package com.rentarex.www.gre.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;

/**
 * 错题记录
 */
public class WrongTopicRecordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context context;

    public WrongTopicRecordAdapter(Context context) {
        super(R.layout.item_wrong_topic_record);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name, item);
        // Both buttons share one child-click listener, so the host must tell them apart by view
        // id.
        helper.addOnClickListener(R.id.tv_check).addOnClickListener(R.id.tv_exercise);
    }

}
