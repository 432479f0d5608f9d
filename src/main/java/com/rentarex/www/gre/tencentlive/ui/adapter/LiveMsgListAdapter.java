/*
 * Binds chat messages to live_item_chat_list_view rows: nickname, emoji-rendered text, a
 * timestamp, and a text color that marks teacher messages.
 */
package com.rentarex.www.gre.tencentlive.ui.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.tencentlive.data.MsgData;
import com.rentarex.www.gre.tencentlive.view.face.LiveFaceManager;
import com.rentarex.www.gre.util.TimeUtils;

public class LiveMsgListAdapter extends BaseQuickAdapter<MsgData, BaseViewHolder> {
    public LiveMsgListAdapter() {
        super(R.layout.live_item_chat_list_view);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MsgData item) {
        helper.setText(R.id.tv_nick_name,item.getNickName());
        // Emoji codes in the message are turned into images by LiveFaceManager rather than shown
        // as plain text.
        LiveFaceManager.handlerEmojiText((TextView) helper.getView(com.privetix.video.R.id.tv_content),item.getText());

        Log.i("===VideoViewTime","" + item.getTime());
        // TextUtils.equals treats null as unequal to "1", so a missing teacher flag falls back to
        // the dark color.
        if (TextUtils.equals("1",item.getTeacher())) {
            helper.setTextColor(com.privetix.video.R.id.tv_content,mContext.getResources().getColor(R.color.live_font_blue));
        } else {
            helper.setTextColor(com.privetix.video.R.id.tv_content,mContext.getResources().getColor(R.color.live_font_dark));
        }
        // getTime goes through TimeUtils.longMicroSecondToString and is shown as hours, minutes
        // and seconds only.
        helper.setText(com.privetix.video.R.id.tv_time, TimeUtils.longMicroSecondToString(item.getTime(),"HH:mm:ss"));
    }
}
