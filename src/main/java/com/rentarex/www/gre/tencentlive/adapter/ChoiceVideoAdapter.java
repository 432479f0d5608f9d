/*
 * List adapter that binds each video bean into an item_choice_video row, showing its title and
 * coloring it by play state.
 */
package com.rentarex.www.gre.tencentlive.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.tencentlive.data.ChoiceVideoBean;

public class ChoiceVideoAdapter extends BaseQuickAdapter<ChoiceVideoBean, BaseViewHolder> {

    public ChoiceVideoAdapter() {
        super(R.layout.item_choice_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChoiceVideoBean item) {
        helper.setText(R.id.item_tv, item.getTitle());
        // ARGB values: opaque blue while the item is playing, opaque white otherwise.
        helper.setTextColor(R.id.item_tv, item.isPlay()? 0xff0000ff:0xffffffff);
    }
}
