/*
 * Replaces com.tencent.android.tpush.inappmessage.SizeUtil of the Tencent TPNS SDK (not served by any
 * registry): dp to pixels.
 */
package com.tencent.android.tpush.inappmessage;

import android.content.Context;

public class SizeUtil {

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
