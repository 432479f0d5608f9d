/*
 * Shows or hides a small red dot on the item at index 4 of a Material bottom navigation bar. It
 * first finds the bar's menu view among its children, then either removes the first RedDotView
 * inside that item or adds a new one. Each call with true adds another dot, while each call with
 * false removes only one.
 */
package com.rentarex.www.gre.util;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.rentarex.www.gre.ui.widget.RedDotView;

public class SetRedDotViewHelper {
    public static void setPersnalRedDotView(Context context, BottomNavigationView navigationView, boolean isShow) {
        BottomNavigationMenuView menuView = null;
        for (int i = 0; i < navigationView.getChildCount(); i++) {    //遍历导航栏的所有子View
            View view = navigationView.getChildAt(i);
            if (view instanceof BottomNavigationMenuView) {
                menuView = (BottomNavigationMenuView) view;
                break;
            }
        }
        // Without a menu view there is no item to change, so the call does nothing.
        if (menuView == null) {
            return;
        }

        if (!isShow) {
            // Hiding when no dot is present leaves the item unchanged.
            BottomNavigationItemView persnalItemView = (BottomNavigationItemView) menuView.getChildAt(4);
            for (int i = 0; i < persnalItemView.getChildCount(); i++) {
                View view = persnalItemView.getChildAt(i);
                if (view instanceof RedDotView) {
                    persnalItemView.removeView(view);
                    break;
                }
            }
        } else {
            // The dot is 8dp square. It is centred horizontally, then shifted right by three dot
            // widths (24dp) and placed 8dp below the item's top.
            int size = SizeUtils.dp2px(8);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
            params.gravity = Gravity.CENTER_HORIZONTAL;
            params.leftMargin = 3 * size;
            params.topMargin = size;
            ((BottomNavigationItemView) menuView.getChildAt(4)).addView(new RedDotView(context), params);
        }
    }
}
