package com.rentarex.www.gre.mvp.presenter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alipay.sdk.widget.WebViewWindow;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import com.rentarex.www.gre.MyApplication;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.BrushPracticeDayTitleBean;
import com.rentarex.www.gre.bean.BrushPracticeSheetBean;
import com.rentarex.www.gre.bean.responsebean.OnlineMockSubjectBean;
import com.rentarex.www.gre.bean.messagebean.MessageCommentBean;
import com.rentarex.www.gre.bean.responsebean.course.BrushActBean;
import com.rentarex.www.gre.brush.BrushActAnalysisActivity;
import com.rentarex.www.gre.brush.bean.BrushParseData;
import com.rentarex.www.gre.brush.mvp.BrushActAnalysisConstruct;
import com.rentarex.www.gre.brush.mvp.BrushActAnalysisPresenter;
import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.mvp.presenter.contact.BrushActMakePracticeConstruct;
import com.rentarex.www.gre.ui.activity.MainActivity;
import com.rentarex.www.gre.ui.activity.MyActivityActivity;
import com.rentarex.www.gre.ui.activity.Taps;
import com.rentarex.www.gre.ui.activity.course.BrushCoursDetailActivity;
import com.rentarex.www.gre.ui.activity.course.adapter.BrushActClassAdapter;
import com.rentarex.www.gre.ui.activity.course.practice.BrushActMakePracticeActivity;
import com.rentarex.www.gre.ui.personcenter.message.BrushProblemReportActivity;
import com.rentarex.www.gre.ui.personcenter.message.SystemMessageActivity;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.util.List;

