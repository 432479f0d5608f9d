/*
 * Extends NestedScrollView so that each scroll offset change is reported together with a scroll
 * state: idle, finger-driven, or fling. A touched flag ties the two parts together. ACTION_DOWN in
 * touch interception sets it, and ACTION_UP or ACTION_CANCEL in onTouchEvent clears it. While the
 * flag is clear, every scroll change counts as a fling and re-arms an 80 ms main-thread check.
 * That check reports idle once it sees the same scrollY twice in a row with no finger down.
 */
package com.rentarex.www.gre.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class ObservableScrollView extends NestedScrollView {

    private static final boolean DEBUG = false;
    private static final int CHECK_SCROLL_STOP_DELAY_MILLIS = 80;
    private static final int MSG_SCROLL = 1;

    private boolean mIsTouched = false;
    private int mScrollState = OnScrollListener.SCROLL_STATE_IDLE;
    private OnScrollListener mOnScrollListener;
    /**
     * mLastY keeps the scrollY seen by the previous check. Its MIN_VALUE start makes the first
     * check never match, so idle needs at least two checks. For example, a fling stops at y=500:
     * the first check stores 500 and re-arms, and the next check sees 500 == 500 and goes idle.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        private int mLastY = Integer.MIN_VALUE;

        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == MSG_SCROLL) {
                final int y = ObservableScrollView.this.getScrollY();
                log("handleMessage, lastY = " + mLastY + ", y = " + y);
                // The touched test stops a finger resting on the view without moving from being
                // reported as idle.
                if (!mIsTouched && mLastY == y) {
                    // Resetting the value means the next stop is again confirmed by two checks.
                    mLastY = Integer.MIN_VALUE;
                    setScrollState(OnScrollListener.SCROLL_STATE_IDLE);
                } else {
                    mLastY = y;
                    restartCheckStopTiming();
                }
                return true;
            }
            return false;
        }
    });



    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Removing the pending message first keeps at most one check queued, so each call pushes the
     * deadline a full 80 ms later.
     */
    private void restartCheckStopTiming() {
        mHandler.removeMessages(MSG_SCROLL);
        mHandler.sendEmptyMessageDelayed(MSG_SCROLL, CHECK_SCROLL_STOP_DELAY_MILLIS);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        mOnScrollListener = onScrollListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The interception hook sees ACTION_DOWN even when a child goes on to handle the touch,
        // which onTouchEvent alone might not.
        handleDownEvent(ev);
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Only up and cancel are taken from here. This method receives the rest of a gesture that
        // the scroll view handles itself.
        handleUpEvent(ev);
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        log(String.format("onScrollChanged, isTouched = %s, l: %d --> %d, t: %d --> %d",
                mIsTouched,
                oldl, l,
                oldt, t));
        // Any scroll while no finger is down, programmatic scrolls included, is classed as a
        // fling.
        if (mIsTouched) {
            setScrollState(OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
        } else {
            setScrollState(OnScrollListener.SCROLL_STATE_FLING);
            // Each fling frame postpones the check, so idle comes only once scrolling has paused.
            restartCheckStopTiming();
        }
        // The state is updated before onScroll, so the listener already knows the new state when
        // it gets the offsets.
        if (mOnScrollListener != null) {
            mOnScrollListener.onScroll(this, mIsTouched, l, t, oldl, oldt);
        }
    }

    private void handleDownEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            log("handleEvent, action = " + ev.getAction());
            mIsTouched = true;
        }
    }

    private void handleUpEvent(MotionEvent ev) {
        final int action = ev.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            log("handleEvent, action = " + ev.getAction());
            // If nothing scrolls after release, two checks pass and idle is reported about 160 ms
            // later.
            mIsTouched = false;
            restartCheckStopTiming();
        }
    }

    private void setScrollState(int scrollState) {
        // Equal states are dropped, so the listener hears only transitions.
        if (mScrollState != scrollState) {
            log(String.format("---- onScrollStateChanged, state: %d --> %d", mScrollState, scrollState));
            mScrollState = scrollState;
            OnScrollListener listener = mOnScrollListener;
            if (listener != null) {
                listener.onScrollStateChanged(this, scrollState);
            }
        }
    }

    private void log(final String msg) {
    }

    /**
     * 滚动监听
     */
    public interface OnScrollListener {

        /**
         * These values are the ones passed to onScrollStateChanged.
         */
        int SCROLL_STATE_IDLE = 0;
        /**
         * 手触发的滚动
         */
        int SCROLL_STATE_TOUCH_SCROLL = 1;
        /**
         * 抛掷，非手指触发的滚动
         */
        int SCROLL_STATE_FLING = 2;

        /**
         * Callback method to be invoked when the view has been scrolled.
         *
         * @param absListView The view whose scroll position changed
         * @param y           The current vertical scroll position.
         */
        void onScroll(ObservableScrollView absListView, boolean isTouched, int x, int y, int oldX, int oldY);

        /**
         * Callback method to be invoked when the scroll state changes.
         * <ul>
         * <li> {@link #SCROLL_STATE_IDLE} when the scroll is not happening</li>
         * <li> {@link #SCROLL_STATE_TOUCH_SCROLL} when the user is actually dragging the view
         * </li> <li> {@link #SCROLL_STATE_FLING} when the users' finger has left the screen
         * </li>
         * </ul>
         *
         * @param view        The ObservableScrollView object whose scroll state is being reported.
         * @param scrollState The current state
         */
        void onScrollStateChanged(ObservableScrollView view, int scrollState);
    }
}
