package com.rentarex.www.gre.util;

public class ClickUtil {

    private static final long FAST_CLICK_TIME = 500;
    private static final long DOUBLE_CLICK_TIME = 300;
    private static long lastClickTime;
    private static long lastDoubleClickTime;

    /**
     * 距上次点击不足 500ms 视为重复点击
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < FAST_CLICK_TIME;
        lastClickTime = now;
        return fast;
    }

    /**
     * 两次点击间隔不足 300ms 视为双击
     */
    public static boolean isDoubleClick() {
        long now = System.currentTimeMillis();
        boolean isDouble = now - lastDoubleClickTime < DOUBLE_CLICK_TIME;
        lastDoubleClickTime = isDouble ? 0 : now;
        return isDouble;
    }
}
