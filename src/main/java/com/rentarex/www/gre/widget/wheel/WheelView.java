package com.rentarex.www.gre.widget.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：上下拖动选择，松手后停在最近的一项，中间一项为选中项
 */
public class WheelView extends View {

    private static final int VISIBLE_ITEMS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final List<String> entries = new ArrayList<>();
    private final float itemHeight;
    private int currentIndex;
    private float offset;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        itemHeight = 40 * density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * density);
        linePaint.setColor(Color.parseColor("#DDDDDD"));
    }

    public void setEntries(List<String> list) {
        entries.clear();
        if (list != null) {
            entries.addAll(list);
        }
        currentIndex = 0;
        offset = 0;
        invalidate();
    }

    public void setCurrentIndex(int index) {
        if (index < 0 || index >= entries.size()) {
            return;
        }
        currentIndex = index;
        offset = 0;
        invalidate();
    }

    public String getCurrentItem() {
        return entries.isEmpty() ? "" : entries.get(currentIndex);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (itemHeight * VISIBLE_ITEMS), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2;
        for (int i = 0; i < entries.size(); i++) {
            float y = centerY + (i - currentIndex) * itemHeight + offset;
            if (y < -itemHeight || y > getHeight() + itemHeight) {
                continue;
            }
            boolean center = Math.abs(y - centerY) < itemHeight / 2;
            paint.setColor(center ? Color.parseColor("#333333") : Color.parseColor("#AAAAAA"));
            canvas.drawText(entries.get(i), x, y + baseline, paint);
        }
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                float min = -(entries.size() - 1 - currentIndex) * itemHeight;
                float max = currentIndex * itemHeight;
                offset = Math.max(min, Math.min(max, offset));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int target = currentIndex - Math.round(offset / itemHeight);
                setCurrentIndex(Math.max(0, Math.min(entries.size() - 1, target)));
                offset = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
