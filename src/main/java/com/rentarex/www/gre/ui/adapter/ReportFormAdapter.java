/*
 * Lists the knowledge points in a report. Each row shows the point's name, a progress bar and a
 * correct-rate label, all driven by the same rate value.
 */
package com.rentarex.www.gre.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.ReportBean;

public class ReportFormAdapter extends BaseQuickAdapter<ReportBean.ReplenishKnowBean, BaseViewHolder> {
    private Context context;

    public ReportFormAdapter(Context context) {
        super(R.layout.item_report_form);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportBean.ReplenishKnowBean item) {
        helper.setText(R.id.tv_title, item.getKnowName());
        // The rate is used directly as progress, so on a bar with the default maximum of 100, a
        // rate of 75 fills three quarters of the bar and the label reads the rate text plus "75%".
        helper.setProgress(com.privetix.video.R.id.progress, item.getCorrectReta());
        helper.setText(R.id.tv_rate, context.getResources().getString(R.string.rate_success) + item.getCorrectReta() + "%");

    }
}
