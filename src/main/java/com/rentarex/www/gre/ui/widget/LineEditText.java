/*
 * Edit box that draws a thin line in the line_shallow colour along its bottom edge, on top of the
 * normal edit box drawing.
 */
package com.rentarex.www.gre.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.rentarex.www.gre.R;

/**
 * 配有下划线的编辑框
 */
public class LineEditText extends AppCompatEditText {

    /**
     * One paint is created with the view and reused on every draw.
     */
    private Paint mPaint = new Paint();

    public LineEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(context.getResources().getColor(R.color.line_shallow));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Drawn after super.onDraw so the line lies over the text; y is getHeight() - 1 so the
        // line falls on the last pixel row inside the view.
        canvas.drawLine(0, getHeight() - 1, getWidth() - 1, getHeight() - 1, mPaint);
    }

}
