package com.rentarex.www.gre.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The study survey filled in on ResearchActivity and kept by the server for the logged-in user. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ResearchActivityTest {

    @Rule
    public final StandInServerRule server = StandInServerRule.loggedOut().onCallingThread();

    @Test
    public void theSurveyIsSavedForTheUser() {
        AccountAreaTest.logIn("zhou@student.example", "verbal#155", 2);
        assertEquals(1002, Account.getUid());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResearchActivity.class).putExtra("canSkip", true);
        ResearchActivity activity = Robolectric.buildActivity(ResearchActivity.class, intent).setup().get();

        ((RadioButton) activity.findViewById(R.id.rbTimesSecond)).setChecked(true);
        ((RadioButton) activity.findViewById(R.id.rbWhetherYes)).setChecked(true);
        ((RadioButton) activity.findViewById(R.id.bt_score1)).setChecked(true);
        ((TextView) activity.findViewById(R.id.tv_time)).setText("2030-6-1");
        activity.findViewById(R.id.tv_commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        JsonObject survey = server.store().user(1002).getAsJsonObject("survey");
        assertEquals("320+", survey.get("targetScore").getAsString());
        assertEquals("2030-06-01", survey.get("examDate").getAsString());
        assertEquals("2", survey.get("testTimes").getAsString());
        assertTrue(activity.isFinishing());
    }
}
