/*
 * Binds each note story into a card row: title, author name, time and view count as text, plus an
 * image loaded from the network with a placeholder. The follow-status view in the shared row
 * layout is always set to gone.
 */
package com.rentarex.www.gre.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.NoteStoryBean;
import com.rentarex.www.gre.util.GlideUtils;

public class NoteStoryAdapter extends BaseQuickAdapter<NoteStoryBean, BaseViewHolder> {
    public NoteStoryAdapter() {
        super(R.layout.item_activity_info_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoteStoryBean item) {
        helper.setGone(R.id.tv_follow_status,false);
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_author_name,item.getName());
        helper.setText(com.privetix.video.R.id.tv_time,item.getTimeDate());
        helper.setText(R.id.tv_viewer,item.getViewCount());
        ImageView view = helper.getView(R.id.iv_img);
        // The item's image value is a relative path, so it is appended to a fixed base URL before
        // loading.
        GlideUtils.loadImage(view.getContext(),
                "https://gre.app.example/" + item.getImage(),
                view, R.mipmap.zhanweitu);
    }
}
