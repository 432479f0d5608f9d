package com.rentarex.www.gre.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.rentarex.www.gre.MyApplication;
import com.rentarex.www.gre.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The privacy policy opened as the login screens and the personal center open it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class UserProtocolActivityTest {

    @Test
    public void showsTheTextOfTheChosenProtocol() {
        UserProtocolActivity.start(RuntimeEnvironment.getApplication(), R.string.privateProtocol);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        UserProtocolActivity activity = Robolectric.buildActivity(UserProtocolActivity.class, intent).setup().get();

        assertEquals("隐私政策", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(activity.getString(R.string.privateProtocol_content), ((TextView) activity.findViewById(R.id.tvContent)).getText().toString());
    }
}
