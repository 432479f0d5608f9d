/*
 * Binds reply-history rows. Each row shows a circular avatar loaded from the item's image path
 * under a fixed base URL, plus a name line, time, reply content and the original question behind a
 * fixed prefix.
 */
package com.rentarex.www.gre.ui.personcenter.intelligentanswering.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.answer.IntelligentRoomListBean;
import com.rentarex.www.gre.util.GlideUtils;

public class MyAnsweringAdapter extends BaseQuickAdapter<IntelligentRoomListBean, BaseViewHolder> {
    public MyAnsweringAdapter() {
        super(R.layout.item_my_answer);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntelligentRoomListBean item) {
        GlideUtils.loadCircleImage(mContext, "https://gre.example/" + item.getImage(), (ImageView) helper.getView(R.id.tv_head));
        // An empty username shows a fixed first-person label. Otherwise the name is formatted into
        // the str_name_reply resource.
        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getUsername()) ? "我发表了评论" : String.format(mContext.getString(R.string.str_name_reply), item.getUsername()));
        helper.setText(R.id.tv_time, item.getTime());
        helper.setText(R.id.tv_content, item.getContent());
        helper.setText(R.id.tv_question, "[原帖子] " + item.getQuestion());
    }
}
