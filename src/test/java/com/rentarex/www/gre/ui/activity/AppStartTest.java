package com.rentarex.www.gre.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.center.PersonFunBean;
import com.rentarex.www.gre.ui.personcenter.adapter.FunListAdapter;
import com.rentarex.www.gre.ui.widget.RedDotView;
import com.rentarex.www.gre.util.SharedPreferencesUtils;

import backend.AccountAreaTest;
import backend.StandInServer;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The start as Android runs it: MyApplication, the launcher WelcomeActivity, then MainActivity; prints each screen. */
@RunWith(RobolectricTestRunner.class)
// a phone's screen: the home list shows its rows under the banner down to the practice block
@Config(qualifiers = "w360dp-h740dp")
public class AppStartTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        // a first start: nothing kept from earlier runs in the app's preferences
        SharedPreferencesUtils.getPreference(RuntimeEnvironment.getApplication()).edit().clear().commit();
        server = StandInServer.start();
    }

    @After
    public void stopServer() {
        Account.setLogout();
        server.stop();
    }

    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private static String texts(View view) {
        if (!view.isShown()) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    private static String print(Activity activity) {
        String shown = texts(activity.getWindow().getDecorView());
        System.out.println("[screen] " + activity.getClass().getSimpleName() + shown);
        return shown;
    }

    @Test
    public void firstStartAsksConsentThenShowsTheAdAndOpensTheFiveTabs() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        print(welcome);
        assertFalse(SharedPreferencesUtils.isUserAgreeAppPrivacy());
        assertNull(shadowOf(welcome).getNextStartedActivity());

        // 同意 as drawn: shown, with a height, inside the window under the privacy rows
        View agree = welcome.findViewById(R.id.submit);
        int[] at = new int[2];
        agree.getLocationInWindow(at);
        assertTrue(agree.isShown() && agree.getHeight() > 0);
        assertTrue(at[1] + agree.getHeight() <= welcome.getWindow().getDecorView().getHeight());
        agree.performClick();
        assertTrue(SharedPreferencesUtils.isUserAgreeAppPrivacy());
        waitFor(() -> welcome.findViewById(R.id.tv_time_over).isShown());
        assertNull(welcome.findViewById(R.id.submit));
        print(welcome);

        welcome.findViewById(R.id.tv_time_over).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        BottomNavigationView navigation = main.findViewById(R.id.navigation);
        ViewPager pager = main.findViewById(R.id.viewPager);
        assertEquals(5, navigation.getMenu().size());
        assertEquals(5, pager.getAdapter().getCount());
        waitFor(() -> texts(main.getWindow().getDecorView()).contains("2027 年 GRE 考试报名须知"));
        String home = print(main);
        assertTrue(home, home.contains("2027 年 GRE 考试报名须知"));

        navigation.setSelectedItemId(R.id.question_menu);
        assertEquals(2, pager.getCurrentItem());
        navigation.setSelectedItemId(R.id.navigation_learn_record);
        assertEquals(4, pager.getCurrentItem());
        print(main);
    }

    @Test
    public void loggedInStartShowsTheUnreadMessagesOnTheMeTab() {
        SharedPreferencesUtils.setUserAgreeAppPrivacy(true);
        AccountAreaTest.logIn("+8613800000001", "gre2024", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView navigation = main.findViewById(R.id.navigation);
        navigation.setSelectedItemId(R.id.navigation_learn_record);
        ViewGroup me = (ViewGroup) ((BottomNavigationMenuView) navigation.getChildAt(0)).getChildAt(4);
        waitFor(() -> me.getChildAt(me.getChildCount() - 1) instanceof RedDotView);
        assertTrue(me.getChildAt(me.getChildCount() - 1) instanceof RedDotView);

        // 消息中心, first of the 我的 tab's service entries: the two unread system messages of user 1001
        RecyclerView services = main.findViewById(R.id.rv_bottom);
        PersonFunBean messages = ((FunListAdapter) services.getAdapter()).getData().get(0);
        assertEquals("消息中心", messages.getName());
        assertEquals("2", messages.getTipContent());
        assertTrue(print(main).contains("林同学"));
    }

    @Test
    public void refusingConsentClosesTheApp() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        welcome.findViewById(R.id.cancel).performClick();
        assertTrue(welcome.isFinishing());
        assertNull(shadowOf(welcome).getNextStartedActivity());
        assertFalse(SharedPreferencesUtils.isUserAgreeAppPrivacy());
    }
}
