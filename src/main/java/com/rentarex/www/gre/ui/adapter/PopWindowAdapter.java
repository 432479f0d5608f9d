/*
 * Renders each string as the title text of one row in a popup list.
 */
package com.rentarex.www.gre.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;

public class PopWindowAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;

    public PopWindowAdapter(Context context) {
        super(R.layout.item_popwindow);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_title, item);
    }
}
