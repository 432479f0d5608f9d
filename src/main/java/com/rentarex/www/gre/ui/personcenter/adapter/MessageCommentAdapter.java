/*
 * Binds comment and reply messages to rows of item_mypost_comment. The tag type given at
 * construction is a string resource id that picks the name line. R.string.my_comment shows the
 * fixed my_commented text, and R.string.my_reply formats reply_me with the reply author's name.
 * Any other value leaves that text as it was.
 */
package com.rentarex.www.gre.ui.personcenter.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.messagebean.MessageCommentBean;
import com.rentarex.www.gre.util.GlideUtils;
import com.rentarex.www.gre.util.TimeUtils;

/**
 * @description 我的评论界面
 */
public class MessageCommentAdapter extends BaseQuickAdapter<MessageCommentBean, BaseViewHolder> {

    private int tagtype;

    public MessageCommentAdapter( int tagtype) {
        super(R.layout.item_mypost_comment);
        this.tagtype=tagtype;
    }
    @Override
    protected void convert(BaseViewHolder helper, MessageCommentBean item) {
        ImageView mCircleImageView = helper.getView(R.id.tv_head);
        GlideUtils.loadCircleImage(mContext, "https://gre.viplgw.cn/", mCircleImageView);
        // createTime must parse as a long; Long.parseLong throws on null or non-digit text.
        helper.setText(com.privetix.video.R.id.tv_time, TimeUtils.longToString(Long.parseLong(item.getCreateTime()), "yyyy-MM-dd"));
        helper.setText(R.id.tv_coment, item.getContent());
        // The line joins the original-post label and the title, then appends "-" and the content
        // when content is non-empty; for example, title X and content Y give label + "X-Y".
        String title = mContext.getString(R.string.original_post) + item.getTitle();
        if (!TextUtils.isEmpty(item.getContent())) {
            title = title + "-" + item.getContent();
        }
        helper.setText(R.id.tv_comtent, title);
        switch (this.tagtype) {
            case R.string.my_comment: {
                helper.setText(R.id.tv_name,mContext.getString(R.string.my_commented));
                break;
            }
            case R.string.my_reply: {
                // A blank reply name is shown as "-".
                helper.setText(R.id.tv_name,String.format(mContext.getString(R.string.reply_me),!TextUtils.isEmpty(item.getReplyName())?item.getReplyName(): "-"));
                break;
            }

        }
        // The marker shows only when isLook is exactly "1", and null or any other value hides it.
        // Setting it in both branches also resets recycled rows.
        if (TextUtils.equals(item.getIsLook(), "1")) {
            helper.setVisible(R.id.message_status, true);
        } else {
            helper.setVisible(R.id.message_status, false);
        }
    }

}
