/*
 * Fades a Toolbar in as an AppBarLayout scrolls up inside a CoordinatorLayout. The coordinator
 * links them through layoutDependsOn, then calls onDependentViewChanged on each app bar move to
 * set the toolbar's alpha.
 */
package com.rentarex.www.gre.ui.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class TranslucentBehavior extends CoordinatorLayout.Behavior<Toolbar> {
    private int mToolBarHeight;

    public TranslucentBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, Toolbar child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, Toolbar toolbar, View dependency) {
        // The toolbar's bottom edge is cached on the first change and reused as the fade distance.
        if (mToolBarHeight == 0) {
            mToolBarHeight = toolbar.getBottom();
        }
        //获取已经折叠的高度
        float cy = Math.abs(dependency.getY());
        // For example, with the app bar moved up 60 of 120 px, alpha is 0.5; past 120 it clamps to
        // 1.
        float ratio = cy / mToolBarHeight;
        if (ratio > 1) {
            toolbar.setAlpha(1);
        } else {
            toolbar.setAlpha(ratio * 1);
        }
        // Returning true reports that the toolbar changed.
        return true;
    }
}
