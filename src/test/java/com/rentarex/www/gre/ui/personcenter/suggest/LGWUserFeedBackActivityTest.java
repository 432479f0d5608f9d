package com.rentarex.www.gre.ui.personcenter.suggest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.rentarex.www.gre.R;

import java.util.ArrayList;
import java.util.List;

import backend.StandInServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LGWUserFeedBackActivityTest {

    @Rule
    public final StandInServerRule server = StandInServerRule.loggedOut().onCallingThread();

    @Test
    public void answeredQuestionsAreSentAsOneSuggestion() {
        LGWUserFeedBackActivity activity = Robolectric.buildActivity(LGWUserFeedBackActivity.class).setup().get();
        ViewGroup questions = activity.findViewById(R.id.suggest_rv);
        assertEquals(2, questions.getChildCount());

        List<CompoundButton> single = buttons(questions.getChildAt(0), R.id.op_radio_button);
        single.get(1).setChecked(true);
        single.get(0).setChecked(true);
        assertFalse(single.get(1).isChecked());
        List<CompoundButton> multi = buttons(questions.getChildAt(1), R.id.op_checkbox);
        multi.get(0).setChecked(true);
        multi.get(2).setChecked(true);

        activity.findViewById(R.id.suggest_commit).performClick();

        assertEquals("1.刚开始备考;2.题库练习;背单词;",
                server.store().list("suggestions").get(0).getAsJsonObject().get("content").getAsString());
        assertTrue(activity.isFinishing());
    }

    private static List<CompoundButton> buttons(View view, int id) {
        List<CompoundButton> found = new ArrayList<>();
        if (view.getId() == id) {
            found.add((CompoundButton) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(buttons(((ViewGroup) view).getChildAt(i), id));
            }
        }
        return found;
    }
}
