// Stand-in for TUIKit's permission helper (com.tencent.qcloud.tuicore.util.PermissionUtils): asks the system
// through the context TUILogin.init kept; before that nothing counts as granted.
package com.tencent.qcloud.tuicore.util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.tencent.qcloud.tuicore.TUILogin;

public class PermissionUtils {
    public static boolean isGranted(String... permissions) {
        Context context = TUILogin.getAppContext();
        if (context == null) {
            return false;
        }
        for (String p : permissions) {
            if (context.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
