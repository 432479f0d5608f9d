/*
 * Replaces com.shizhefei.view.indicator.slidebar.LayoutBar of ViewPagerIndicator 1.1 (shizhefei, not served
 * by any registry): a scroll bar drawn from a layout, sized by that layout's root (match_parent: the tab's size).
 */
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class LayoutBar implements ScrollBar {
    private final View view;
    private final Gravity gravity;

    public LayoutBar(Context context, int layoutId, Gravity gravity) {
        this.view = LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
        this.gravity = gravity;
    }

    @Override
    public Gravity getGravity() {
        return gravity;
    }

    @Override
    public View getSlideView() {
        return view;
    }

    @Override
    public int getHeight(int tabHeight) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        return params == null || params.height < 0 ? tabHeight : params.height;
    }

    @Override
    public int getWidth(int tabWidth) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        return params == null || params.width < 0 ? tabWidth : params.width;
    }
}
