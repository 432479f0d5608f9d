/*
 * Binds live-session chat messages, showing each message's nickname, content and send time.
 */
package com.rentarex.www.gre.ui.adapter;

import android.content.Context;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.widget.video.helper.vod.MsgData;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class LiveCommentAdapter extends BaseQuickAdapter<MsgData, BaseViewHolder> {

    private Context context;

    public LiveCommentAdapter(Context context) {
        super(R.layout.item_live_comment);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgData item) {
        helper.setText(R.id.tv_name, item.getNickName());
        helper.setText(R.id.tv_comment, item.getContent());
        // getTime is used directly as milliseconds. The "hh" pattern gives a 12-hour clock with no
        // AM/PM marker, so both 13:05 and 01:05 show as "01:05".
        helper.setText(R.id.tv_time, TimeUtils.millis2String(item.getTime(), new SimpleDateFormat("hh:mm", Locale.getDefault())));
    }
}
