/*
 * Binds each knowledge-point category to a row with its name and a status label whose background
 * and text follow the learn-state code "0", "1" or "2".
 */
package com.rentarex.www.gre.ui.community.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.KonwledgeHallCatBean;

public class LectureHallChildAdapter extends BaseQuickAdapter<KonwledgeHallCatBean, BaseViewHolder> {
    public LectureHallChildAdapter() {
        super(R.layout.item_community_lecture_hall_child);
    }

    @Override
    protected void convert(BaseViewHolder helper, KonwledgeHallCatBean item) {
        helper.setText(com.privetix.video.R.id.tv_content, item.getName());

        // Default label used for "0" and for any other unmatched code; an unmatched code also
        // leaves the label background untouched, and getIsLearn must not return null, since a
        // switch on a null String throws NullPointerException.
        String s = "未学";
        switch (item.getIsLearn()){
            case "0":helper.setBackgroundRes(R.id.tv_status, R.drawable.ic_icon_lecture_label_gray);
                break;
            case "1":
                helper.setBackgroundRes(R.id.tv_status, R.drawable.ic_icon_lecture_label_blue);
                s = "中断";
                break;
            case "2":
                helper.setBackgroundRes(R.id.tv_status, R.drawable.ic_icon_lecture_label_green);
                s = "完成";
                break;
        }
        helper.setText(R.id.tv_status, s);

    }


}
