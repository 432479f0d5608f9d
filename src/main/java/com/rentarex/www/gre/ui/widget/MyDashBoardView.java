package com.rentarex.www.gre.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 分数仪表盘：270° 圆弧，从 0 动画到分数，中间显示分数，下方显示说明文字
 */
public class MyDashBoardView extends View {

    private static final float START_ANGLE = 135;
    private static final float SWEEP_ANGLE = 270;

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float max = 100;
    private float value;
    private String bottomText = "";

    public MyDashBoardView(Context context) {
        this(context, null);
    }

    public MyDashBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeWidth(12 * density);
        bgPaint.setStrokeCap(Paint.Cap.ROUND);
        bgPaint.setColor(Color.parseColor("#EEEEEE"));
        arcPaint.set(bgPaint);
        arcPaint.setColor(Color.parseColor("#2E7CF6"));
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setTextSize(36 * density);
        valuePaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * density);
        textPaint.setColor(Color.parseColor("#999999"));
    }

    public void setMax(float max) {
        this.max = max;
        invalidate();
    }

    public void setBottomText(String bottomText) {
        this.bottomText = bottomText == null ? "" : bottomText;
        invalidate();
    }

    /**
     * 从 0 动画到 target
     */
    public void setAnimaion(float target) {
        ValueAnimator animator = ValueAnimator.ofFloat(0, Math.min(Math.max(target, 0), max));
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                value = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = bgPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + half;
        float top = (getHeight() - size) / 2 + half;
        rect.set(left, top, left + size - 2 * half, top + size - 2 * half);
        canvas.drawArc(rect, START_ANGLE, SWEEP_ANGLE, false, bgPaint);
        if (max > 0 && value > 0) {
            canvas.drawArc(rect, START_ANGLE, SWEEP_ANGLE * value / max, false, arcPaint);
        }
        canvas.drawText(String.valueOf(Math.round(value)), rect.centerX(), rect.centerY(), valuePaint);
        canvas.drawText(bottomText, rect.centerX(), rect.centerY() + textPaint.getTextSize() * 2, textPaint);
    }
}
