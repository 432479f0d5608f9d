// Stand-in for TUIKit's login entry (com.tencent.qcloud.tuicore.TUILogin): keeps the application context and
// logs in and out through the IM stand-in (V2TIMManager).
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;

public class TUILogin {
    private static Context appContext;

    public static void init(Context context, int sdkAppId, V2TIMSDKConfig config) {
        appContext = context.getApplicationContext();
    }

    public static void login(String userId, String userSig, V2TIMCallback callback) {
        V2TIMManager.getInstance().login(userId, userSig, callback);
    }

    public static void logout(V2TIMCallback callback) {
        V2TIMManager.getInstance().logout(callback);
    }

    /** No profile service here: the nickname is the login user id. */
    public static String getNickName() {
        return V2TIMManager.getInstance().getLoginUser();
    }

    public static Context getAppContext() {
        return appContext;
    }
}
