package com.rentarex.www.gre.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.rentarex.www.gre.tencentlive.view.LiveRatingBar;

/**
 * 星级评分（同直播评价的星级控件），可读出当前分数
 */
public class RatingBar extends LiveRatingBar {

    private float process;

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setStar(float starStep) {
        process = starStep;
        super.setStar(starStep);
    }

    public float getProcess() {
        return process;
    }
}
