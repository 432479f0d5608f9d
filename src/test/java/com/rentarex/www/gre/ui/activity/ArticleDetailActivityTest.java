package com.rentarex.www.gre.ui.activity;

import static com.rentarex.www.gre.qa.QuestionIndexFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.MyApplication;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.ActivityBean;
import com.rentarex.www.gre.ui.fragment.GREEncyclopediaFragment;

import backend.AccountAreaTest;
import backend.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Reading what the home tab's hot titles and GRE百科 open: an article, and a student's case; an article collected, its author followed and its error reported. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ArticleDetailActivityTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void stopServer() {
        Account.setLogout();
        server.stop();
    }

    private static void waitForText(TextView view) throws InterruptedException {
        for (int i = 0; i < 200 && view.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void anArticleAndACaseShowWhatTheServerHolds() throws Exception {
        ArticleDetailActivity.show(RuntimeEnvironment.getApplication(), "801");
        Intent article = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ArticleDetailActivity page = Robolectric.buildActivity(ArticleDetailActivity.class, article).setup().get();
        TextView name = page.findViewById(R.id.tv_name);
        waitForText(name);
        assertEquals("2027 年 GRE 考试报名须知", name.getText().toString());
        // the recommended 活动资讯 rows under it, each with its title
        RecyclerView recommended = page.findViewById(R.id.recycler_recommend);
        Taps.layOut(recommended);
        assertEquals("12 月 GRE 模考大赛", ((TextView) recommended.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        NoteStoryDetailActivity.start(RuntimeEnvironment.getApplication(), 77);
        Intent story = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        NoteStoryDetailActivity detail = Robolectric.buildActivity(NoteStoryDetailActivity.class, story).setup().get();
        TextView score = detail.findViewById(R.id.tv_score);
        waitForText(score);
        assertTrue(score.getText().toString().contains("328"));
    }

    @Test
    public void anArticleIsCollectedUnderMyCollectionItsAuthorFollowedAndAnErrorReported() throws Exception {
        AccountAreaTest.logIn("+8613800000001", "gre2024", 1);
        ArticleDetailActivity.show(RuntimeEnvironment.getApplication(), "801");
        ArticleDetailActivity article = Robolectric.buildActivity(ArticleDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        waitForText(article.findViewById(R.id.tv_name));
        article.findViewById(R.id.iv_collect).performClick();
        waitFor(() -> article.findViewById(R.id.iv_collect).isSelected());
        TextView follow = article.tv_follow_status; // the bound one: the recommended rows below hold views of the same id
        follow.performClick();
        waitFor(() -> "已关注".contentEquals(follow.getText()));

        article.findViewById(R.id.tv_report_error).performClick();
        ReportErrorActivity report = Robolectric.buildActivity(ReportErrorActivity.class, shadowOf(article).getNextStartedActivity()).setup().get();
        report.findViewById(R.id.btn_commit).performClick();
        assertEquals("请选择内容或者填写错误内容", ShadowToast.getTextOfLatestToast());
        assertFalse(report.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        ((CheckBox) report.findViewById(R.id.cb_2)).setChecked(true);
        ((EditText) report.findViewById(R.id.et_report_error)).setText("报名截止时间写错了");
        report.findViewById(R.id.btn_commit).performClick();
        waitFor(report::isFinishing);
        JsonObject error = server.store().list("contentErrors").get(0).getAsJsonObject();
        assertEquals("801", error.get("id").getAsString());
        assertEquals("内容错误", error.get("type").getAsString());

        MyCollectionActivity mine = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> (list[0] = (RecyclerView) Taps.find(mine.getWindow().getDecorView(), view -> view.getId() == R.id.recycle_single
                && Taps.rows((RecyclerView) view).size() > 0, null)) != null);
        assertEquals("2027 年 GRE 考试报名须知", ((ActivityBean) Taps.rows(list[0]).get(0)).getTitle());
    }

    @Test
    public void greWikiListsItsEntriesAndOpensOne() throws Exception {
        AppCompatActivity tab = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        tab.getSupportFragmentManager().beginTransaction().add(android.R.id.content, GREEncyclopediaFragment.newInstance()).commitNow();
        RecyclerView entries = tab.findViewById(R.id.gre_list);
        waitFor(() -> entries.getAdapter().getItemCount() == 3);
        Taps.layOut(entries);
        entries.getChildAt(0).performClick();
        TextView name = Robolectric.buildActivity(ArticleDetailActivity.class, shadowOf(tab).getNextStartedActivity()).setup().get().findViewById(R.id.tv_name);
        waitForText(name);
        assertEquals("GRE 成绩有效期", name.getText().toString());
    }
}
