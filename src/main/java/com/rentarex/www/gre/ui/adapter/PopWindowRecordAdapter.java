/*
 * Shows record sources in a popup list. It uses the same row layout as PopWindowAdapter and puts
 * each source's name in the title text.
 */
package com.rentarex.www.gre.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.RecordSolveBean;

public class PopWindowRecordAdapter extends BaseQuickAdapter<RecordSolveBean.SourcesBean, BaseViewHolder> {
    private Context context;

    public PopWindowRecordAdapter(Context context) {
        super(R.layout.item_popwindow);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordSolveBean.SourcesBean item) {
        helper.setText(R.id.tv_title, item.getName());
    }
}
