// Stand-in for the LiteAV log (com.tencent.liteav.basic.log.TXCLog), onto android.util.Log.
package com.tencent.liteav.basic.log;

import android.util.Log;

public class TXCLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
