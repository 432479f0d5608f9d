/*
 * Shows at most five replies under a forum post. Rows 0 to 3 show "name: content" or
 * "name回复target: content". Row 4 becomes a "查看全部N条评论" link with the full reply count, and its
 * click reaches the host's item-child listener.
 */
package com.rentarex.www.gre.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.GossipListReplyBean;

import java.util.List;

public class DiscussReplyAdapter extends BaseQuickAdapter<GossipListReplyBean, BaseViewHolder> {

    private int colorWhite = Color.parseColor("#5077E0");
    private int colorGray = Color.parseColor("#888888");
    private int colorBlack = Color.parseColor("#222222");

    public DiscussReplyAdapter(List<GossipListReplyBean> data) {
        super(R.layout.item_community_forum_discuss_reply, data);
    }

    @Override
    public int getItemCount() {
        // E.g. 12 replies give 5 rows, four replies plus the link row; 3 replies give 3 reply rows
        // and no link.
        if (mData.size() > 5)
            return 5;
        return mData.size();
    }

    @Override
    protected void convert(BaseViewHolder helper, GossipListReplyBean item) {
        int layoutPosition = helper.getLayoutPosition();
        // With exactly five replies, the fifth row is the link "查看全部5条评论" rather than the fifth
        // reply.
        if (layoutPosition < 4) {
            //处理评论、回复
            String myName = "";
            // The name falls back from uName to nickname to the literal "小姐姐", so myName is never
            // empty.
            if (TextUtils.isEmpty(item.getUName())) {
                if (TextUtils.isEmpty(item.getNickname())) {
                    myName = "小姐姐";
                } else {
                    myName = item.getNickname();
                }
            } else {
                myName = item.getUName();
            }

            SpanUtils sp = new SpanUtils();
            if (!TextUtils.isEmpty(item.getReplyUserName()) || !TextUtils.isEmpty(item.getReplyName())) {
                // replyUserName is preferred over replyName. Only the speaker and target names are
                // colored.
                String quoker = TextUtils.isEmpty(item.getReplyUserName()) ? item.getReplyName() : item.getReplyUserName();
                sp.append(myName).setForegroundColor(colorWhite).append("回复")
                        .append(quoker)
                        .setForegroundColor(colorWhite)
                        .append(": " + item.getContent());
            } else {
                //对话框
                if (!TextUtils.isEmpty(myName) && !TextUtils.isEmpty(item.getContent())) {
                    sp.append(myName + ": ")
                            .setForegroundColor(colorWhite)
                            .append(item.getContent())
                            .setForegroundColor(colorBlack);
                }
            }
            helper.setText(R.id.tv_content, sp.create());
        } else {
            helper.setText(R.id.tv_content, new SpanUtils()
                    .append(String.format("查看全部%1$s条评论", mData.size() + ""))
                    .setForegroundColor(colorWhite)
                    .create());
            //底部添加监听
            helper.addOnClickListener(R.id.tv_content);
        }

    }
}
