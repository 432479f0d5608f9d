/*
 * A RecyclerView that decides on each move event whether its parent may intercept the gesture. It
 * compares the pointer with its previous position, keeps the touch when horizontal motion
 * dominates and releases it to the parent otherwise. The last position is stored in two fields
 * after every event. An optional listener is told of every move before the decision.
 */
package com.rentarex.www.gre.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 用来解决嵌套滑动冲突问题
 *
 * 横向滑动时由本控件处理，纵向滑动时交给父控件处理。
 */
public class StrongRecyclerView extends RecyclerView {
    private int mLastXIntercept, mLastYIntercept;
    MoveListenListener moveListenListener;

    public StrongRecyclerView(Context context) {
        this(context, null);
    }

    public StrongRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrongRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Blocks the parent from the start, so the first move makes the decision.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (moveListenListener != null) moveListenListener.moveListenListener();
                int deltaX = (int) event.getX() - mLastXIntercept;
                int deltaY = (int) event.getY() - mLastYIntercept;
                // For example, a delta of (6, 2) keeps the touch here, while a tie such as (3, 3)
                // goes to the parent.
                if (Math.abs(deltaX) > Math.abs(deltaY)) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            }
            default:
                break;
        }
        // Updated for every action, including down, so the first move is measured from the down
        // position.
        mLastXIntercept = x;
        mLastYIntercept = y;
        // Scrolling is still handled by RecyclerView; the flags above only control parent
        // interception.
        return super.dispatchTouchEvent(event);
    }

    public void setMoveListenListener(MoveListenListener moveListenListener) {
        this.moveListenListener = moveListenListener;
    }


    public interface MoveListenListener {
        void moveListenListener();
    }
}
