package com.ixtevia.resource;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

/**
 * 上下滚动的公告栏：一次显示一条，每隔几秒滚到下一条，点击回调该条的 tag
 */
public class LimitScrollerView extends FrameLayout {

    private static final long INTERVAL = 3000;
    private static final long DURATION = 500;

    private LimitScrollAdapter adapter;
    private OnItemClickListener onItemClickListener;
    private int position;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (adapter == null || adapter.getCount() == 0) {
                return;
            }
            position = (position + 1) % adapter.getCount();
            show(position, true);
            postDelayed(this, INTERVAL);
        }
    };

    public LimitScrollerView(Context context) {
        this(context, null);
    }

    public LimitScrollerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDataAdapter(LimitScrollAdapter adapter) {
        this.adapter = adapter;
        position = 0;
        removeAllViews();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void startScroll() {
        cancel();
        if (adapter == null || adapter.getCount() == 0) {
            removeAllViews();
            return;
        }
        position = position % adapter.getCount();
        show(position, false);
        if (adapter.getCount() > 1) {
            postDelayed(next, INTERVAL);
        }
    }

    public void cancel() {
        removeCallbacks(next);
    }

    private void show(int index, boolean animate) {
        final View item = adapter.getView(index);
        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(item.getTag());
                }
            }
        });
        View old = getChildCount() > 0 ? getChildAt(0) : null;
        removeAllViews();
        addView(item);
        if (animate && old != null) {
            Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
            in.setDuration(DURATION);
            item.startAnimation(in);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancel();
    }

    public interface LimitScrollAdapter {
        int getCount();

        View getView(int position);
    }

    public interface OnItemClickListener {
        void onItemClick(Object item);
    }
}
