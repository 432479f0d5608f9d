/*
 * Binds push messages to rows of item_message_system_v2: an image loaded from a fixed base address
 * plus the item's image path (with icon_active_bg also passed), a formatted time, a title and the
 * message text.
 */
package com.rentarex.www.gre.ui.personcenter.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.PushData;
import com.rentarex.www.gre.util.GlideUtils;
import com.rentarex.www.gre.util.TimeUtils;

public class SystemMessageAdapterV2 extends BaseQuickAdapter<PushData, BaseViewHolder> {
    private String  dataUrl="";
    public SystemMessageAdapterV2() {
        super(R.layout.item_message_system_v2);
    }

    @Override
    protected void convert(BaseViewHolder helper, PushData item) {
        ImageView roundedImageView=helper.getView(R.id.item_roundimg);
        // The image path is appended to a fixed base address, so getImage must be a relative path;
        // a null path becomes the text "null" in the address.
        GlideUtils.loadImage(mContext,"https://gre.viplgw.cn/"+item.getImage(),roundedImageView,R.mipmap.icon_active_bg);

        helper.setText(R.id.item_time, TimeUtils.getYYYYMMDDHHMMByMilliSecondTimeStamp(item.getMessageTime()));
        helper.setText(R.id.item_title,item.getTitle());
        helper.setText(R.id.item_content,item.getMessage());
    }
}
