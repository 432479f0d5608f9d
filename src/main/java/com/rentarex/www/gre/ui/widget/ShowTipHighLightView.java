package com.rentarex.www.gre.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 新手引导：整屏蒙层，目标 view 处镂空高亮，点击后消失
 */
public class ShowTipHighLightView extends View {

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF targetRect = new RectF();
    private View target;
    private DrawFinishListener drawFinishListener;
    private boolean drawn;

    public ShowTipHighLightView(Context context) {
        super(context);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        maskPaint.setColor(Color.parseColor("#99000000"));
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void setTarget(View target) {
        this.target = target;
    }

    public void setDrawFinishListener(DrawFinishListener drawFinishListener) {
        this.drawFinishListener = drawFinishListener;
    }

    /**
     * 盖在 activity 的内容之上
     */
    public void show(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (getParent() == null) {
            decor.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        drawn = false;
        setVisibility(VISIBLE);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth(), getHeight(), maskPaint);
        if (target != null) {
            int[] t = new int[2];
            int[] self = new int[2];
            target.getLocationInWindow(t);
            getLocationInWindow(self);
            float pad = 4 * getResources().getDisplayMetrics().density;
            targetRect.set(t[0] - self[0] - pad, t[1] - self[1] - pad,
                    t[0] - self[0] + target.getWidth() + pad, t[1] - self[1] + target.getHeight() + pad);
            canvas.drawRoundRect(targetRect, pad * 2, pad * 2, clearPaint);
        }
        if (!drawn) {
            drawn = true;
            if (drawFinishListener != null) {
                drawFinishListener.onDrawFinish();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            setVisibility(GONE);
        }
        return true;
    }

    public interface DrawFinishListener {
        void onDrawFinish();
    }
}
