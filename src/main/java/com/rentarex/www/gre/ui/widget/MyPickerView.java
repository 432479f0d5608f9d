/*
 * A wheel picker that keeps a scrolling parent from taking over its drag, so the wheel can be
 * turned inside a scroll container.
 */
package com.rentarex.www.gre.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.contrarywind.view.WheelView;

public class MyPickerView extends WheelView {
    public MyPickerView(Context context) {
        this(context, null);
    }

    public MyPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean onTouchEvent(MotionEvent event) {
        // For down, move and up, the parent is asked not to intercept before the wheel handles the
        // event. Any other action, cancel included, returns false and never reaches the wheel's
        // own handling.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (getParent() != null)
                    getParent().requestDisallowInterceptTouchEvent(true);
                break;
            default:
                return false;
        }

        return super.onTouchEvent(event);
    }

}
