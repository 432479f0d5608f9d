/*
 * Fills an item_topic_discuss row for each comment on a teacher with the author's avatar, name,
 * time and HTML comment. When the comment has replies, it builds a nested list for them with
 * TeacherReplyAdapter. The like button in the shared layout is hidden here.
 */
package com.rentarex.www.gre.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.TeacherDetailBean;
import com.rentarex.www.gre.util.GlideUtils;
import com.rentarex.www.gre.util.ListUtils;

public class TeacherCommentAdapter extends BaseQuickAdapter<TeacherDetailBean.CommentBean, BaseViewHolder> {

    private Context context;

    public TeacherCommentAdapter(Context context) {
        super(R.layout.item_topic_discuss);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherDetailBean.CommentBean item) {
        // In this library setGone with false sets the view to GONE, which removes the like button
        // from this row.
        helper.setGone(R.id.tv_give_like, false);
        GlideUtils.loadCircleImage(context, "https://app.example/" + item.getUserimage(), (ImageView) helper.getView(R.id.iv_head));
        // The name falls back in order: nickname, then userName, then the default_name string when
        // both are empty.
        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getNickname()) ? (TextUtils.isEmpty(item.getUserName()) ? context.getString(R.string.default_name) : item.getUserName()) : item.getNickname());
        helper.setText(R.id.tv_time, item.getCreateTime());
        helper.setText(R.id.tv_content, Html.fromHtml(item.getComment()));
        // The nested list is shown only when the reply list is non-empty.
        if (ListUtils.isNotEmpty(item.getReply())) {
            helper.setVisible(R.id.recycle_reply,true);
            RecyclerView recyclerView = helper.getView(R.id.recycle_reply);
            // Each bind makes a new layout manager and adapter for the nested list. The whole
            // comment goes to TeacherReplyAdapter so its "more" row can open the full reply screen
            // for this comment.
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            TeacherReplyAdapter adapter=new TeacherReplyAdapter(context,item);
            adapter.setNewData(item.getReply());
            recyclerView.setAdapter(adapter);
        }else {
            // The list is hidden again because a recycled row may still show an earlier comment's
            // replies.
            helper.setVisible(R.id.recycle_reply,false);
        }
    }
}
