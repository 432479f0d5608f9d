package com.rentarex.www.gre.word;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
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

/** A review of chosen words outside a pack (as the notebook starts it): a wrong answer is stored under the word answered. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class WordReviewActivityTest {

    @Rule
    public final StandInServerRule server = StandInServerRule.loggedIn();

    private static void idleUntilShown(TextView view, String text) throws InterruptedException {
        for (int i = 0; i < 300 && !view.getText().toString().equals(text); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(text, view.getText().toString());
    }

    @Test
    public void aWrongAnswerIsStoredUnderTheWordAnswered() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WordReviewActivity.class)
                .putExtra("data", new ArrayList<>(Arrays.asList(101, 102, 103))).putExtra("catId", "");
        WordReviewActivity activity = Robolectric.buildActivity(WordReviewActivity.class, intent).setup().get();
        TextView word = activity.findViewById(R.id.tv_word);
        idleUntilShown(word, "abate");

        RecyclerView choices = activity.findViewById(R.id.recycler);
        for (int i = 0; i < choices.getChildCount(); i++) {
            TextView meaning = choices.getChildAt(i).findViewById(R.id.tv_answer);
            if (!meaning.getText().toString().equals("v. 减轻，减弱")) {
                choices.getChildAt(i).performClick();
                break;
            }
        }
        idleUntilShown(word, "aberrant");

        JsonArray reviews = server.store().object("wordProgress").getAsJsonObject("1001").getAsJsonArray("reviews");
        assertEquals(1, reviews.size());
        JsonObject review = reviews.get(0).getAsJsonObject();
        assertEquals("101", review.get("wordId").getAsString());
        assertEquals(0, review.get("right").getAsInt());
    }
}
