// Stand-in for TUIKit's chat notice bar (com.tencent.qcloud.tuikit.tuichat.ui.view.NoticeLayout): two lines of text,
// hidden until alwaysShow(true).
package com.tencent.qcloud.tuikit.tuichat.ui.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NoticeLayout extends LinearLayout {
    private final TextView content;
    private final TextView contentExtra;

    public NoticeLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        content = new TextView(context);
        contentExtra = new TextView(context);
        addView(content);
        addView(contentExtra);
        setVisibility(GONE);
    }

    public void alwaysShow(boolean show) {
        setVisibility(show ? VISIBLE : GONE);
    }

    public TextView getContent() {
        return content;
    }

    public TextView getContentExtra() {
        return contentExtra;
    }

    public void setOnNoticeClickListener(OnClickListener listener) {
        setOnClickListener(listener);
    }
}
