package com.rentarex.www.gre.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.rentarex.www.gre.MyApplication;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.db.table.X2_user_bank_mark;
import com.rentarex.www.gre.mvp.model.PracticeModelsTest;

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

/** Practising a set of the offline bank on its screen: the set opens on its first question, which can be marked. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class SubjectTypeActivityTest {

    @Before
    public void bank() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        new PracticeModelsTest().bankAndLogin();
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
    }

    @Test
    public void theSetOpensOnItsFirstQuestionWhichIsMarked() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubjectTypeActivity.class).putExtra("STRINGTYPE", "9001");
        SubjectTypeActivity activity = Robolectric.buildActivity(SubjectTypeActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((TextView) activity.findViewById(R.id.tv_left)).getText().toString().startsWith("1/2"));

        activity.findViewById(R.id.tv_mark).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("已标记", ((TextView) activity.findViewById(R.id.tv_mark)).getText().toString());
        X2_user_bank_mark mark = SQLite.select().from(X2_user_bank_mark.class).querySingle();
        assertEquals(90001, mark.getQuestionId());
        assertEquals(1, mark.getIsmark());
    }
}
