/*
 * Draws a span's text inside a rounded-rectangle outline in one colour, with the text in another
 * colour. getSize measures the text, adds the corner radius on each side and stores that width in
 * mSize. draw then uses mSize for the right edge of the outline, so it relies on getSize having
 * run first for the same text.
 */
package com.rentarex.www.gre.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public class RoundBackgroundColorSpan extends ReplacementSpan {

    private int bgColor;
    private int textColor;
    private int mRadius;
    private int mSize;

    public RoundBackgroundColorSpan(int bgColor, int textColor, int mRadius) {
        super();
        this.bgColor = bgColor;
        this.textColor = textColor;
        this.mRadius = mRadius;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        // The text width plus twice the radius is kept in mSize, and 5 more pixels are reserved.
        // For example, a text width of 40 with a radius of 6 stores 52 and returns 57.
        return (mSize = (int) (paint.measureText(text, start, end) + 2 * mRadius)) + 5;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // The paint is shared with the surrounding text, so its colour and stroke width are saved
        // here and put back below.
        int color = paint.getColor();
        float strokeWidth = paint.getStrokeWidth();
        paint.setColor(bgColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2f);
        paint.setAntiAlias(true);
        // The outline is inset by 2.5 on the left and top and runs from the font ascent to the
        // descent around the baseline y.
        canvas.drawRoundRect(new RectF(x + 2.5f, y + 2.5f + paint.ascent(), x + mSize, y + paint.descent()), mRadius, mRadius, paint);
        paint.setColor(textColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(strokeWidth);
        // Starting the text at x + mRadius makes the radius also act as the left padding inside
        // the outline.
        canvas.drawText(text, start, end, x + mRadius, y, paint);
        paint.setColor(color);
    }
}
