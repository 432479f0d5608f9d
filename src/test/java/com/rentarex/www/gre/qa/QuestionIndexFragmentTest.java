package com.rentarex.www.gre.qa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.rentarex.www.gre.R;

import java.util.function.BooleanSupplier;

import backend.CommunityAreaTest;
import backend.StandInServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The 答疑 tab: a member logged in sees the app's Q&A groups; a membership not yet activated is activated there. */
@RunWith(RobolectricTestRunner.class)
public class QuestionIndexFragmentTest {

    @Rule
    public final StandInServerRule server = StandInServerRule.loggedIn();

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    static View open() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        QuestionIndexFragment fragment = new QuestionIndexFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView();
    }

    @Test
    public void memberSeesTheGroupsOfThisApp() throws Exception {
        CommunityAreaTest.qaMember(server.store(), 1001, true);
        View view = open();
        RecyclerView groups = view.findViewById(R.id.groupRV);

        waitFor(() -> groups.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, view.findViewById(R.id.vipView).getVisibility());
        assertTrue(((TextView) view.findViewById(R.id.vipDuration)).getText().toString().startsWith("有效期："));
    }

    @Test
    public void membershipNotYetActivatedIsActivatedFromTheTab() throws Exception {
        CommunityAreaTest.qaMember(server.store(), 1001, false);
        View view = open();
        View notVip = view.findViewById(R.id.notVipView);
        TextView activate = view.findViewById(R.id.btnHelp);
        waitFor(() -> notVip.getVisibility() == View.VISIBLE && "立即激活".contentEquals(activate.getText()));

        activate.performClick();

        RecyclerView groups = view.findViewById(R.id.groupRV);
        waitFor(() -> groups.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, notVip.getVisibility());
    }
}
