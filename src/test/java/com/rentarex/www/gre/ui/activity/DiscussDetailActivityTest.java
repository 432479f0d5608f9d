package com.rentarex.www.gre.ui.activity;

import static com.rentarex.www.gre.qa.QuestionIndexFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.rentarex.www.gre.MyApplication;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.MyPostBean;
import com.rentarex.www.gre.ui.fragment.TopicDiscussFragment;

import backend.StandInServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A post of the 社区 tab: liked, collected and replied to on its page, its author followed from the list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class DiscussDetailActivityTest {

    @Rule
    public final StandInServerRule server = StandInServerRule.loggedIn();
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aPostIsLikedCollectedRepliedToTwiceAndListedUnderMyCollection() throws Exception {
        DiscussDetailActivity.start(app, "801");
        DiscussDetailActivity post = Robolectric.buildActivity(DiscussDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView page = post.findViewById(R.id.recycler_comment);
        Taps.layOut(page);
        CheckBox like = page.findViewById(R.id.cb_like);
        waitFor(() -> "12".contentEquals(like.getText()));

        like.performClick();
        waitFor(() -> like.isChecked() && "13".contentEquals(like.getText()));
        View collect = Taps.outside(post, R.id.iv_collect, page);
        collect.performClick();
        waitFor(collect::isSelected);
        Taps.outside(post, R.id.rl_comment_area, page).performClick();
        Taps.comment(post, "第三空前面有 but");
        waitFor(() -> page.getAdapter().getItemCount() == 2);
        Taps.layOut(page);
        page.getChildAt(1).performClick();
        Taps.comment(post, "谢谢，看懂了");
        waitFor(() -> page.getAdapter().getItemCount() == 3);
        Taps.layOut(page);
        assertEquals("回复林同学:谢谢，看懂了", ((TextView) page.getChildAt(1).findViewById(R.id.tv_content)).getText().toString());

        MyPostActivity mine = Robolectric.buildActivity(MyPostActivity.class).setup().get();
        ((ViewPager) mine.findViewById(R.id.view_pager)).setCurrentItem(1);
        RecyclerView collected = (RecyclerView) Taps.find(((ViewPager) mine.findViewById(R.id.view_pager)).getChildAt(1), view -> view.getId() == R.id.recycle_single, null);
        waitFor(() -> Taps.rows(collected).size() == 1);
        MyPostBean.DataBean row = (MyPostBean.DataBean) Taps.rows(collected).get(0);
        assertEquals("这道填空题为什么选 B", row.getTitle());
        assertEquals("13", row.getLikeNum());
        assertEquals("7", row.getReplyNum());
    }

    @Test
    public void aPostsAuthorIsFollowedFromTheList() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, TopicDiscussFragment.newInstance()).commitNow();
        View tab = activity.getWindow().getDecorView();
        waitFor(() -> Taps.find(tab, view -> view.getId() == R.id.recycle_single && ((RecyclerView) view).getAdapter().getItemCount() > 1, null) != null);
        RecyclerView all = (RecyclerView) Taps.find(tab, view -> view.getId() == R.id.recycle_single, null);
        Taps.layOut(all);
        TextView follow = all.getChildAt(0).findViewById(R.id.tv_notice);
        assertEquals("周同学", ((TextView) all.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("+关注", follow.getText().toString());

        follow.performClick();
        waitFor(() -> {
            Taps.layOut(all);
            return "已关注".contentEquals(((TextView) all.getChildAt(0).findViewById(R.id.tv_notice)).getText());
        });
        assertTrue(server.store().user(1001).getAsJsonArray("follows").toString().contains("1002"));
    }
}
