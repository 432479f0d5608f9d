/*
 * Holds shared live-session constants. It also stores a live online time in shared preferences
 * under one key, and reads it back as 0 when nothing is stored.
 */
package com.rentarex.www.gre.tencentlive;

import com.rentarex.www.gre.MyApplication;
import com.rentarex.www.gre.util.SharedPreferencesUtils;

public class Constants {

    // Tencent Cloud SDK app id
    public static  int APPID = 0;
    public static final String STREAM_WHITE = "white";
    public static final String STREAM_TEACHER = "teacher";
    public static final String STREAM_SHARE = "share";

    public static final int LIVE_PUBLIC = 1;

    public static final int LIVE_1V1 = 2;

    public static final String SP_LIVE_ONLINERIME = "SP_LIVE_ONLINERIME";

    public static void setLiveOnlineTime(Long time){
        // The Long is unboxed for putLong, so passing null throws; apply writes asynchronously.
        SharedPreferencesUtils.getPreference(MyApplication.getInstance().getApplicationContext()).edit().putLong(SP_LIVE_ONLINERIME,time).apply();
    }

    public static Long getLiveOnlineTime(){
        return SharedPreferencesUtils.getLong(MyApplication.getInstance().getApplicationContext(),SP_LIVE_ONLINERIME,0L);
    }
}
