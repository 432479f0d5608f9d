/*
 * Binds each AnswerData to an item_answer row, showing the nickname and a 正确 or 错误 label chosen by
 * isRight.
 */
package com.rentarex.www.gre.tencentlive.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.tencentlive.data.AnswerData;

public class AnswerAdapter extends BaseQuickAdapter<AnswerData, BaseViewHolder> {

    public AnswerAdapter() {
        super(R.layout.item_answer);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AnswerData item) {
        helper.setText(R.id.tv_name,item.getNickName());
        helper.setText(R.id.tv_correct,item.isRight()?"正确":"错误");
        // The selected state also follows isRight, so a selector in the layout can style right and
        // wrong rows apart; setting it on every bind also resets recycled rows.
        helper.getView(R.id.tv_correct).setSelected(item.isRight());
    }
}
