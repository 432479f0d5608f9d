/*
 * Supplies item views to a LimitScrollerView. The class holds a list of first-title items, reports
 * the list's size and builds one text row per position, with a prefix chosen by type. setDatas
 * replaces the list and calls startScroll on the scroller given to the constructor.
 */
package com.rentarex.www.gre.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixtevia.resource.LimitScrollerView;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.ExericseHomeBean;

import java.util.List;

public class MyLimitScrollAdapter implements LimitScrollerView.LimitScrollAdapter {

    private LimitScrollerView limitScroll;
    private List<ExericseHomeBean.FirstTitleBean> datas;
    private Context context;

    public MyLimitScrollAdapter(Context context, LimitScrollerView limitScroll) {
        this.limitScroll = limitScroll;
        this.context = context;
    }

    public void setDatas(List<ExericseHomeBean.FirstTitleBean> datas) {
        this.datas = datas;
        this.limitScroll.startScroll();
    }

    @Override
    public int getCount() {
        // A null list counts as zero, so getCount returns 0 until setDatas supplies data.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public View getView(int position) {
        // Each call inflates a fresh view with no parent; no view is reused.
        View view = LayoutInflater.from(context).inflate(R.layout.limit_scroller_item, null, false);
        TextView textView = (TextView) view.findViewById(R.id.tv_text);
        ExericseHomeBean.FirstTitleBean itemData = datas.get(position);
        // The item is stored as the view's tag, so it can be read back from the view with getTag.
        view.setTag(itemData);
        // Types 1 and 2 get the 热门 ("hot") prefix, and any other type gets 精华 ("featured").
        if (itemData.getType() == 1 || itemData.getType() == 2) {
            textView.setText("热门：" + itemData.getTitle());
        } else {
            textView.setText("精华：" + itemData.getTitle());
        }
        return view;
    }
}
