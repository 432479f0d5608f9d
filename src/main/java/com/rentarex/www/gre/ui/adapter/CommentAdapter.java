/*
 * Binds each post comment row: avatar, display name, formatted time, HTML content, like count and
 * an optional picture, then nests the comment's replies in a child list driven by ReplyAdapter. A
 * tap on a reply row, or on a reply's like view, is forwarded to the ChildClickListener the host
 * registers, with the ReplyBean taken from the nested adapter's data. The value set by setFrom is
 * copied into each nested adapter when a row is bound, so it must be set before rows are shown to
 * take effect.
 */
package com.rentarex.www.gre.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.bean.CommentData;
import com.rentarex.www.gre.bean.bean.ReplyBean;
import com.rentarex.www.gre.util.GlideUtils;
import com.rentarex.www.gre.util.ListUtils;

/**
 * 帖子评论
 */
public class CommentAdapter extends BaseQuickAdapter<CommentData, BaseViewHolder> {

    private Context context;
    /**
     * Not used by this adapter itself; only passed on to each nested ReplyAdapter.
     */
    private int from;//来自于哪里

    public CommentAdapter(Context context) {
        super(R.layout.item_topic_discuss);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, CommentData item) {
        GlideUtils.loadCircleImage(context, "https://learnsite.example/" + item.getImage(), (ImageView) helper.getView(R.id.iv_head));
        // The name falls back from nickname to user name to the default_name string. createTime is
        // parsed as whole seconds and multiplied by 1000, so "1500" becomes 1500000 ms before
        // TimeUtils formats it. A null fine count shows as "0".
        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getNickname()) ? (TextUtils.isEmpty(item.getUserName()) ? context.getString(R.string.default_name) : item.getUserName()) : item.getNickname())
                .setText(R.id.tv_time, TimeUtils.millis2String(Long.parseLong(item.getCreateTime()) * 1000L))
                .setText(R.id.tv_content, Html.fromHtml(item.getContent()))
                .addOnClickListener(R.id.tv_give_like)
                .setText(R.id.tv_give_like, TextUtils.isEmpty(item.getFine()) ? "0" : item.getFine());

        // Both branches set the picture's visibility because recycled rows would otherwise keep
        // the previous comment's image state.
        if (!TextUtils.isEmpty(item.getCommentImage())) {
            GlideUtils.loadImage(context, "https://learnsite.example/" + item.getCommentImage(), (ImageView) helper.getView(R.id.iv_picture), R.mipmap.zhanweitu);
            helper.getView(R.id.iv_picture).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_picture).setVisibility(View.GONE);
        }

        // A new layout manager and ReplyAdapter are created on every bind, so the nested list
        // always holds this row's replies.
        if (ListUtils.isNotEmpty(item.getReply())) {
            helper.setVisible(R.id.recycle_reply,true);
            RecyclerView recycleReply = helper.getView(R.id.recycle_reply);
            recycleReply.setLayoutManager(new LinearLayoutManager(context));
            ReplyAdapter replyAdapter = new ReplyAdapter(context, item);
            replyAdapter.setFrom(from);
            replyAdapter.setNewData(item.getReply());
            recycleReply.setAdapter(replyAdapter);
            // childClickListener is read when the click happens, so the host may register it after
            // binding; with no listener the tap is ignored.
            replyAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ReplyBean replyBean = (ReplyBean) adapter.getData().get(position);
                    if (childClickListener != null) {
                        childClickListener.onReply(replyBean);
                    }
                }
            });
            // The nested adapter must register tv_like_num as a child-click view for this handler
            // to fire.
            replyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    ReplyBean replyBean = (ReplyBean) adapter.getData().get(position);
                    switch (view.getId()) {
                        // Only the like view is handled; clicks on other child views do nothing
                        // here.
                        case R.id.tv_like_num://留言点赞
                            if (childClickListener != null) {
                                childClickListener.onLike((TextView) view, replyBean);
                            }
                            break;
                    }
                }
            });
        }else {
            // Comments with no replies hide the nested list completely.
            helper.setGone(R.id.recycle_reply,false);
        }
    }

    public void setFrom(int from) {
        this.from = from;
    }

    private ChildClickListener childClickListener;

    public void setChildClickListener(ChildClickListener childClickListener) {
        this.childClickListener = childClickListener;
    }

    public interface ChildClickListener {

        void onReply(ReplyBean replyBean);

        void onLike(TextView textView, ReplyBean replyBean);
    }
}
