/*
 * Binds forum posts (GossipListBean.DataBean) to item_discuss_list cards. convert builds the
 * header, a styled topic, title and body, an image grid that opens a full-screen pager, like,
 * reply and follow indicators, and a nested reply list driven by DiscussReplyAdapter. Taps on the
 * follow, comment and like views go to the host's item-child listener. A tap on a reply row or on
 * the "view all" row of the nested list opens DiscussDetailActivity for this post.
 */
package com.rentarex.www.gre.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.GossipListBean;
import com.rentarex.www.gre.ui.activity.DiscussDetailActivity;
import com.rentarex.www.gre.ui.activity.ImagePagerActivity;
import com.rentarex.www.gre.ui.activity.ImageSize;
import com.rentarex.www.gre.ui.widget.multiimageView.MultiImageView;
import com.rentarex.www.gre.ui.widget.multiimageView.PhotoInfo;
import com.rentarex.www.gre.util.GlideUtils;
import com.rentarex.www.gre.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class DiscussListAdapter extends BaseQuickAdapter<GossipListBean.DataBean, BaseViewHolder> {

    private Context context;

    public DiscussListAdapter(Context context) {
        super(R.layout.item_discuss_list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GossipListBean.DataBean item) {
        helper.setText(R.id.tv_time, item.getCreateTime());
        helper.setText(R.id.tv_name, item.getPublisher());
        ImageView headIv = helper.getView(R.id.iv_head);
        // Avatar and image paths are joined to the fixed forum host with no separator, so each
        // stored path must begin with its own slash to form a valid URL.
        GlideUtils.loadCircleImage(context, "https://forum.example"+item.getUserImage(), headIv);
        //话题和标题
        SpanUtils spanUtils = new SpanUtils();
        if (!TextUtils.isEmpty(item.getTitleStr())) {
            // A non-empty topic comes first as "#topic " in colorAccent. setForegroundColor
            // affects only that segment, so the title keeps the default color; e.g. topic "写作"
            // with title "T" gives "#写作 T".
            spanUtils.append("#" + item.getTitleStr() + " ").setForegroundColor(context.getResources().getColor(R.color.colorAccent));
        }
        spanUtils.append(item.getTitle());

        //内容显示
        if (!TextUtils.isEmpty(item.getContent())) {
            // The content goes on a new line in font_gray at 15sp, which SizeUtils.sp2px converts
            // to pixels.
            spanUtils.append("\n" + item.getContent()).setForegroundColor(context.getResources().getColor(R.color.font_gray)).setFontSize(SizeUtils.sp2px(15));
        }
        TextView tvComment = helper.getView(R.id.tv_comtent);
        tvComment.setText(spanUtils.create());

        //处理图片
        MultiImageView multiImage = helper.getView(R.id.multiImage);
        List<PhotoInfo> photoInfoList = new ArrayList<PhotoInfo>();
        // These are parallel lists. photoInfoList keeps the raw paths for the grid, while list
        // holds the full URLs in the same order, so a grid position picks the matching pager
        // image. list is final because the click listener captures it.
        final List<String> list = new ArrayList<>();
        if (ListUtils.isNotEmpty(item.getImage())) {
            // BaseViewHolder.setGone takes a visible flag, so true shows the grid and false hides
            // it.
            helper.setGone(R.id.multiImage, true);
            for (String s : item.getImage()) {
                PhotoInfo p = new PhotoInfo();
                p.url = s;
                list.add("https://forum.example"+p.url);
                photoInfoList.add(p);
            }
            multiImage.setList(photoInfoList);
        } else {
            helper.setGone(R.id.multiImage, false);
        }
        multiImage.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped cell's measured size is passed to ImagePagerActivity together with
                // every URL and the tapped position.
                ImageSize imageSize = new ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                ImagePagerActivity.startImagePagerActivity(mContext, list, position, imageSize);
            }
        });

        //处理点赞数、关注等
        helper.setText(R.id.tv_give_like, TextUtils.equals(item.getLikeNum(),"0") ? "" : item.getLikeNum());
        TextView tvLike = helper.getView(R.id.tv_give_like);
        // Liked posts color the count orange and mark the view selected; other posts are gray and
        // unselected. A count of exactly "0" was already blanked above.
        if (item.isLikeId()) {
            helper.setTextColor(R.id.tv_give_like, Color.parseColor("#FF9600"));
            tvLike.setSelected(true);
        } else {
            tvLike.setSelected(false);
            helper.setTextColor(R.id.tv_give_like, context.getResources().getColor(R.color.font_gray));
        }
        // Zero replies shows empty text; any other count shows the number, e.g. 12 becomes "12".
        helper.setText(R.id.tv_comment, item.getReplyNum() == 0 ? "" : item.getReplyNum() + "");
        TextView tvNotice = helper.getView(R.id.tv_notice);
        // A checkFollow of 1 shows a gray, selected "已关注". Any other value shows the "+关注" prompt
        // in colorPrimary.
        if (item.getCheckFollow() == 1) {
            helper.setTextColor(R.id.tv_notice, context.getResources().getColor(R.color.gray_aaa));
            tvNotice.setSelected(true);
            tvNotice.setText("已关注");
        } else {
            helper.setTextColor(R.id.tv_notice, context.getResources().getColor(R.color.colorPrimary));
            tvNotice.setSelected(false);
            tvNotice.setText("+关注");
        }
        //相关点击事件添加监听
        helper.addOnClickListener(R.id.tv_notice).addOnClickListener(R.id.tv_comment).addOnClickListener(R.id.tv_give_like);

        // Each bind creates a new DiscussReplyAdapter, so the nested list shows this item's
        // replies and not those of a recycled row. Nested scrolling is off, so drags scroll the
        // outer list.
        RecyclerView recyclerView = helper.getView(R.id.rv_reply);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        DiscussReplyAdapter replyAdapter = new DiscussReplyAdapter(item.getCommentBeans());
        recyclerView.setAdapter(replyAdapter);
        // Both a plain row tap and the child click on the "view all" row, which
        // DiscussReplyAdapter registers on tv_content, open the detail page for this post's id.
        replyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                //跳转详情
                DiscussDetailActivity.start(mContext, item.getId());
            }
        });
        replyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
               //跳转详情
                DiscussDetailActivity.start(mContext, item.getId());
            }
        });
    }
}
