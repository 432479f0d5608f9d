// Stand-in for TUIKit's title bar view (com.tencent.qcloud.tuicore.component.TitleBarLayout): three text slots.
package com.tencent.qcloud.tuicore.component;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.component.interfaces.ITitleBarLayout;

public class TitleBarLayout extends LinearLayout implements ITitleBarLayout {
    private final TextView left;
    private final TextView middle;
    private final TextView right;

    public TitleBarLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        left = add(Gravity.START);
        middle = add(Gravity.CENTER);
        right = add(Gravity.END);
    }

    private TextView add(int gravity) {
        TextView v = new TextView(getContext());
        v.setGravity(gravity);
        addView(v, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return v;
    }

    @Override
    public void setTitle(String title, Position position) {
        (position == Position.LEFT ? left : position == Position.RIGHT ? right : middle).setText(title);
    }
}
