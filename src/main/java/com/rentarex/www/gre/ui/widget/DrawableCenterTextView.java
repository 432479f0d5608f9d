package com.rentarex.www.gre.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 文字和图标作为一个整体居中显示的 TextView
 */
public class DrawableCenterTextView extends AppCompatTextView {

    public static final int LEFT = 0;
    public static final int TOP = 1;
    public static final int RIGHT = 2;
    public static final int BOTTOM = 3;

    private Drawable drawable;
    private int position = LEFT;
    private final int drawablePadding;

    public DrawableCenterTextView(Context context) {
        this(context, null);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        drawablePadding = (int) (4 * getResources().getDisplayMetrics().density);
    }

    /**
     * @param position 0 左、1 上、2 右、3 下
     * @param width    图标宽，px
     * @param height   图标高，px
     */
    public void setDrawable(int position, Drawable drawable, int width, int height) {
        this.position = position;
        this.drawable = drawable;
        if (drawable != null) {
            drawable.setBounds(0, 0, width, height);
        }
        if (position == TOP || position == BOTTOM) {
            setCompoundDrawablePadding(drawablePadding);
            setCompoundDrawables(null, position == TOP ? drawable : null, null, position == BOTTOM ? drawable : null);
        } else {
            setCompoundDrawables(null, null, null, null);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (drawable == null || (position != LEFT && position != RIGHT)) {
            super.onDraw(canvas);
            return;
        }
        int dw = drawable.getBounds().width();
        int dh = drawable.getBounds().height();
        float textWidth = getPaint().measureText(getText().toString());
        float start = (getWidth() - textWidth - drawablePadding - dw) / 2f;
        int top = (getHeight() - dh) / 2;
        float x = position == LEFT ? start : start + textWidth + drawablePadding;
        canvas.save();
        canvas.translate(x, top);
        drawable.draw(canvas);
        canvas.restore();
        canvas.save();
        float shift = (dw + drawablePadding) / 2f;
        canvas.translate(position == LEFT ? shift : -shift, 0);
        super.onDraw(canvas);
        canvas.restore();
    }
}
