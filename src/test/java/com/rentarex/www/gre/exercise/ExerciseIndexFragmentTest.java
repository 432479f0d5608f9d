package com.rentarex.www.gre.exercise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.MyApplication;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.common.Constant;
import com.rentarex.www.gre.db.table.X2_question_know;
import com.rentarex.www.gre.ui.activity.MainActivity;
import com.rentarex.www.gre.ui.activity.SinglePracticeActivity;
import com.rentarex.www.gre.ui.activity.SubjectTypeActivity;
import com.rentarex.www.gre.ui.activity.TopicTypeActivity;
import com.rentarex.www.gre.ui.activity.sentence.activity.SentenceIndexActivity;
import com.rentarex.www.gre.ui.dialog.CommonTextTipAndClickPop;
import com.rentarex.www.gre.util.SharedPreferencesUtils;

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

/**
 * The home tab of a fresh install, logged in as 1001: the question-bank update it offers, 考点练习 on the bank it
 * loads, and the long-sentence entry.
 */
@RunWith(RobolectricTestRunner.class)
// a phone's screen: the home list shows its rows under the banner down to the practice block
@Config(application = MyApplication.class, qualifiers = "w360dp-h740dp")
public class ExerciseIndexFragmentTest {

    private StandInServer server;

    @Before
    public void freshInstallLoggedIn() throws Exception {
        SharedPreferencesUtils.getPreference(RuntimeEnvironment.getApplication()).edit().clear().commit();
        SPUtils.getInstance().put(Constant.SUBJECT_UPDATE, Constant.SUBJECT_UPDATE_DEFAULT_TIME);
        server = StandInServer.start();
        AccountAreaTest.logIn("+8613800000001", "gre2024", 1);
    }

    @After
    public void stop() {
        Account.setLogout();
        server.stop();
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** the CommonTextTipAndClickPop laid over the activity (null: none) */
    private static CommonTextTipAndClickPop pop(MainActivity main) {
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (decor.getChildAt(i) instanceof CommonTextTipAndClickPop) {
                return (CommonTextTipAndClickPop) decor.getChildAt(i);
            }
        }
        return null;
    }

    private static MainActivity start() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> main.findViewById(R.id.clPointPractice) != null);
        return main;
    }

    /** '是' on the update pop, the storage permission allowed: the bank is downloaded into the database */
    private static void acceptTheUpdate(MainActivity main) throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        idleUntil(() -> pop(main) != null);
        pop(main).findViewById(R.id.tv_ok).performClick();
        idleUntil(() -> SQLite.select().from(X2_question_know.class).queryList().size() == 4);
    }

    @Test
    public void aFreshStartOffersTheBankUpdateAndYesLoadsIt() throws Exception {
        MainActivity main = start();
        idleUntil(() -> pop(main) != null);
        assertEquals("题库数据已更新,是否立即同步？\n注意：同步数据需要授予APP数据存储权限！",
                ((TextView) pop(main).findViewById(com.privetix.video.R.id.tv_content)).getText().toString());

        acceptTheUpdate(main);
        assertEquals("代数", SQLite.select().from(X2_question_know.class).queryList().get(3).getName());
    }

    @Test
    public void noToTheUpdateIsNotAskedAgainThatDay() throws Exception {
        MainActivity first = start();
        idleUntil(() -> pop(first) != null);
        pop(first).findViewById(R.id.tvCancel).performClick();

        MainActivity again = start();
        idleUntil(() -> pop(again) != null);
        assertNull(pop(again));
    }

    @Test
    public void pointPracticeListsKnowledgePointsAndOpensASetOfOne() throws Exception {
        MainActivity main = start();
        acceptTheUpdate(main);
        while (shadowOf(main).getNextStartedActivity() != null) {
            // screens the start opened on its own
        }
        main.findViewById(R.id.clPointPractice).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        if (pop(main) != null) {
            // the storage permission's tip, shown while TUIKit's PermissionUtils has no context to ask (a test order matter)
            pop(main).findViewById(R.id.tv_ok).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent points = shadowOf(main).getNextStartedActivity();
        assertEquals(SinglePracticeActivity.EXAMINATION, points.getStringExtra("STRINGTYPE"));

        SinglePracticeActivity practice = Robolectric.buildActivity(SinglePracticeActivity.class, points).setup().get();
        RecyclerView fill = practice.findViewById(R.id.recycle_single);
        idleUntil(() -> fill.getChildCount() > 0);
        assertEquals(2, fill.getAdapter().getItemCount());
        assertTrue(((TextView) fill.getChildAt(0).findViewById(R.id.tv_name)).getText().toString().startsWith("逻辑关系"));
        fill.getChildAt(0).performClick();
        Intent sets = shadowOf(practice).getNextStartedActivity();

        TopicTypeActivity topic = Robolectric.buildActivity(TopicTypeActivity.class, sets).setup().get();
        RecyclerView list = topic.findViewById(R.id.recycle);
        idleUntil(() -> list.getChildCount() > 0);
        assertEquals("逻辑关系 练习 1(0/1)", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        list.getChildAt(0).findViewById(R.id.bt_goin).performClick();
        Intent set = shadowOf(topic).getNextStartedActivity();
        assertEquals(SubjectTypeActivity.class.getName(), set.getComponent().getClassName());

        SubjectTypeActivity subject = Robolectric.buildActivity(SubjectTypeActivity.class, set).setup().get();
        TextView left = subject.findViewById(R.id.tv_left);
        idleUntil(() -> left.getText().length() > 0);
        assertTrue(left.getText().toString(), left.getText().toString().startsWith("1/1"));
    }

    @Test
    public void theLongSentenceEntryOpensSentenceIndex() throws Exception {
        MainActivity main = start();
        while (shadowOf(main).getNextStartedActivity() != null) {
            // screens the start opened on its own (none is the entry's)
        }
        main.findViewById(R.id.ivSentence).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SentenceIndexActivity.class.getName(), next.getComponent().getClassName());

        SentenceIndexActivity sentences = Robolectric.buildActivity(SentenceIndexActivity.class, next).setup().get();
        TextView simple = sentences.findViewById(R.id.tb_pg_simple);
        idleUntil(() -> simple.getText().length() > 0);
        assertEquals("0%", simple.getText().toString());
        assertEquals("0%", ((TextView) sentences.findViewById(R.id.tb_pg_hard)).getText().toString());
    }
}
