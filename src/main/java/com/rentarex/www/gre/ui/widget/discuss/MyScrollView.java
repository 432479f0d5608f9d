/*
 * ScrollView that reports horizontal swipes to a listener as left or right while still scrolling
 * normally. It remembers the touch-down point, compares it with the lift point, and counts a swipe
 * only if it is long enough and closer to horizontal than vertical.
 */
package com.rentarex.www.gre.ui.widget.discuss;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import com.ixtevia.practice.network.LogUtil;

public class MyScrollView extends ScrollView {
    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * 滑动的两个点
     */
    private float oldX,oldY,nowX,nowY,slippingX,slippingY;

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                oldX =ev.getX();
                oldY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                nowX = ev.getX();
                nowY = ev.getY();
                judeChange();
                break;
        }

        // Every event still goes to ScrollView, so swipe detection never blocks scrolling.
        return super.onTouchEvent(ev);
    }

    /**
     * 判斷左右滑動
     */
    private void judeChange() {
        slippingX = nowX - oldX;
        slippingY = nowY - oldY;
        // Angle of the move from the horizontal in degrees, from 0 for flat to 90 for vertical.
        double angle = Math.atan2(Math.abs(slippingY), Math.abs(slippingX)) * 180.0 / Math.PI;
        // A swipe needs at least 50 px horizontally and at most 45°: dx = -120, dy = 40 gives
        // about 18.4° and counts as left; dx = 30 is too short; dx = 100, dy = 120 gives about
        // 50.2° and is ignored.
        if (!(Math.abs(slippingX) < 50 || angle > 45)) {//距离足够且偏水平才算滑动
            // A negative dx means the finger moved toward the left.
            if (slippingX < 0) {
                if (changedLisenter != null) {
                    changedLisenter.onLeft();
                }
                LogUtil.logI("测试滑动","左滑");
            } else {
                if (changedLisenter != null) {
                    changedLisenter.onRight();

                }
                LogUtil.logI("测试滑动","右滑");
            }
        }
    }

    public interface MyScrollViewScrollChangedLisenter {
        void onLeft();

        void onRight();
    }
    private MyScrollViewScrollChangedLisenter changedLisenter;


    public void setChangedLisenter(MyScrollViewScrollChangedLisenter changedLisenter) {
        this.changedLisenter = changedLisenter;
    }

}
