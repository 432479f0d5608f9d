package com.rentarex.www.gre.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * 答疑聊天气泡里的 html 内容：透明背景，不单独滚动
 */
public class ChatRoomWebView extends CustomWebView {

    public ChatRoomWebView(Context context) {
        this(context, null);
    }

    public ChatRoomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.TRANSPARENT);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
    }
}
