/*
 * Replaces com.shizhefei.view.indicator.Indicator of ViewPagerIndicator 1.1 (shizhefei, not served by any
 * registry): a row of tabs driven by a pager, with the transition listener that restyles each tab by how
 * selected it is.
 */
package com.shizhefei.view.indicator;

import android.view.View;
import android.view.ViewGroup;

public interface Indicator {

    void setAdapter(IndicatorAdapter adapter);

    void setOnItemSelectListener(OnItemSelectedListener listener);

    void setOnTransitionListener(OnTransitionListener listener);

    void setCurrentItem(int item);

    /** The pager moved: position plus offset (0..1) towards the next page. */
    void onPageScrolled(int position, float positionOffset);

    interface OnTransitionListener {
        /** selectPercent: 1 for the selected tab, 0 for the others, in between while paging. */
        void onTransition(View view, int position, float selectPercent);
    }

    interface OnItemSelectedListener {
        void onItemSelected(View selectItemView, int select, int preSelect);
    }

    abstract class IndicatorAdapter {
        public abstract int getCount();

        public abstract View getView(int position, View convertView, ViewGroup parent);
    }
}
