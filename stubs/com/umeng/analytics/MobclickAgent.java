// Stand-in for Umeng analytics (com.umeng.analytics.MobclickAgent). The served com.umeng.umsdk:common 9.8.9 fails
// under Robolectric (its MobclickAgent fails bytecode verification), and no statistics are sent from here: the page
// and session calls do nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onPageStart(String page) {
    }

    public static void onPageEnd(String page) {
    }
}
