package com.rentarex.www.gre.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.MyApplication;
import com.rentarex.www.gre.R;

import backend.StandInServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Registration: the phone gets a code, the code and a password register and log the new user in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class RegisterActivityTest {

    @Rule
    public final StandInServerRule server = StandInServerRule.loggedOut().onCallingThread();

    private View page(RegisterActivity activity, String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    @Test
    public void aPhoneWithTheSentCodeIsRegisteredAndLoggedIn() {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        View phonePage = page(activity, "TAG_MAINLAND");
        ((TextView) phonePage.findViewById(R.id.etAccount)).setText("13912345678");
        ((CheckBox) phonePage.findViewById(R.id.checkbox)).setChecked(true);
        phonePage.findViewById(R.id.tvGetCode).performClick();

        View codePage = page(activity, "TAG_CODE");
        ((TextView) codePage.findViewById(R.id.etCode)).setText(server.sentCode("13912345678"));
        ((TextView) codePage.findViewById(R.id.etPassword)).setText("secret123");
        codePage.findViewById(R.id.tvRegister).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(Account.isLogin());
        assertEquals("13912345678", Account.getLoginBean().getPhone());
        assertTrue(activity.isFinishing());
    }
}
