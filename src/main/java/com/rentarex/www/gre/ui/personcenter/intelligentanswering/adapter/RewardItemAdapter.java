/*
 * Binds reward options to list rows. Each row shows a radio button, except the sixth row, which
 * shows a text field; getRewardNum later reads the amount typed into that field.
 */
package com.rentarex.www.gre.ui.personcenter.intelligentanswering.adapter;

import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.answer.RoomRewardBean;

public class RewardItemAdapter extends BaseQuickAdapter<RoomRewardBean,BaseViewHolder> {
    private EditText etld;

    public RewardItemAdapter() {
        super(R.layout.pop_reward_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomRewardBean item) {
        helper.setText(R.id.radioButton,item.getTitle());
        helper.setChecked(R.id.radioButton,item.getIscheck());
        // 第 6 项为自定义数额输入框
        if(helper.getLayoutPosition()==5){
            // setGone's flag means "visible", so this hides the radio button and shows the input
            // field.
            helper.setGone(R.id.radioButton,false);
            helper.setGone(R.id.et_ld,true);
            // Only the most recently bound sixth-row field is kept, so getRewardNum returns an
            // empty string until that row has been bound.
            etld =  helper.getView(R.id.et_ld);
        }else{
            helper.setGone(R.id.radioButton,true);
            helper.setGone(R.id.et_ld,false);

        }
    }

    public String getRewardNum(){
        return  etld == null ? "" : etld.getText().toString();
    }
}
