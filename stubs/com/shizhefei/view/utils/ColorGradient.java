/*
 * Replaces com.shizhefei.view.utils.ColorGradient of ViewPagerIndicator 1.1 (shizhefei, not served by any
 * registry): the colour at a step of a linear ARGB blend from a start colour to an end colour.
 */
package com.shizhefei.view.utils;

import android.graphics.Color;

public class ColorGradient {
    private final int startColor;
    private final int endColor;
    private final int steps;

    public ColorGradient(int startColor, int endColor, int steps) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.steps = steps <= 0 ? 1 : steps;
    }

    public int getColor(int step) {
        float fraction = Math.max(0f, Math.min(1f, step / (float) steps));
        return Color.argb(
                blend(Color.alpha(startColor), Color.alpha(endColor), fraction),
                blend(Color.red(startColor), Color.red(endColor), fraction),
                blend(Color.green(startColor), Color.green(endColor), fraction),
                blend(Color.blue(startColor), Color.blue(endColor), fraction));
    }

    private static int blend(int from, int to, float fraction) {
        return Math.round(from + (to - from) * fraction);
    }
}
