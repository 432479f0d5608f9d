/*
 * Binds rows of the user's comment history in one of two modes, chosen by the type passed to the
 * constructor. Each row shows an avatar, the time, the reply text and the original-post text, and
 * the name line depends on the mode.
 */
package com.rentarex.www.gre.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.MyPostCommentBean;
import com.rentarex.www.gre.util.GlideUtils;

public class MyPostCommentAdapter extends BaseQuickAdapter<MyPostCommentBean.DataBean, BaseViewHolder> {

    private Context context;
    /**
     * Holds a string resource id that is used as the mode key and compared with
     * R.string.my_comment and R.string.my_reply.
     */
    int tagtype;

    public MyPostCommentAdapter(Context context, int type) {
        super(R.layout.item_mypost_comment);
        this.context = context;
        tagtype = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPostCommentBean.DataBean item) {
        // The avatar path is appended to a fixed host prefix and loaded as a circular image.
        GlideUtils.loadCircleImage(context, "https://app-host.example/" + item.getUserImage(), (ImageView) helper.getView(R
                .id.tv_head));
        helper.setText(R.id.tv_time, item.getCreateTime());
        helper.setText(R.id.tv_coment, item.getRContent());
        // The original_post text is followed by the title, then "-" and the content when the
        // content is non-empty. Title "T" and content "C" give the original_post text followed by
        // "T-C".
        String originalPost = context.getString(R.string.original_post) + item.getTitle();
        helper.setText(R.id.tv_comtent, TextUtils.isEmpty(item.getContent()) ? originalPost :
                originalPost + "-" + item.getContent());
        // my_comment shows the fixed my_commented label, and my_reply formats reply_me with the
        // replier's name. Any other mode leaves the name view unchanged.
        switch (tagtype) {
            case R.string.my_comment:
                helper.setText(R.id.tv_name, context.getString(R.string.my_commented));
                break;
            case R.string.my_reply:
                helper.setText(R.id.tv_name, String.format(context.getString(R.string.reply_me), item.getUName()));
                break;

            default:
                break;
        }
    }
}
