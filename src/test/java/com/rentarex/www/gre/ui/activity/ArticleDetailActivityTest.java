package com.rentarex.www.gre.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.rentarex.www.gre.MyApplication;
import com.rentarex.www.gre.R;

import backend.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Reading what the home tab's hot titles open: an article, and a student's case. */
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
        TextView name = Robolectric.buildActivity(ArticleDetailActivity.class, article).setup().get().findViewById(R.id.tv_name);
        waitForText(name);
        assertEquals("2027 年 GRE 考试报名须知", name.getText().toString());

        NoteStoryDetailActivity.start(RuntimeEnvironment.getApplication(), 77);
        Intent story = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        NoteStoryDetailActivity detail = Robolectric.buildActivity(NoteStoryDetailActivity.class, story).setup().get();
        TextView score = detail.findViewById(R.id.tv_score);
        waitForText(score);
        assertTrue(score.getText().toString().contains("328"));
    }
}
