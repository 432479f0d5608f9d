package com.rentarex.www.gre.ui.activity;

import static com.rentarex.www.gre.qa.QuestionIndexFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.rentarex.www.gre.MyApplication;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.KonwledgeHallCatBean;
import com.rentarex.www.gre.ui.community.LectureHallListActivity;
import com.rentarex.www.gre.ui.community.fragment.LectureHallFragment;

import backend.StandInServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A lecture of the knowledge hall: its category lists it, and it is marked read, collected and commented. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class KnowledgeContentActivityTest {

    @Rule
    public final StandInServerRule server = StandInServerRule.loggedIn();

    /** the first list on the screen that holds rows */
    private static RecyclerView filledList(View screen) throws InterruptedException {
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> (list[0] = (RecyclerView) Taps.find(screen, view -> view instanceof RecyclerView
                && ((RecyclerView) view).getAdapter() instanceof BaseQuickAdapter && !Taps.rows((RecyclerView) view).isEmpty(), null)) != null);
        Taps.layOut(list[0]);
        return list[0];
    }

    @Test
    public void aLectureOfACategoryIsReadCollectedAndCommented() throws Exception {
        AppCompatActivity tab = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        tab.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new LectureHallFragment()).commitNow();
        filledList(tab.getWindow().getDecorView()).getChildAt(0).performClick();
        LectureHallListActivity category = Robolectric.buildActivity(LectureHallListActivity.class, shadowOf(tab).getNextStartedActivity()).setup().get();
        RecyclerView lectures = filledList(category.getWindow().getDecorView());
        assertEquals("二空题的转折信号", ((KonwledgeHallCatBean) Taps.rows(lectures).get(1)).getName());

        lectures.getChildAt(1).performClick();
        KnowledgeContentActivity lecture = Robolectric.buildActivity(KnowledgeContentActivity.class, shadowOf(category).getNextStartedActivity()).setup().get();
        TextView read = lecture.findViewById(R.id.tv_read);
        waitFor(() -> ((TextView) lecture.findViewById(R.id.tv_read_num)).getText().length() > 0);
        read.performClick();
        waitFor(() -> "完成".contentEquals(read.getText()));
        lecture.findViewById(R.id.iv_collect).performClick();
        waitFor(() -> lecture.findViewById(R.id.iv_collect).isSelected());
        lecture.findViewById(R.id.rl_comment_area).performClick();
        Taps.comment(lecture, "转折词一看就懂");
        RecyclerView comments = lecture.findViewById(R.id.recycler);
        waitFor(() -> Taps.rows(comments).size() == 1);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());

        JsonObject user = server.store().user(1001);
        assertTrue(user.getAsJsonArray("learnedKnowledge").toString().contains("\"111\""));
        assertTrue(user.getAsJsonArray("collects").toString().contains("\"111\""));
    }
}
