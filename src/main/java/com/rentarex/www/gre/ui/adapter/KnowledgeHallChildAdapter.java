/*
 * Nested list adapter for the knowledge hall: each KonwledgeHallBean becomes one
 * item_knowledge_hall_child row showing only its name, and the adapter starts with no list.
 */
package com.rentarex.www.gre.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.KonwledgeHallBean;

public class KnowledgeHallChildAdapter extends BaseQuickAdapter<KonwledgeHallBean, BaseViewHolder> {

    public KnowledgeHallChildAdapter() {
        super(R.layout.item_knowledge_hall_child, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, KonwledgeHallBean item) {
        helper.setText(R.id.tv_name, item.getName());
    }
}
