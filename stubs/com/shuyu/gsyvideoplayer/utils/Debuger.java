// Stand-in for GSYVideoPlayer's debug log switch (com.shuyu.gsyvideoplayer.utils.Debuger).
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {
    private static boolean enabled;

    public static void enable() {
        enabled = true;
    }

    public static void printfLog(String log) {
        if (enabled) {
            Log.i("GSYVideoPlayer", log);
        }
    }
}
