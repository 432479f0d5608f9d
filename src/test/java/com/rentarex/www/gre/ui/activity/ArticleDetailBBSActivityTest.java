package com.rentarex.www.gre.ui.activity;

import static com.rentarex.www.gre.qa.QuestionIndexFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.rentarex.www.gre.MyApplication;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.bean.DownloadBean;
import com.rentarex.www.gre.bean.responsebean.ActivityBean;
import com.rentarex.www.gre.bean.responsebean.RealTestBean;
import com.rentarex.www.gre.ui.fragment.GREResourceFragment;

import backend.StandInServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A download post of 真题机经: its files open for download once the user has commented on it; collected, it is listed under its tab of 我的收藏. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ArticleDetailBBSActivityTest {

    @Rule
    public final StandInServerRule server = StandInServerRule.loggedIn();
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aCommentOpensTheDownloadList() throws Exception {
        ArticleDetailBBSActivity.show(app, "911");
        ArticleDetailBBSActivity post = Robolectric.buildActivity(ArticleDetailBBSActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView files = post.findViewById(R.id.recycler_download);
        waitFor(() -> Taps.rows(files).size() == 2);
        Taps.layOut(files);
        files.getChildAt(0).performClick();
        assertEquals("评论后才能下载", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(post).getNextStartedActivity());

        post.findViewById(R.id.layout_view).performClick();
        Taps.comment(post, "感谢整理");
        waitFor(() -> "1".contentEquals(post.tv_comment_count.getText()));
        Taps.layOut(files);
        files.getChildAt(0).performClick();
        Intent list = shadowOf(post).getNextStartedActivity();
        DownloadListActivity downloads = Robolectric.buildActivity(DownloadListActivity.class, list).setup().get();
        DownloadBean file = (DownloadBean) Taps.rows(downloads.findViewById(R.id.download_list_recycle)).get(0);
        assertEquals("2026-11-jijing.pdf", file.getName());
        assertEquals("https://bbs.example/upload/datum/2026-11-jijing.pdf", file.getUrl());
    }

    @Test
    public void theResourceTabListsTheMachineExperiencePostsUnderItsFirstTitle() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new GREResourceFragment()).commitNow();
        assertEquals("机经下载", ((TabLayout) activity.findViewById(R.id.gre_tab_layout)).getTabAt(0).getText().toString());
        ViewPager pages = activity.findViewById(R.id.gre_pager);
        waitFor(() -> pages.getChildCount() > 0 && Taps.find(pages.getChildAt(0), view -> view.getId() == R.id.recyclerView
                && ((RecyclerView) view).getAdapter() != null && !Taps.rows((RecyclerView) view).isEmpty(), null) != null);
        RecyclerView first = (RecyclerView) Taps.find(pages.getChildAt(0), view -> view.getId() == R.id.recyclerView, null);
        assertEquals("11 月 GRE 机经汇总", ((RealTestBean) Taps.rows(first).get(0)).getTitle());
    }

    @Test
    public void aCollectedPostIsListedUnderItsTabOfMyCollection() throws Exception {
        ArticleDetailBBSActivity.show(app, "911");
        ArticleDetailBBSActivity post = Robolectric.buildActivity(ArticleDetailBBSActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        waitFor(() -> Taps.rows(post.findViewById(R.id.recycler_download)).size() == 2);
        View collect = post.findViewById(R.id.iv_collect);
        collect.performClick();
        waitFor(collect::isSelected);

        MyCollectionActivity mine = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        ViewPager tabs = mine.findViewById(R.id.viewPager);
        waitFor(() -> tabs.getChildCount() == 3);
        RecyclerView real = (RecyclerView) Taps.find(tabs.getChildAt(1), view -> view.getId() == R.id.recycle_single, null);
        RecyclerView machine = (RecyclerView) Taps.find(tabs.getChildAt(2), view -> view.getId() == R.id.recycle_single, null);
        ((TabLayout) mine.findViewById(R.id.tabLayout)).getTabAt(2).select();
        waitFor(() -> machine.getAdapter() != null && Taps.rows(machine).size() == 1);
        assertEquals("11 月 GRE 机经汇总", ((ActivityBean) Taps.rows(machine).get(0)).getTitle());
        ((TabLayout) mine.findViewById(R.id.tabLayout)).getTabAt(1).select();
        waitFor(() -> real.getAdapter() != null && real.getAdapter().getItemCount() == 1);
        assertEquals(0, Taps.rows(real).size());
    }
}
