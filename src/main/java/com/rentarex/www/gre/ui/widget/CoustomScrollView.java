/*
 * NestedScrollView that marks each touch gesture as a fast scroll or not, exposes the result
 * through isFastScroll(), and tells a listener about every finger-down. dispatchTouchEvent()
 * records the down position and time, updates the flag on move, up and cancel from distance
 * travelled and elapsed time, and then passes the event on to the normal scroll handling.
 */
package com.rentarex.www.gre.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * 重写NestedScrollView,
 * 功能为监听滚动惯性运动
 */

public class CoustomScrollView extends NestedScrollView {

    private boolean isFastScroll = false;//是否是惯性滚动
    private long actionDownTime = 0;
    private long actionUpTime = 0;//幕布上每次按下抬起作为一个惯性滚动判断 ，同时保存下时间戳用于判定是哪次的抬起动作
    private float actionDownY = 0;

    private boolean interceptTouch = true; //默认滚动时拦截控件的点击事件

    public boolean isInterceptTouch() {
        return interceptTouch;
    }

    public void setInterceptTouch(boolean interceptTouch) {
        this.interceptTouch = interceptTouch;
    }

    public CoustomScrollView(Context context) {
        this(context, null);
    }

    public CoustomScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoustomScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case (MotionEvent.ACTION_MOVE):
                // During a drag, more than 50px from the down point counts as fast.
                if (Math.abs(ev.getY() - actionDownY) > 50) {
                    isFastScroll = true;
                } else {
                    isFastScroll = false;
                }
                break;
            case (MotionEvent.ACTION_DOWN):
                actionDownY = ev.getY();
                actionDownTime = System.currentTimeMillis();
                if (monActionDownListener != null) {
                    monActionDownListener.onActionDown(true);
                }
                isFastScroll = false;//设定手点下后都不是惯性动作
                break;
            case (MotionEvent.ACTION_UP):
                actionUpTime = System.currentTimeMillis();
                // Example: down at y=500 and up at y=380 after 800 ms gives a distance of 120,
                // above 100, within 2000 ms, so the gesture is fast; the same move over 2500 ms is
                // not.
                if ((actionUpTime - actionDownTime) < 2000 && Math.abs(ev.getY() - actionDownY) > 100) {
                    isFastScroll = true;
                } else {
                    isFastScroll = false;//手按下与抬起的时间差为2S内的向上滑(坐标系方向相反)，认为是惯性滚动。
                }
                break;
            case (MotionEvent.ACTION_CANCEL):
                actionUpTime = System.currentTimeMillis();
                // Cancel gets the same test as up, so an interrupted gesture still leaves a
                // result.
                if ((actionUpTime - actionDownTime) < 2000 && Math.abs(ev.getY() - actionDownY) > 100) {
                    isFastScroll = true;
                } else {
                    isFastScroll = false;//手按下与抬起的时间差为2S内的向上滑(坐标系方向相反)，认为是惯性滚动。
                }
                break;
            case (MotionEvent.ACTION_HOVER_MOVE):
                // Hover and scroll events have no down point, so their y within the view is
                // compared with 50 directly.
                if ((ev.getY() - 0) > 50) {
                    isFastScroll = true;
                } else {
                    isFastScroll = false;
                }
                break;
            case (MotionEvent.ACTION_SCROLL):
                if ((ev.getY() - 0) > 50) {
                    isFastScroll = true;
                } else {
                    isFastScroll = false;
                }
                break;
        }
        // Every event is passed on for normal scrolling, and true is returned whatever the scroll
        // handling reports.
        super.dispatchTouchEvent(ev);
        return true;
    }

    public boolean isFastScroll() {
        return isFastScroll;
    }

    /**
     * Optional; when null, down events are only recorded.
     */
    private onActionDownListener monActionDownListener;

    public void setMonActionDownListener(onActionDownListener monActionDownListener) {
        this.monActionDownListener = monActionDownListener;
    }


    /**
     * Called with true on each ACTION_DOWN, before the event reaches the scroll handling.
     */
    public interface onActionDownListener {
        void onActionDown(boolean isDown);
    }
}
