/*
 * Renders the smart-test level list. Each row shows a title, subtitle and image, plus a start
 * button and a result link that change with the item's no-data and done flags. Taps on those two
 * views are registered as child clicks, so the host screen handles them through the adapter's
 * child-click listener. getLocalData builds the fixed five-level list that the caller supplies as
 * the adapter's data.
 */
package com.rentarex.www.gre.ui.smarttest.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.SmartTextIndexBean;

import java.util.ArrayList;
import java.util.List;

public class SmartTestMainAdapter extends BaseQuickAdapter<SmartTextIndexBean, BaseViewHolder> {


    public SmartTestMainAdapter() {
        super(R.layout.item_smart_main_index);
    }

    /**
     * The no-data flag outranks done. For example, done=true with noData=true gives a disabled
     * button labelled 测评 and a hidden result link.
     */
    @Override
    protected void convert(BaseViewHolder helper, SmartTextIndexBean item) {
        helper.setText(R.id.tvTitle, item.getTitle());
        helper.setText(R.id.tvTSubitle, item.getSubTitle());
        TextView tvSeeResult = helper.getView(R.id.tvSeeResult);
        TextView tvStart = helper.getView(R.id.tvStart);
        // A row with no data gets a disabled start button and the greyed bg_enable background;
        // other rows stay enabled on white.
        if (item.isNoData()) {
            tvStart.setEnabled(false);
            helper.setBackgroundColor(R.id.llItem, mContext.getResources().getColor(R.color.bg_enable));
        } else {
            tvStart.setEnabled(true);
            helper.setBackgroundColor(R.id.llItem, mContext.getResources().getColor(R.color.bg_normal_white_color));
        }

        // The retest label and the result link appear only for a finished row that has data.
        if (item.isDone() && !item.isNoData()) {
            tvStart.setText("重测");
            tvSeeResult.setVisibility(View.VISIBLE);
        } else {
            tvStart.setText("测评");
            tvSeeResult.setVisibility(View.GONE);
        }

        helper.setImageResource(R.id.ivImg, item.getResDrawableId());
        // Both views are registered on every bind, so recycled rows keep their clicks.
        helper.addOnClickListener(R.id.tvStart);
        helper.addOnClickListener(R.id.tvSeeResult);
    }


    /**
     * Builds a new list on each call without touching the adapter's current data. The rows are two
     * not-taken-GRE variants and three score bands, with the last constructor argument running 1
     * to 5 in list order.
     */
    public List<SmartTextIndexBean> getLocalData() {
        List<SmartTextIndexBean> list = new ArrayList<>();

        SmartTextIndexBean smartTextIndexBean = new SmartTextIndexBean("未考过GRE", "无IBT/IELTS成绩", R.mipmap.ic_test_1, 1);

        SmartTextIndexBean smartTextIndexBean1 = new SmartTextIndexBean("未考过GRE", "有IBT/IELTS成绩", R.mipmap.ic_test_2, 2);

        SmartTextIndexBean smartTextIndexBean2 = new SmartTextIndexBean("考过GRE", "分数在310以下", R.mipmap.ic_test_3, 3);

        SmartTextIndexBean smartTextIndexBean3 = new SmartTextIndexBean("考过GRE", "分数在310-320", R.mipmap.ic_test_4, 4);

        SmartTextIndexBean smartTextIndexBean4 = new SmartTextIndexBean("考过GRE", "分数在320以上", R.mipmap.ic_test_5, 5);

        list.add(smartTextIndexBean);
        list.add(smartTextIndexBean1);
        list.add(smartTextIndexBean2);
        list.add(smartTextIndexBean3);
        list.add(smartTextIndexBean4);

        return list;
    }
}
