/*
 * Shows each option as a radio button labelled with the bean's title. Its checked state comes only
 * from getIscheck, so selection has to be changed in the beans and rebound.
 */
package com.rentarex.www.gre.ui.personcenter.intelligentanswering.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.answer.RoomRewardBean;

public class SelectQuestionTypeAdapter extends BaseQuickAdapter<RoomRewardBean,BaseViewHolder> {
    public SelectQuestionTypeAdapter() {
        super(R.layout.pop_select_question_pop_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomRewardBean item) {
        helper.setText(R.id.radioButton,item.getTitle());
        helper.setChecked(R.id.radioButton,item.getIscheck());
    }
}
