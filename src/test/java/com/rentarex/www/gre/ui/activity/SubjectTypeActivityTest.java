package com.rentarex.www.gre.ui.activity;

import static com.rentarex.www.gre.qa.QuestionIndexFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.MyApplication;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.bean.UpdateSubjectBean;
import com.rentarex.www.gre.common.Constant;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.db.table.X2_library_question;
import com.rentarex.www.gre.db.table.X2_question_library;
import com.rentarex.www.gre.db.table.X2_questions;
import com.rentarex.www.gre.db.table.X2_user_answer;
import com.rentarex.www.gre.db.table.X2_user_bank_mark;
import com.rentarex.www.gre.mvp.model.PracticeModelsTest;
import com.rentarex.www.gre.util.JsonUtil;

import backend.AccountAreaTest;
import backend.StandInServer;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Practising a set of the offline bank on its screen: the set opens on its first question, which can be marked;
 * a comment written there is stored and listed under the question.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class SubjectTypeActivityTest {

    private StandInServer server;

    @Before
    public void bank() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        new PracticeModelsTest().bankAndLogin();
        server = StandInServer.start();
        AccountAreaTest.logIn("+8613800000001", "gre2024", 1);
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
        Account.setLogout();
        server.stop();
    }

    private static SubjectTypeActivity openTheSet() {
        return openTheSet("9001");
    }

    private static SubjectTypeActivity openTheSet(String set) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubjectTypeActivity.class).putExtra("STRINGTYPE", set);
        SubjectTypeActivity activity = Robolectric.buildActivity(SubjectTypeActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void theSetOpensOnItsFirstQuestionWhichIsMarked() throws InterruptedException {
        SubjectTypeActivity activity = openTheSet();
        // the title is written with the timer's first tick, which comes from Rx's computation thread
        waitFor(() -> ((TextView) activity.findViewById(R.id.tv_left)).getText().toString().startsWith("1/2"));

        activity.findViewById(R.id.tv_mark).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("已标记", ((TextView) activity.findViewById(R.id.tv_mark)).getText().toString());
        X2_user_bank_mark mark = SQLite.select().from(X2_user_bank_mark.class).querySingle();
        assertEquals(90001, mark.getQuestionId());
        assertEquals(1, mark.getIsmark());
    }

    @Test
    public void theQuestionsTimerStopsWhenTheSetIsLeft() throws InterruptedException {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubjectTypeActivity.class).putExtra("STRINGTYPE", "9001");
        ActivityController<SubjectTypeActivity> set = Robolectric.buildActivity(SubjectTypeActivity.class, intent).setup();
        TextView title = set.get().findViewById(R.id.tv_left);
        // the question is shown with its timer's first tick
        waitFor(() -> {
            clock.triggerActions();
            return title.getText().toString().endsWith("00:00");
        });
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1/2  |  00:02", title.getText().toString());

        set.pause().stop().destroy();
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1/2  |  00:02", title.getText().toString());
    }

    @Test
    public void aCommentWrittenOnTheQuestionIsStoredAndListedUnderIt() {
        SubjectTypeActivity activity = openTheSet();
        activity.findViewById(R.id.tv_to_comment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View pop = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("CommentPopWindow"))
                .getDialog().getWindow().getDecorView();
        ((TextView) pop.findViewById(R.id.edit_comment)).setText("先找转折词");
        pop.findViewById(R.id.tv_publish).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        JsonObject stored = server.store().list("questionComments").get(0).getAsJsonObject();
        assertEquals("90001", stored.get("questionId").getAsString());
        assertEquals("先找转折词", stored.get("content").getAsString());
        assertEquals("话题讨论(1)", ((TextView) activity.findViewById(R.id.tv_discuss)).getText().toString());
    }

    @Test
    public void aTwoBlankQuestionWithABlankLeftOpenIsNotHandedIn() throws Exception {
        // the server's bank file, as the app's sync downloads it: set 9004 opens on its two-blank question 90007
        String file = HttpUtils.getRestApi().update_subject(Constant.SUBJECT_UPDATE_DEFAULT_TIME).blockingFirst().getData();
        UpdateSubjectBean bank = JsonUtil.fromJson(HttpUtils.getRestApi()
                .downloadFileWithDynamicUrlSync("https://download.example/" + file).map(ResponseBody::string).blockingFirst(), UpdateSubjectBean.class);
        bank.getQuestion().forEach(X2_questions::save);
        bank.getLibrary().forEach(X2_question_library::save);
        bank.getLibraryQuestion().forEach(X2_library_question::save);
        SubjectTypeActivity activity = openTheSet("9004");

        activity.findViewById(R.id.tv_next).performClick();
        // what dosubject.html's answer() gives with blank (i) chosen and blank (ii) open
        shadowOf((WebView) activity.findViewById(R.id.webview_topic_dry)).getLastEvaluatedJavascriptCallback()
                .onReceiveValue("{\"value\":[\"candid\",\"\"]}");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请选择两个答案", ShadowToast.getTextOfLatestToast());
        assertEquals(0, SQLite.select().from(X2_user_answer.class).queryList().size());
    }
}
