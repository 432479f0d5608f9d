package com.rentarex.www.gre.exercise;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.MyApplication;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.activity.MainActivity;
import com.rentarex.www.gre.ui.activity.sentence.activity.SentenceIndexActivity;

import backend.AccountAreaTest;
import backend.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The home tab's long-sentence entry: a tap opens SentenceIndexActivity, which shows the user's progress. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ExerciseIndexFragmentTest {

    private StandInServer server;

    @Before
    public void logIn() throws Exception {
        server = StandInServer.start();
        AccountAreaTest.logIn("+8613800000001", "gre2024", 1);
    }

    @After
    public void stop() {
        Account.setLogout();
        server.stop();
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void theLongSentenceEntryOpensSentenceIndex() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> main.findViewById(R.id.ivSentence) != null);
        while (shadowOf(main).getNextStartedActivity() != null) {
            // screens the start opened on its own (none is the entry's)
        }
        main.findViewById(R.id.ivSentence).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SentenceIndexActivity.class.getName(), next.getComponent().getClassName());

        SentenceIndexActivity sentences = Robolectric.buildActivity(SentenceIndexActivity.class, next).setup().get();
        TextView simple = sentences.findViewById(R.id.tb_pg_simple);
        idleUntil(() -> simple.getText().length() > 0);
        assertEquals("0%", simple.getText().toString());
        assertEquals("0%", ((TextView) sentences.findViewById(R.id.tb_pg_hard)).getText().toString());
    }
}
