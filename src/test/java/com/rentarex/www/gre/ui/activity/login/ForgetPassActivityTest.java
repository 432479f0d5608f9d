package com.rentarex.www.gre.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.MyApplication;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.activity.login.fragment.ResetPassByPhoneFragment;

import backend.AccountAreaTest;
import backend.StandInServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Forgotten password, phone tab: with the code sent to the phone a new password is set, and it logs in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ForgetPassActivityTest {

    @Rule
    public final StandInServerRule server = StandInServerRule.loggedOut().onCallingThread();

    @Test
    public void theCodeSentToThePhoneSetsANewPassword() {
        ForgetPassActivity activity = Robolectric.buildActivity(ForgetPassActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View page = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getClass() == ResetPassByPhoneFragment.class).findFirst().get().getView();

        ((TextView) page.findViewById(R.id.etAccount)).setText("13800000001");
        page.findViewById(R.id.tvGetCode).performClick();
        ((TextView) page.findViewById(R.id.etCode)).setText(server.sentCode("13800000001"));
        ((TextView) page.findViewById(R.id.etPassword)).setText("newpass88");
        page.findViewById(R.id.tvConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        AccountAreaTest.logIn("+8613800000001", "newpass88", 1);
        assertEquals(1001, Account.getUid());
    }
}
