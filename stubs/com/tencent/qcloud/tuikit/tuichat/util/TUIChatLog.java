// Stand-in for TUIKit's chat log (com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog), onto android.util.Log.
package com.tencent.qcloud.tuikit.tuichat.util;

import android.util.Log;

public class TUIChatLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
