/*
 * Renders the current user's own analyses. Every row shows the logged-in account's avatar and
 * nickname instead of per-item author data, plus the item's time and content, and some rows also
 * show a delete control.
 */
package com.rentarex.www.gre.ui.activity.analysis;

import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.bean.AnalysisRecordBean;
import com.rentarex.www.gre.util.GlideUtils;

public class AnalysisRecordAdapter extends BaseQuickAdapter<AnalysisRecordBean.AnalysisBean, BaseViewHolder> {

    public AnalysisRecordAdapter() {
        super(R.layout.item_analysis_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnalysisRecordBean.AnalysisBean item) {
        GlideUtils.loadCircleImage(mContext, "https://gre.example/"
                + Account.getPhoto(), (ImageView) helper.getView(R.id.ivUserHead));
        helper.setText(R.id.tvUserName, Account.getLoginBean().getNickname());
        // createTime is in seconds and is scaled by 1000 to milliseconds; a value that does not
        // parse as a long throws.
        helper.setText(R.id.tvTime, TimeUtils.millis2String(Long.parseLong(item.getCreateTime()) * 1000));
        helper.setText(R.id.tvContent, item.getAnalysisContent());
        // The delete view is shown and registered for child clicks only when publish equals "2";
        // every other value hides it. This is why AddAnalysisActivity can treat any child click as
        // a delete.
        if(TextUtils.equals("2",item.getPublish())){
            helper.setGone(R.id.tvDelete,true);
            helper.addOnClickListener(R.id.tvDelete);
        }else {
            helper.setGone(R.id.tvDelete,false);
        }
    }
}
