package com.rentarex.www.gre.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import com.alipay.sdk.widget.WebViewWindow;
import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.MyApplication;
import com.rentarex.www.gre.R;

import backend.AccountAreaTest;
import backend.StandInServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Account deletion: the H5 page for the logged-in account, whose cancel() logs the app out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class AccountLogoutTipActivityTest {

    @Rule
    public final StandInServerRule server = StandInServerRule.loggedOut();

    @Test
    public void thePagesCancelLogsOutAndClearsTheSession() {
        AccountAreaTest.logIn("+8613800000001", "gre2024", 1);
        AccountLogoutTipActivity activity = Robolectric.buildActivity(AccountLogoutTipActivity.class).setup().get();
        WebView webView = ((WebViewWindow) activity.findViewById(R.id.webview_window)).getWebView();
        assertEquals("https://login.example/cn/wap-api/unset?account=13800000001&type=1", shadowOf(webView).getLastLoadedUrl());

        ((AccountLogoutTipActivity.JSToAndroid) shadowOf(webView).getJavascriptInterface("android")).cancel();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(Account.isLogin());
        assertTrue(activity.isFinishing());
    }
}
