package com.rentarex.www.gre.ui.personcenter.intelligentanswering;

import static com.rentarex.www.gre.qa.QuestionIndexFragmentTest.waitFor;
import static com.rentarex.www.gre.tencentlive.ui.LiveRoomActivityTest.find;
import static com.rentarex.www.gre.tencentlive.ui.LiveRoomActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.answer.IntelligentRoomListBean;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.fragment.IntelligentAnsweringFragment;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.fragment.MyAnsweringFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.CommunityAreaTest;
import backend.StandInServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 智能答疑: a Q&A member sees the questions by section and the count of replies, asks a question (with a picture), pays to see one. */
@RunWith(RobolectricTestRunner.class)
public class IntelligentAnsweringActivityTest {

    @Rule
    public final StandInServerRule server = StandInServerRule.loggedIn();

    private IntelligentAnsweringActivity openAsMember() throws InterruptedException {
        CommunityAreaTest.qaMember(server.store(), 1001, true);
        IntelligentAnsweringActivity activity = Robolectric.buildActivity(IntelligentAnsweringActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        waitFor(() -> pager.getAdapter() != null);
        return activity;
    }

    private static <T extends Activity> T started(Class<T> type) throws InterruptedException {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(type, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
    }

    /** a choice of the section or source pop, by its place in the list */
    private static void choose(SubQuestionActivity ask, int field, int choice) throws InterruptedException {
        ask.findViewById(field).performClick();
        View pop = ask.getWindow().getDecorView();
        waitFor(() -> find(pop, R.id.recycle) != null && ((RecyclerView) find(pop, R.id.recycle)).getAdapter().getItemCount() > choice);
        RecyclerView choices = (RecyclerView) find(pop, R.id.recycle);
        row(choices, choice).performClick();
        find(pop, R.id.tv_ok).performClick();
    }

    /** 我要提问 tapped and the question's form filled: its text, the Leidou it offers, its section and source */
    private static SubQuestionActivity ask(IntelligentAnsweringActivity home, String text, String leidou, int section, int source)
            throws InterruptedException {
        home.findViewById(R.id.tv_ask).performClick();
        SubQuestionActivity ask = started(SubQuestionActivity.class);
        ((EditText) ask.findViewById(R.id.remark_post_enter_content_et)).setText(text);
        ((EditText) ask.findViewById(R.id.et_ld)).setText(leidou);
        choose(ask, R.id.tv_subject_single, section);
        choose(ask, R.id.tv_subject_source, source);
        return ask;
    }

    @Test
    public void memberSeesTheQuestionsOfTheAppAndTheirReplyCount() throws Exception {
        IntelligentAnsweringActivity activity = openAsMember();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        View all = ((IntelligentAnsweringFragment) activity.getSupportFragmentManager().getFragments().get(0)).getView();
        RecyclerView list = all.findViewById(R.id.rv_list);

        waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 3);
        assertEquals(6, pager.getAdapter().getCount());
        TextView count = activity.findViewById(R.id.tv_count);
        waitFor(() -> "2".contentEquals(count.getText()));
    }

    @Test
    public void askedQuestionIsListedInMyAnswers() throws Exception {
        IntelligentAnsweringActivity home = openAsMember();
        SubQuestionActivity ask = ask(home, "标准差怎么比较", "3", 1, 0);
        ask.findViewById(R.id.tv_right).performClick();
        waitFor(ask::isFinishing);
        assertEquals(87, server.store().user(1001).get("integral").getAsInt());

        home.findViewById(R.id.tv_my_answer).performClick();
        MyAnsweringActivity mine = started(MyAnsweringActivity.class);
        RecyclerView myQuestions = ((MyAnsweringFragment) mine.getSupportFragmentManager().getFragments().get(0)).getView()
                .findViewById(R.id.rv_list);
        waitFor(() -> ((BaseQuickAdapter<?, ?>) myQuestions.getAdapter()).getData().size() == 2);
        IntelligentRoomListBean newest = (IntelligentRoomListBean) ((BaseQuickAdapter<?, ?>) myQuestions.getAdapter()).getData().get(0);
        assertEquals("<p>标准差怎么比较</p>", newest.getQuestion());
        assertEquals("阅读", newest.getSection());
    }

    @Test
    public void questionWithAPictureIsSentWithTheUploadedPicture() throws Exception {
        SubQuestionActivity ask = ask(openAsMember(), "图里的题怎么做", "2", 2, 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        RecyclerView pictures = ask.findViewById(R.id.post_img_recycler);
        row(pictures, 0).findViewById(R.id.post_remark_iv).performClick();
        waitFor(() -> shadowOf(ask).peekNextStartedActivityForResult() != null);
        File picture = File.createTempFile("ask", ".jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(ask).receiveResult(shadowOf(ask).peekNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        waitFor(() -> pictures.getAdapter().getItemCount() == 2);
        ask.findViewById(R.id.tv_right).performClick();
        waitFor(ask::isFinishing);

        JsonArray questions = server.store().list("aiQuestions");
        String text = questions.get(questions.size() - 1).getAsJsonObject().get("question").getAsString();
        Matcher img = Pattern.compile("<img src=\"https://question.example/([^\"]+)\"/>.*<p>图里的题怎么做</p>").matcher(text);
        assertTrue(text, img.find());
        assertNotNull(server.store().file(img.group(1)));
    }

    @Test
    public void payingTheLeidouAQuestionAsksOpensItsRoom() throws Exception {
        IntelligentAnsweringActivity home = openAsMember();
        RecyclerView all = ((IntelligentAnsweringFragment) home.getSupportFragmentManager().getFragments().get(0)).getView()
                .findViewById(R.id.rv_list);
        waitFor(() -> all.getAdapter().getItemCount() > 1);

        row(all, 1).performClick();
        waitFor(() -> find(home.getWindow().getDecorView(), R.id.tv_ok) != null);
        find(home.getWindow().getDecorView(), R.id.tv_ok).performClick();

        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals("602", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(85, server.store().user(1001).get("integral").getAsInt());
        assertEquals(45, server.store().user(1002).get("integral").getAsInt());
    }
}
