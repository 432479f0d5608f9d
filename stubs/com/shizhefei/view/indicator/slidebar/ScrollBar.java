/*
 * Replaces com.shizhefei.view.indicator.slidebar.ScrollBar of ViewPagerIndicator 1.1 (shizhefei, not served
 * by any registry): the bar an indicator draws at its selected tab.
 */
package com.shizhefei.view.indicator.slidebar;

import android.view.View;

public interface ScrollBar {

    enum Gravity {
        /** Along the bottom of the tab. */
        BOTTOM,
        /** Behind the whole tab. */
        CENTENT_BACKGROUND
    }

    Gravity getGravity();

    View getSlideView();

    /** Height of the bar over a tab of tabHeight. */
    int getHeight(int tabHeight);

    /** Width of the bar under a tab of tabWidth. */
    int getWidth(int tabWidth);
}
