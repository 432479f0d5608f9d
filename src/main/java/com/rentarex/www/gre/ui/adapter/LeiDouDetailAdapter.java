/*
 * Binds rows of a points-record list. Each row shows the behavior text, a signed amount and the
 * creation time, formatted to the minute in the default locale.
 */
package com.rentarex.www.gre.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.LeiDouRecordBean;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class LeiDouDetailAdapter extends BaseQuickAdapter<LeiDouRecordBean.DetailsBean, BaseViewHolder> {

    private Context context;

    public LeiDouDetailAdapter(Context context) {
        super(R.layout.item_leidou_detail);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LeiDouRecordBean.DetailsBean item) {
        helper.setText(R.id.tv_use, item.getBehavior());
        // Type "1" gets a "+" prefix, and any other type, including null, gets "-". For example,
        // type "2" with integral 10 shows "-10".
        helper.setText(R.id.tv_change, (TextUtils.equals(item.getType(), "1") ? "+" : "-") + item.getIntegral());
        // createTime is a count of seconds stored as a decimal string, so it is multiplied by 1000
        // to get milliseconds; "1" becomes 1000 ms. A null or non-numeric value makes parseLong
        // throw.
        helper.setText(R.id.tv_date, TimeUtils.millis2String(Long.parseLong(item.getCreateTime()) * 1000,
                new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())));
    }
}
