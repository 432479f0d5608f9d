/*
 * Binds real-test list rows: the trimmed title, the date and the reply count followed by 人回复
 * ("people replied").
 */
package com.rentarex.www.gre.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.RealTestBean;

public class MachineDownAdapter extends BaseQuickAdapter<RealTestBean, BaseViewHolder> {

    public MachineDownAdapter() {
        super(R.layout.item_real_test_down_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, RealTestBean item) {
        // trim removes whitespace at both ends of the title before it is shown.
        helper.setText(R.id.tv_name,item.getTitle().trim());
        helper.setText(R.id.tv_time,item.getDateTime());
        helper.setText(R.id.tv_comment_count,item.getReplyCount()+"人回复");
    }
}
