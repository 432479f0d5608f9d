/*
 * A RelativeLayout that holds one child at a time and reports each touch-down to a listener while
 * still passing the touch on to its children.
 */
package com.rentarex.www.gre.tencentlive.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

public class MyFrameLayout extends RelativeLayout {

    private OnClickListener clickListener;

    public MyFrameLayout(Context context) {
        super(context);
    }

    public MyFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The listener fires on ACTION_DOWN before any child sees the event, so it runs on every
     * press, even one that turns into a scroll. The event then follows normal dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                if (clickListener != null) {
                    clickListener.onClick(this);
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Never intercepts, so children keep the whole gesture.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    /**
     * Replaces all current children with the given view, sized to fill this layout.
     */
    public void showView(View view) {
        removeAllViews();
        view.setLayoutParams(new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));
        addView(view);

    }
}