import backend.StandInServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A brush campaign: signed up, today's set done and handed in, its analysis shown, through the presenters, and its
 * PDF opened from the analysis screen; a day handed in by taps shown at once on the course tab's brush list and
 * 我的活动; its time on the detail screen, and the weekly report opened from its system message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class BrushJobsTest {

    private StandInServer server;
    private final Screens screen = new Screens();
    private ApiService api;

    @Before
    public void startAndLogIn() throws Exception {
        server = StandInServer.start();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        Screens.logIn();
        api = HttpUtils.getTestRestApi();
    }

    @After
    public void stop() {
        RxJavaPlugins.reset();
        server.stop();
    }

    /** campaign 51 as the brush tab's list shows it (BrushActTypeFragment, tab 全部) */
    private BrushActBean campaign() {
        for (BrushActBean bean : api.getBrushActTypeList(1, "").blockingFirst().getData().getData()) {
            if (bean.getId().equals("51")) {
                return bean;
            }
        }
        throw new AssertionError("51");
    }

    @Test
    public void todaysSetIsHandedInAndItsAnalysisShown() throws Exception {
        assertEquals(1, api.brushCoursePay("51", "13800000001").blockingFirst().getCode());
        BrushActBean campaign = campaign();
        assertEquals(1, campaign.getIsSign());
        assertEquals(1, campaign.getNow_day());
        assertEquals(0, campaign.getComplete());

        BrushActMakePracticePresenter practice = new BrushActMakePracticePresenter(screen.view(BrushActMakePracticeConstruct.View.class));
        practice.getDayTitle(51, campaign.getNow_day());
        BrushPracticeDayTitleBean title = (BrushPracticeDayTitleBean) screen.last("setDayTitle")[0];
        practice.getQuestions(51, campaign.getNow_day());
        @SuppressWarnings("unchecked")
        BaseBean<List<OnlineMockSubjectBean.QuestionBean>> set = (BaseBean<List<OnlineMockSubjectBean.QuestionBean>>) screen.last("setQuestion")[0];
        assertEquals(campaign.getQ_question(), set.getData().size());
        for (BrushPracticeSheetBean answer : set.getSheet()) {
            answer.setUser_answer("A");
        }
        practice.uploadAnswer(Integer.parseInt(title.getAid()), campaign.getNow_day(), set.getSheet(), 51);
        assertNotNull(screen.last("uploadSuccess"));
        assertEquals(1, campaign().getComplete());

        BrushActAnalysisPresenter analysis = new BrushActAnalysisPresenter(screen.view(BrushActAnalysisConstruct.View.class));
        analysis.getDayTitle(51, 1);
        BrushPracticeDayTitleBean done = (BrushPracticeDayTitleBean) screen.last("setDayTitle")[0];
        assertEquals(Integer.valueOf(3), done.getList().get(0).getStatus());
        analysis.getAnalysis(Integer.parseInt(done.getAid()), Integer.parseInt(done.getDay()));
        Object[] shown = screen.await("setAnalysisUI");
        assertEquals(2, shown[0]);
        assertEquals("upload/brush/51-day1.pdf", ((BrushParseData) shown[1]).getSdk());

        // the day's analysis screen: its file downloaded from the server and opened in the PDF preview
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BrushActAnalysisActivity.Companion.show(RuntimeEnvironment.getApplication(), 51, 1);
        BrushActAnalysisActivity day = Robolectric.buildActivity(BrushActAnalysisActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        TextView file = day.findViewById(R.id.textAnalysisFileName);
        assertTrue(Screens.waitFor(() -> "第 1 天解析.pdf".contentEquals(file.getText())));
        day.findViewById(R.id.textAnalysisFileBroswer).performClick();
        assertTrue(Screens.waitFor(() -> day.getWindow().getDecorView().findViewById(R.id.pdfWebView) != null));
        WebViewWindow preview = day.getWindow().getDecorView().findViewById(R.id.pdfWebView);
        String url = shadowOf(preview.getWebView()).getLastLoadedUrl();
        assertTrue(url.startsWith("file:///android_asset/pdf.html?file:/"));
        assertArrayEquals(server.store().file("upload/brush/51-day1.pdf"),
                Files.readAllBytes(new File(URI.create(url.substring(url.indexOf('?') + 1))).toPath()));
    }

    /** the price column of a list's first row: the days handed in of all, while the campaign runs */
    private static String daysDone(RecyclerView list) {
        Taps.layOut(list);
        return ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvPrice)).getText().toString();
    }

    @Test
    public void theBrushListAndMyActivitiesShowTheHandedInDayWithoutAPull() throws Exception {
        api.brushCoursePay("51", "13800000001").blockingFirst();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView tabs = main.findViewById(R.id.navigation);
        tabs.setSelectedItemId(R.id.navigation_learn_record);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = main.findViewById(R.id.rv_function_server);
        Taps.layOut(grid);
        grid.findViewHolderForAdapterPosition(3).itemView.performClick(); // 我的活动
        MyActivityActivity mine = Robolectric.buildActivity(MyActivityActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView activities = mine.findViewById(R.id.rv_list);
        assertTrue(Screens.waitFor(() -> activities.getAdapter().getItemCount() > 0 && "(0/3)".equals(daysDone(activities))));

        tabs.setSelectedItemId(R.id.collection_menu);
        java.util.function.Predicate<View> brushList = view -> view instanceof RecyclerView
                && ((RecyclerView) view).getAdapter() instanceof BrushActClassAdapter;
        assertTrue(Screens.waitFor(() -> Taps.find(main.getWindow().getDecorView(), brushList, null) != null));
        RecyclerView brushes = (RecyclerView) Taps.find(main.getWindow().getDecorView(), brushList, null);
        assertTrue(Screens.waitFor(() -> Taps.rows(brushes).size() > 0 && "(0/3)".equals(daysDone(brushes))));
        brushes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvCommit).performClick(); // 立即做题
        BrushActMakePracticeActivity practice = Robolectric.buildActivity(BrushActMakePracticeActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        View screen = practice.getWindow().getDecorView();
        for (int question = 0; question < 3; question++) {
            assertTrue(Screens.waitFor(() -> Taps.find(screen, view -> view instanceof RadioButton, null) != null));
            Taps.find(screen, view -> view instanceof RadioButton, null).performClick();
            practice.findViewById(R.id.tv_next).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        Taps.find(screen, view -> view instanceof TextView && "立即交卷".contentEquals(((TextView) view).getText()), null).performClick();
        assertTrue(Screens.waitFor(() -> "(1/3)".equals(daysDone(brushes)) && "(1/3)".equals(daysDone(activities))));
    }

    @Test
    public void theDetailShowsTheCampaignsTime() throws Exception {
        BrushCoursDetailActivity.show(RuntimeEnvironment.getApplication(), "52");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TextView time = Robolectric.buildActivity(BrushCoursDetailActivity.class, started).setup().get().findViewById(R.id.tvTime);
        assertTrue(Screens.waitFor(() -> "2027.01.18-2027.01.24".contentEquals(time.getText())));
    }

    @Test
    public void theWeeklyReportOpensFromItsMessageWithTheWeeksWork() throws Exception {
        api.brushCoursePay("51", "13800000001").blockingFirst();
        List<BrushPracticeSheetBean> sheet = api.getBrushDayQuestion(51, 1).blockingFirst().getSheet();
        for (BrushPracticeSheetBean answer : sheet) {
            answer.setUser_answer("B");
        }
        api.upBrushAnswer(5101, 1, 51, new Gson().toJson(sheet)).blockingFirst();

        SystemMessageActivity messages = Robolectric.buildActivity(SystemMessageActivity.class).setup().get();
        RecyclerView list = messages.findViewById(R.id.rv_list);
        assertTrue(Screens.waitFor(() -> list.getAdapter().getItemCount() > 1));
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        for (int i = 0; i < rows.getData().size(); i++) {
            if (((MessageCommentBean) rows.getData().get(i)).getType() == 4) {
                rows.getOnItemClickListener().onItemClick(rows, null, i);
            }
        }
        Intent report = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        BrushProblemReportActivity week = Robolectric.buildActivity(BrushProblemReportActivity.class, report).setup().get();
        TextView questions = week.findViewById(R.id.tv_done_nub);
        assertTrue(Screens.waitFor(() -> "3".contentEquals(questions.getText())));
        assertEquals("5", ((TextView) week.findViewById(R.id.tv_done_leidou)).getText().toString());
        assertEquals(String.valueOf(server.store().user(1001).get("integral").getAsInt()),
                ((TextView) week.findViewById(R.id.tv_done_leidou_all)).getText().toString());
    }
}
