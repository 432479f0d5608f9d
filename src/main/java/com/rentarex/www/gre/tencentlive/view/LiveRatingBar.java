/*
 * Draws a row of star images that shows a rating in whole or half steps and lets taps change it.
 * The constructor reads sizes, step mode, count, drawables and clickability from styled
 * attributes. It then builds one ImageView per star with a click handler and paints the initial
 * rating. Every change, whether from a tap or an outside call, goes through setStar, which
 * notifies the listener and repaints each star as filled, half or empty.
 */
package com.rentarex.www.gre.tencentlive.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.rentarex.www.gre.R;

import java.math.BigDecimal;

public class LiveRatingBar extends LinearLayout {

    /**
     * Attribute value 0 selects Half and 1 selects Full; fromStep throws IllegalArgumentException
     * for any other value.
     */
    public enum StepSize {
        Half(0),
        Full(1);
        int step;

        StepSize(int step) {
            this.step = step;
        }

        public static StepSize fromStep(int step) {
            for (StepSize stepSize : StepSize.values()) {
                if (stepSize.step == step) {
                    return stepSize;
                }
            }
            throw new IllegalArgumentException();
        }
    }

    private Drawable starFillDrawable;
    private Drawable starHalfDrawable;
    private Drawable starEmptyDrawable;
    private OnRatingChangeListener onRatingChangeListener;
    private float starImageSize;
    private float starPadding;
    private int starCount = 5;
    /**
     * Current rating: 2.5 means two filled stars followed by one half star.
     */
    private float starStep = 0.0f;
    private StepSize stepSize;
    private boolean mClickable;
    public LiveRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.HORIZONTAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatingBar);
        starImageSize = a.getDimension(R.styleable.RatingBar_starImageSize, 20);
        starPadding = a.getDimension(R.styleable.RatingBar_starPadding, 10);
        starStep = a.getFloat(R.styleable.RatingBar_starStep, 0.0f);
        stepSize = StepSize.fromStep(a.getInt(R.styleable.RatingBar_stepSize, 1));
        starCount = a.getInteger(R.styleable.RatingBar_starCount, 5);

        starEmptyDrawable = a.getDrawable(R.styleable.RatingBar_starEmpty);
        starFillDrawable = a.getDrawable(R.styleable.RatingBar_starFill);
        starHalfDrawable = a.getDrawable(R.styleable.RatingBar_starHalf);
        mClickable = a.getBoolean(R.styleable.RatingBar_clickable, true);

        // The padding attribute is overwritten here. The row width (screen width minus twice
        // getLeft(), which is 0 before layout), less the stars and one extra star size, is split
        // over starCount + 1 gaps. With a 1080 px screen, 60 px stars and 5 stars: (1080 - 300 -
        // 60) / 6 = 120 px of right margin per star.
        float pl1 = ScreenUtils.getScreenWidth() - (getLeft() * 2);
        starPadding = (pl1 - (starCount * starImageSize) - starImageSize) / (starCount + 1);

        a.recycle();
        for (int i = 0; i < starCount; i++) {
            final ImageView imageView = getStarImageView();
            imageView.setImageDrawable(starEmptyDrawable);
            imageView.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (mClickable)
                    {
                        // cstar becomes the index of the last star that is at least partly lit.
                        // For 3.0 the integer part 3 drops to 2; for 2.5 it stays 2, the half
                        // star; for 0 it is -1, so any tap lands in the first branch. BigDecimal
                        // over Float.toString yields the exact decimal fraction, not a binary
                        // remainder.
                        int cstar = (int)LiveRatingBar.this.starStep;
                        BigDecimal b1 = new BigDecimal(Float.toString(LiveRatingBar.this.starStep));
                        BigDecimal b2 = new BigDecimal(Integer.toString(cstar));
                        float dstar = b1.subtract(b2).floatValue();
                        if(dstar == 0){
                            cstar = cstar - 1;
                        }
                        // A tap on any other star sets the rating to its index + 1, so index 4
                        // gives 5.
                        if (indexOfChild(v)>cstar) {
                            setStar(indexOfChild(v)+1);
                        }else if(indexOfChild(v)==cstar){
                            // A tap on that same star changes nothing in Full mode. In Half mode
                            // it toggles: a half star becomes whole (2.5 to 3) and a whole one
                            // becomes half (3.0 to 2.5), told apart by comparing drawable constant
                            // states.
                            if(stepSize == StepSize.Full){
                                return;
                            }
                            if(imageView.getDrawable().getCurrent().getConstantState().equals(starHalfDrawable.getConstantState())){
                                setStar(indexOfChild(v)+1);
                            }else{
                                setStar(indexOfChild(v)+0.5f);
                            }
                        }else{
                            setStar(indexOfChild(v)+1);
                        }

                    }
                }
            });
            addView(imageView);
        }
        setStar(starStep);
    }

    /**
     * Only stored; stars already on screen keep their image until the next setStar.
     */
    public void setStarHalfDrawable(Drawable starHalfDrawable) {
        this.starHalfDrawable = starHalfDrawable;
    }

    public void setStarFillDrawable(Drawable starFillDrawable) {
        this.starFillDrawable = starFillDrawable;
    }

    public void setStarEmptyDrawable(Drawable starEmptyDrawable) {
        this.starEmptyDrawable = starEmptyDrawable;
    }

    /**
     * Does not call the superclass; it only gates the star tap handlers.
     */
    @Override
    public void setClickable(boolean mClickable) {
        this.mClickable = mClickable;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    public interface OnRatingChangeListener {
        void onRatingChange(float RatingCount);
    }

    /**
     * Read by getStarImageView, which the constructor calls for every star, so stars already built
     * keep their size.
     */
    public void setStarImageSize(float starImageSize) {
        this.starImageSize = starImageSize;
    }

    public void setStepSize(StepSize stepSize) {
        this.stepSize = stepSize;
    }

    /**
     * Each star is a square of starImageSize, stretched by FIT_XY, with the computed padding as
     * its right margin.
     */
    private ImageView getStarImageView() {
        ImageView imageView = new ImageView(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                Math.round(starImageSize), Math.round(starImageSize));
        layoutParams.setMargins(0, 0, Math.round(starPadding), 0);
        imageView.setLayoutParams(layoutParams);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageDrawable(starEmptyDrawable);
        imageView.setMinimumWidth(10);

        return imageView;
    }

    /**
     * The listener hears the new value before the stars are repainted. Stars below the integer
     * part are filled and the rest cleared. Any fraction above zero, 2.3 as well as 2.5, then
     * turns the next star into a half star.
     */
    public void setStar(float starStep) {
        if(onRatingChangeListener != null){
            onRatingChangeListener.onRatingChange(starStep);
        }
        this.starStep = starStep;
        int cstar = (int) starStep;
        BigDecimal b1 = new BigDecimal(Float.toString(starStep));
        BigDecimal b2 = new BigDecimal(Integer.toString(cstar));
        float dstar = b1.subtract(b2).floatValue();
        for (int i = 0; i < cstar; i++) {
            ImageView imageView = (ImageView) getChildAt(i);
            imageView.setImageDrawable(starFillDrawable);
        }
        for (int i = cstar; i < starCount; i++) {
            ImageView imageView = (ImageView) getChildAt(i);
            imageView.setImageDrawable(starEmptyDrawable);
        }
        if (dstar > 0) {
            ImageView imageView = (ImageView) getChildAt(cstar);
            imageView.setImageDrawable(starHalfDrawable);
        }
    }
}
