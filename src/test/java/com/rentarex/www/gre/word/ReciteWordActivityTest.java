package com.rentarex.www.gre.word;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.rentarex.www.gre.MyApplication;
import com.rentarex.www.gre.R;

import java.util.ArrayList;
import java.util.Arrays;

import backend.StandInServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Reciting a word pack: the first word of the day is shown, and "认识" opens its detail. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ReciteWordActivityTest {

    @Rule
    public final StandInServerRule server = StandInServerRule.loggedIn();

    @Test
    public void theFirstWordIsShownAndRecognizingItOpensItsDetail() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReciteWordActivity.class)
                .putExtra("data", new ArrayList<>(Arrays.asList(101, 102))).putExtra("catId", "1");
        ReciteWordActivity activity = Robolectric.buildActivity(ReciteWordActivity.class, intent).setup().get();
        TextView word = activity.findViewById(R.id.tvWord);
        for (int i = 0; i < 200 && word.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("abate", word.getText().toString());

        activity.findViewById(R.id.btnRecognize).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(WordDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
