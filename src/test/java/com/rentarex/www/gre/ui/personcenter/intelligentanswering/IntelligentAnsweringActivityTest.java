package com.rentarex.www.gre.ui.personcenter.intelligentanswering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.fragment.IntelligentAnsweringFragment;

import java.util.function.BooleanSupplier;

import backend.AccountAreaTest;
import backend.CommunityAreaTest;
import backend.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 智能答疑: a Q&A member sees the questions by section and the count of replies to their own questions. */
@RunWith(RobolectricTestRunner.class)
public class IntelligentAnsweringActivityTest {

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

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void memberSeesTheQuestionsOfTheAppAndTheirReplyCount() throws Exception {
        CommunityAreaTest.qaMember(server, 1001, true);
        IntelligentAnsweringActivity activity = Robolectric.buildActivity(IntelligentAnsweringActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        waitFor(() -> pager.getAdapter() != null);
        View all = ((IntelligentAnsweringFragment) activity.getSupportFragmentManager().getFragments().get(0)).getView();
        RecyclerView list = all.findViewById(R.id.rv_list);

        waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 3);
        assertEquals(6, pager.getAdapter().getCount());
        TextView count = activity.findViewById(R.id.tv_count);
        waitFor(() -> "2".contentEquals(count.getText()));
    }
}
