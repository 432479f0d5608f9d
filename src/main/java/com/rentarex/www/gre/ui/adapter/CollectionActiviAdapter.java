/*
 * Binds saved ActivityBean items to the item_collection_active rows, showing the title, user name,
 * creation time and view count. The cover image is loaded with Glide from the site prefix plus the
 * item's image path, with zhanweitu as the placeholder.
 */
package com.rentarex.www.gre.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.ActivityBean;
import com.rentarex.www.gre.util.GlideUtils;

public class CollectionActiviAdapter extends BaseQuickAdapter<ActivityBean, BaseViewHolder> {


    public CollectionActiviAdapter() {
        super(R.layout.item_collection_active);

    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityBean item) {
        // This adapter reads getTitle and getUserName, which are different getters from the ones
        // the information-list adapter reads for the same bean.
        helper.setText(R.id.tv_coment, item.getTitle())
                .setText(R.id.tv_name, item.getUserName())
                .setText(R.id.tv_time, item.getCreateTime())
                .setText(R.id.tv_see, item.getViewCount());

        ImageView imageView = helper.getView(R.id.tv_photo);
        // The image path from the item is relative, so it is joined to the fixed site prefix
        // before loading.
        GlideUtils.loadImage(imageView.getContext(), "https://learnsite.example/" + item.getImage(), imageView, R.mipmap.zhanweitu);
    }
}
