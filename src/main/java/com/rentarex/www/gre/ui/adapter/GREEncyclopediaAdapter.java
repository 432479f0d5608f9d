/*
 * Fills item_recommend_fun_grid cells from a RecommendFunBean with its title, answer, view count
 * and user name.
 */
package com.rentarex.www.gre.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.RecommendFunBean;

public class GREEncyclopediaAdapter extends BaseQuickAdapter<RecommendFunBean, BaseViewHolder> {
    public GREEncyclopediaAdapter() {
        super(R.layout.item_recommend_fun_grid);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendFunBean item) {
        //gmat的item
        if (!TextUtils.equals(item.getName(), "GREvsGMAT")) {
            // Every "GRE" is stripped from the bean's name in place, except for the exact name
            // "GREvsGMAT"; e.g. "GRE写作" becomes "写作".
            item.setName(item.getName().replace("GRE", ""));
        }
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_content, item.getAnswer());
        helper.setText(R.id.tv_viewer, item.getViewCount());
        helper.setText(R.id.tv_auth, item.getUser_name());
    }
}
