/*
 * Binds message list rows in the item_mypost_comment layout, showing each CommentsBean either as a
 * comment message with the commenter's circular avatar and name, or as a system message with a
 * fixed icon and label. BaseQuickAdapter calls convert once per bound row, and time, content and
 * title are filled the same way for both kinds.
 */
package com.rentarex.www.gre.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.MyMessageSubjectBean;
import com.rentarex.www.gre.util.GlideUtils;

public class MyMessageSubjectAdapter extends BaseQuickAdapter<MyMessageSubjectBean.CommentsBean, BaseViewHolder> {

    /**
     * Used both to load the avatar and to resolve the string resources.
     */
    private Context context;

    public MyMessageSubjectAdapter(Context context) {
        super(R.layout.item_mypost_comment);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyMessageSubjectBean.CommentsBean item) {
        //ID为空表示评论消息，否则为系统消息
        if (TextUtils.isEmpty(item.getId())) {
            GlideUtils.loadCircleImage(context, "https://app-host.example/" + item.getUserImage(),
                    (ImageView) helper.getView(R.id.tv_head));
            // With no user name, the row reads as the current user's own comment; otherwise the
            // name fills the reply_me format string.
            if (TextUtils.isEmpty(item.getuName())) {
                helper.setText(R.id.tv_name, context.getString(R.string.my_commented));
            } else {
                helper.setText(R.id.tv_name, String.format(context.getString(R.string.reply_me),
                        item.getuName()));
            }
            // The title view's visibility is set in both branches because rows are recycled and
            // would otherwise keep the previous item's state.
            helper.setGone(R.id.tv_comtent, true);
        } else {
            // Clearing the drawable first keeps a recycled row from showing a previously loaded
            // avatar over the system icon.
            helper.setImageDrawable(R.id.tv_head, null);
            helper.setBackgroundRes(R.id.tv_head, R.drawable.vector_drawable_news_lin);
            helper.setText(R.id.tv_name, context.getString(R.string.system_message));
            helper.setGone(R.id.tv_comtent, false);
        }
        helper.setText(R.id.tv_time, item.getCreateTime());
        helper.setText(R.id.tv_coment, item.getContent());
        helper.setText(R.id.tv_comtent, item.getTitle());
    }
}
