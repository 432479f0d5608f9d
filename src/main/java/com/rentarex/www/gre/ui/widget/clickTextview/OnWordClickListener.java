/*
 * Passes clicked text to onNoDoubleClick only when more than MIN_CLICK_DELAY_TIME ms have passed
 * since the last click that was passed on.
 */
package com.rentarex.www.gre.ui.widget.clickTextview;

import java.util.Calendar;

public abstract  class OnWordClickListener {
    /**
     * 是否是快速点击
     * 1000ms内不能重复点击
     */
    public final static int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;

    public void onClick(String content){
        //防止快速点击
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // The comparison is strict: with the last accepted click at 5000 ms, clicks at 5900 and
        // 6000 are dropped and one at 6001 passes; dropped clicks leave lastClickTime unchanged.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(content);
        }
    }

    protected abstract void onNoDoubleClick(String content);
}
