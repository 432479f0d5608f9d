/*
 * Binds each lecture-hall entry to a row showing its name, a line with its knowledge-point count
 * and viewer count, and a divider colour and icon chosen from the row's layout position, so the
 * look repeats every five rows.
 */
package com.rentarex.www.gre.ui.community.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.KonwledgeHallBean;

public class LectureHallAdapter extends BaseQuickAdapter<KonwledgeHallBean, BaseViewHolder> {
    public LectureHallAdapter() {
        super(R.layout.item_community_lecture_hall);
    }

    @Override
    protected void convert(BaseViewHolder helper, KonwledgeHallBean item) {
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_dec, String.format("共%s知识点，%s人已学习", item.getKnowNum(), item.getViewNum()));

        int position = helper.getLayoutPosition();


        // 每 5 项循环一次分隔线颜色和图标
        int colorLine = R.color.color_ir;
        int imgRes = R.mipmap.icon_lecture_read;
        // position - position / 5 * 5 is the remainder of position divided by 5; for example, row
        // 7 gives 7 - 5 = 2, so that row gets color_awa and icon_lecture_grammer.
        switch (Math.abs(position - position / 5 * 5)){
            case 0:
                colorLine = R.color.color_ds;
                imgRes = R.mipmap.icon_lecture_guide;
                break;
            case 1:
                colorLine = R.color.color_rc;
                imgRes = R.mipmap.icon_lecture_logic;
                break;
            case 2:
                colorLine = R.color.color_awa;
                imgRes = R.mipmap.icon_lecture_grammer;
                break;
            // Remainder 3 keeps the defaults set above, color_ir and icon_lecture_read.
            case 3:
                break;
            case 4:
                colorLine = R.color.color_red_tip;
                imgRes = R.mipmap.icon_lecture_math;
                break;
        }

        helper.setBackgroundColor(R.id.view_div, mContext.getResources().getColor(colorLine));

        helper.setImageResource(R.id.iv_image, imgRes);

    }


}
