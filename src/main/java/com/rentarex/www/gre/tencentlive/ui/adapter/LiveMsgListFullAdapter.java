/*
 * Binds chat messages to the full-screen chat row as a single emoji-rendered line of nickname and
 * text.
 */
package com.rentarex.www.gre.tencentlive.ui.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.tencentlive.data.MsgData;
import com.rentarex.www.gre.tencentlive.view.face.LiveFaceManager;

public class LiveMsgListFullAdapter extends BaseQuickAdapter<MsgData, BaseViewHolder> {
    public LiveMsgListFullAdapter() {
        super(R.layout.item_chat_list_view_full);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MsgData item) {
        String nickName = item.getNickName();
        // A null nickname would appear as "null:" because of string concatenation; the colon and
        // two spaces separate the name from the message.
        LiveFaceManager.handlerEmojiText((TextView) helper.getView(com.privetix.video.R.id.tv_content),nickName + ":  " + item.getText());
    }
}
