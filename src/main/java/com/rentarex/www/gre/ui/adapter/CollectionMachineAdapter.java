/*
 * Shows saved ActivityBean items in the item_real_test_down_list layout with only the title and
 * date filled in.
 */
package com.rentarex.www.gre.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.ActivityBean;

public class CollectionMachineAdapter extends BaseQuickAdapter<ActivityBean, BaseViewHolder> {


    public CollectionMachineAdapter() {
        super(R.layout.item_real_test_down_list);

    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityBean item) {
        helper.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_time, item.getDateTime());

        // The shared layout has a comment-count view that this list does not use, so setGone with
        // false hides it on every row.
        helper.setGone(R.id.tv_comment_count, false);
    }
}
