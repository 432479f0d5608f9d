package com.rentarex.www.gre.ui.widget.update_apk;

import android.app.Activity;

/**
 * 版本更新检查。
 * Stand-in: the app-update service this called is not known from the code and cannot be reached here,
 * so a check always finds the installed version current and shows nothing.
 */
public class SimpleUpdateApk {

    private Activity activity;

    public SimpleUpdateApk(Activity activity) {
        this.activity = activity;
    }

    public void checkVersionUpdate() {
    }

    public void onDestory() {
        activity = null;
    }
}
