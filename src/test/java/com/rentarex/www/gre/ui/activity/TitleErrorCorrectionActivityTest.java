package com.rentarex.www.gre.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.rentarex.www.gre.MyApplication;
import com.rentarex.www.gre.R;

import backend.StandInServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Reporting a question's error: nothing is sent before a type is chosen; then the type and words reach the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class TitleErrorCorrectionActivityTest {

    @Rule
    public final StandInServerRule server = StandInServerRule.loggedIn();

    private String reports() {
        return server.store().list("contentErrors").toString();
    }

    @Test
    public void theChosenTypeIsReported() throws Exception {
        TitleErrorCorrectionActivity.start(RuntimeEnvironment.getApplication(), "90001");
        TitleErrorCorrectionActivity report = Robolectric.buildActivity(TitleErrorCorrectionActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ((EditText) report.findViewById(R.id.et_error)).setText("第二空的答案应为 B");
        report.findViewById(R.id.bt_rigst).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(report.isFinishing());
        assertEquals("[]", reports());

        RadioGroup types = report.findViewById(R.id.radiogroup);
        types.getChildAt(1).performClick();
        report.findViewById(R.id.bt_rigst).performClick();
        for (int i = 0; i < 300 && !report.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(report.isFinishing());
        assertTrue(reports(), reports().contains("答案错误") && reports().contains("第二空的答案应为 B"));
    }
}
