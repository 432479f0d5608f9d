/*
 * Lays out number buttons from GreNumbean. Each button gets a third of the screen width left after
 * fixed margins, the checked item is highlighted, and each button is registered for item-child
 * clicks.
 */
package com.rentarex.www.gre.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.bean.GreNumbean;

public class GreNumAdapter extends BaseQuickAdapter<GreNumbean, BaseViewHolder> {

    private Context context;

    public GreNumAdapter(Context context){
        super(R.layout.item_gre_num);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GreNumbean item) {
        helper.getAdapterPosition();
        int dp2px = SizeUtils.dp2px(36);
        // Uses integer division; e.g. a 1080 px screen at density 3 gives (1080 - 160 - 216) / 3 =
        // 234 px.
        int width = (ScreenUtils.getScreenWidth() - 160 - dp2px * 2) / 3;
        ViewGroup.LayoutParams layoutParams = helper.getView(R.id.bt_num).getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = SizeUtils.dp2px(40);
        helper.getView(R.id.bt_num).setLayoutParams(layoutParams);
        // Checked items get the purple background with white text, others a grey border with black
        // text. Both branches set both values because holders are recycled.
        if(item.getIscheck()){
            helper.setBackgroundRes(R.id.bt_num, R.drawable.shape_small_corner4_purple_bg);
            helper.setTextColor(R.id.bt_num, context.getResources().getColor(R.color.white));
        }else{
            helper.setBackgroundRes(R.id.bt_num, R.drawable.shape_small_corner4_bg_grey_border);
            helper.setTextColor(R.id.bt_num, context.getResources().getColor(R.color.font_black));
        }
        helper.setText(R.id.bt_num, item.getNum());
        helper.addOnClickListener(R.id.bt_num);
    }
}
