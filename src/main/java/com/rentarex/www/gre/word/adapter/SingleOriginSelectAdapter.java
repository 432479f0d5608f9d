/*
 * Binds each origin entry to one row, showing its name and copying the entry's select flag onto
 * the name view's selected state, which the row layout can style.
 */
package com.rentarex.www.gre.word.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.word.SelectOriginBean;
import com.rentarex.www.gre.common.adapter.QuikRecyclerAdapter;

public class SingleOriginSelectAdapter extends QuikRecyclerAdapter<SelectOriginBean> {

    public SingleOriginSelectAdapter() {
        super(R.layout.item_select_origin_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectOriginBean item) {
        helper.setText(R.id.tvName, item.getName());
        helper.getView(R.id.tvName).setSelected(item.isSelect());
    }
}
