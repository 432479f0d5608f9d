/*
 * Shrinks the font so the text fits on one line within the view's width, re-checked on every draw.
 * onDraw passes the current text and width to refitText, which measures the text with a copied
 * Paint at falling sizes and applies the first size that fits.
 */
package com.rentarex.www.gre.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

public class SingleLineZoomTextView extends TextView{

    private Paint mPaint;
    private float mTextSize;
    /**
     * Start size for every refit. It is taken once from getTextSize on the first refit with a
     * positive width; zero means not yet captured.
     */
    private float mMaxTextSize;

    public SingleLineZoomTextView(Context context) {
        super(context);
    }

    public SingleLineZoomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleLineZoomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Does nothing when the width is zero or negative.
     */
    private void refitText(String text, int textViewWidth) {
        if (textViewWidth > 0) {

            if (mMaxTextSize == 0) {
                mMaxTextSize = getTextSize();
            }
            // Restarting from the maximum lets shorter text grow back.
            mTextSize = mMaxTextSize;
            // Trial sizes are set on this copy, not on the view's own paint.
            mPaint = new Paint();
            mPaint.set(this.getPaint());

            //减去drawable的宽和间距
            Drawable[] drawables = getCompoundDrawables();
            int drawableWidth = 0;
            for (int i = 0; i < drawables.length; i++) {
                if(drawables[i] != null){
                    drawableWidth += drawables[i].getBounds().width();
                }
            }
            textViewWidth = textViewWidth - getPaddingLeft() -
                    getPaddingRight() - getCompoundDrawablePadding() - drawableWidth;

            float textLength = getTextLength(mTextSize, text);

            // Steps down 1px at a time, never below 1px. For example, starting from 40px, text
            // measuring 300px in 250px of room shrinks until it measures at most 250px.
            while (textLength > textViewWidth && mTextSize > 1) {
                mTextSize = mTextSize - 1;
                mPaint.setTextSize(mTextSize);
                textLength = getTextLength(mTextSize, text);
            }
            setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        }
    }

    /**
     * Also leaves mPaint at the trial size, so mPaint must already exist.
     */
    private float getTextLength(float mTextSize, String text) {
        mPaint.setTextSize(mTextSize);
        return mPaint.measureText(text);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Uses the view's full width; refitText then subtracts padding and drawables.
        refitText(getText().toString(), this.getWidth());
    }
}
