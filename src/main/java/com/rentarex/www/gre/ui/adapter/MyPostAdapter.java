/*
 * Binds rows of the user's own posts. Each row shows the title and optional body in one span, an
 * image grid built from the post's image URLs, the creation time, and the like and reply counts.
 */
package com.rentarex.www.gre.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.MyPostBean;
import com.rentarex.www.gre.ui.widget.multiimageView.MultiImageView;
import com.rentarex.www.gre.ui.widget.multiimageView.PhotoInfo;
import com.rentarex.www.gre.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class MyPostAdapter extends BaseQuickAdapter<MyPostBean.DataBean, BaseViewHolder> {

    private Context context;

    public MyPostAdapter(Context context) {
        super(R.layout.item_my_post);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPostBean.DataBean item) {
        // The title is appended with default styling. SpanUtils applies its setters to the last
        // appended segment, so the gray color and 16sp size affect only the content. Title "Q"
        // with content "Hi" shows as "Q" then "Hi" on the next line.
        SpanUtils spanUtils = new SpanUtils();
        spanUtils.append(item.getTitle());
        if (!TextUtils.isEmpty(item.getContent())) {
            spanUtils.append("\n" + item.getContent())
                    .setForegroundColor(context.getResources().getColor(R.color.font_gray))
                    .setFontSize(SizeUtils.sp2px(16));
        }
        TextView tvComment = helper.getView(R.id.tv_comment);
        tvComment.setText(spanUtils.create());
        MultiImageView multiImageView = helper.getView(R.id.multiImage);
        // Each image URL is wrapped in a new PhotoInfo, and a fresh list is built on every bind.
        // The grid is shown only when the image list has entries; otherwise it is hidden so a
        // recycled row does not keep an earlier post's images.
        if (ListUtils.isNotEmpty(item.getImage())) {
            List<PhotoInfo> list = new ArrayList<>();
            helper.setGone(R.id.multiImage, true);
            for (String s : item.getImage()) {
                PhotoInfo photoInfo = new PhotoInfo();
                photoInfo.url = s;
                list.add(photoInfo);
            }
            multiImageView.setList(list);
        } else {
            helper.setGone(R.id.multiImage, false);
        }
        helper.setText(R.id.tv_time, item.getCreateTime());
        // like_comment_num is filled with the like count first and the reply count second.
        helper.setText(R.id.tv_num, String.format(context.getString(R.string.like_comment_num),
                item.getLikeNum(), item.getReplyNum()));
    }
}
