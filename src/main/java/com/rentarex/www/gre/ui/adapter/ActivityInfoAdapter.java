/*
 * Binds ActivityBean items to rows of the item_activity_info_list layout for a RecyclerView
 * through BaseQuickAdapter. For each row, convert shows or hides the follow badge, fills the
 * title, author nickname, time and view count, and loads the cover image with Glide. The image
 * address is the site prefix followed by the item's image path, with zhanweitu shown as the
 * placeholder.
 */
package com.rentarex.www.gre.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.ActivityBean;
import com.rentarex.www.gre.ui.widget.multiimageView.RoundImageView;
import com.rentarex.www.gre.util.GlideUtils;

/**
 * 资讯item
 */
public class ActivityInfoAdapter extends BaseQuickAdapter<ActivityBean, BaseViewHolder> {

    public ActivityInfoAdapter() {
        super(R.layout.item_activity_info_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityBean item) {
        //显示是否关注
        TextView follow = helper.getView(R.id.tv_follow_status);
        // The badge shows only when the editor's follow value is exactly "1"; a null, empty or any
        // other value hides it.
        if (!TextUtils.isEmpty(item.getEditUser().getFollow())) {
            if ("1".equals(item.getEditUser().getFollow())) {
                //已关注
                follow.setVisibility(View.VISIBLE);
            } else {
                //未关注
                follow.setVisibility(View.GONE);
            }
        } else {
            // Every branch sets visibility explicitly because row views are recycled and would
            // otherwise keep the previous item's badge.
            follow.setVisibility(View.GONE);
        }

        // Requires item.getEditUser() to be non-null, since its nickname and follow value are read
        // without a check.
        helper.setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_author_name, item.getEditUser().getNickname())
                .setText(R.id.tv_time, item.getCreateTime())
                .setText(R.id.tv_viewer, item.getViewCount());

        RoundImageView imageView = helper.getView(R.id.iv_img);
        // The stored image path is relative and is joined to the fixed site prefix before loading.
        GlideUtils.loadImage(imageView.getContext(), "https://learnsite.example/" + item.getImage(), imageView, R.mipmap.zhanweitu);
    }
}
