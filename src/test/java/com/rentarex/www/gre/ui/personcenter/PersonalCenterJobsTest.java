package com.rentarex.www.gre.ui.personcenter;

import static com.rentarex.www.gre.qa.QuestionIndexFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.activity.MainActivity;
import com.rentarex.www.gre.ui.activity.MyLeiDouActivity;
import com.rentarex.www.gre.ui.activity.PersonalDataActivity;
import com.rentarex.www.gre.ui.activity.Taps;
import com.rentarex.www.gre.ui.activity.feedback.OpinionFeedbackActivity;
import com.rentarex.www.gre.ui.personcenter.message.CommentMessageActivity;
import com.rentarex.www.gre.ui.personcenter.message.MessageActivity;
import com.rentarex.www.gre.util.SharedPreferencesUtils;

import backend.StandInServerRule;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * 我的: the message centre's tips and counts and an unread reply opening its post, 雷豆管理's records, a feedback
 * with two pictures, 我的课程's course evaluation, and in 账号设置 (opened from 我的 with the user's data) the phone
 * and the e-mail changed with the codes sent to the new ones (a wrong code refused).
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalCenterJobsTest {

    @Rule
    public final StandInServerRule server = StandInServerRule.loggedIn();

    /** the row of a laid-out list */
    private static View row(RecyclerView list, int position) {
        Taps.layOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** MainActivity on its 我的 tab, once the user's data is shown */
    private static MainActivity me() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_learn_record);
        TextView name = main.findViewById(R.id.tv_nickname);
        waitFor(() -> "林同学".contentEquals(name.getText()));
        return main;
    }

    /** the screen a tap on a row of one of 我的's lists opens */
    private static <T extends Activity> T tap(Activity from, int list, int position, Class<T> type) {
        row(from.findViewById(list), position).performClick();
        return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    @Test
    public void messageCentreShowsTheNewestUnreadMessagesAndAnUnreadReplyOpensItsPostMarkedRead() throws Exception {
        MessageActivity centre = tap(me(), R.id.rv_bottom, 0, MessageActivity.class);
        RecyclerView rows = centre.findViewById(R.id.recycler);
        waitFor(() -> "2".equals(text(rows, 0, R.id.tv_num)));
        assertEquals("本周你做了 86 道题", text(rows, 0, com.privetix.video.R.id.tv_content));
        assertEquals("数学排列组合求助", text(rows, 2, com.privetix.video.R.id.tv_content));
        assertEquals("1", text(rows, 2, R.id.tv_num));

        CommentMessageActivity comments = tap(centre, R.id.recycler, 2, CommentMessageActivity.class);
        RecyclerView replies = comments.findViewById(R.id.rv_list);
        waitFor(() -> Taps.rows(replies).size() == 2);
        row(replies, 0).performClick();
        waitFor(() -> shadowOf(comments).peekNextStartedActivity() != null);
        assertEquals("802", shadowOf(comments).getNextStartedActivity().getStringExtra("STRINGTYPE"));
        JsonObject read = server.store().list("commentMessages").get(2).getAsJsonObject();
        assertEquals("6001 1", read.get("id").getAsString() + " " + read.get("isRead").getAsInt());
    }

    @Test
    public void leidouManagementListsTheRecordsNewestFirstWithTheirDays() throws Exception {
        MyLeiDouActivity leidou = tap(me(), R.id.rv_function_server, 8, MyLeiDouActivity.class);
        RecyclerView records = leidou.findViewById(R.id.recycle_single);
        waitFor(() -> records.getAdapter() != null && Taps.rows(records).size() == 3);
        assertEquals("查看答疑 -20", text(records, 0, R.id.tv_use) + " " + text(records, 0, R.id.tv_change));
        assertTrue(text(records, 0, R.id.tv_date).startsWith("2026-11-25"));
        assertTrue(text(records, 2, R.id.tv_date).startsWith("2024-03-01"));
    }

    private static Uri picture(String name, int color) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void feedbackIsStoredWithItsTwoPictures() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE");
        OpinionFeedbackActivity screen = Robolectric.buildActivity(OpinionFeedbackActivity.class).setup().get();
        ((CompoundButton) screen.findViewById(R.id.check_2)).setChecked(true);
        ((TextView) screen.findViewById(R.id.et_input)).setText("做题页面的字体太小了看不清楚");
        row(screen.findViewById(R.id.recycler_image), 0).findViewById(R.id.iv_add).performClick();
        View agree = screen.getWindow().getDecorView().findViewById(R.id.tv_ok);
        if (agree != null) {
            // the storage note shows while no IM login of this process has given TUIKit its context
            agree.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        ClipData picked = ClipData.newRawUri("", picture("a.png", 0xffff0000));
        picked.addItem(new ClipData.Item(picture("b.png", 0xff00ff00)));
        Intent result = new Intent();
        result.setClipData(picked);
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, result);

        screen.findViewById(R.id.tv_confirm).performClick();
        waitFor(screen::isFinishing);
        JsonArray list = server.store().list("feedbacks");
        JsonObject feedback = list.get(list.size() - 1).getAsJsonObject();
        JsonArray images = JsonParser.parseString(feedback.get("image").getAsString()).getAsJsonArray();
        assertEquals(2, images.size());
        for (JsonElement image : images) {
            assertNotNull(server.store().file(image.getAsString()));
        }
    }

    /** 我的 › 我的课程 with a course paid for forty days ago (the payment is the test's own): the evaluation pop's questions */
    private RecyclerView evaluation(MainActivity main) throws InterruptedException {
        SharedPreferencesUtils.setNeedShowFeedback(true);
        JsonObject order = new JsonObject();
        order.addProperty("uid", 1001);
        order.addProperty("contentId", "301");
        order.addProperty("name", "GRE 全程班");
        order.addProperty("orderNumber", "KC20260000001");
        order.addProperty("paid", true);
        order.addProperty("payTime", System.currentTimeMillis() / 1000 - 40 * 86400L);
        server.store().list("orders").add(order);

        row(main.findViewById(R.id.rv_function_server), 1).performClick();
        TextView[] tip = new TextView[1];
        waitFor(() -> (tip[0] = main.getWindow().getDecorView().findViewById(R.id.tvUserTipContent)) != null
                && tip[0].getText().toString().contains("GRE 全程班已超过40天"));
        return main.getWindow().getDecorView().findViewById(R.id.optionRv);
    }

    @Test
    public void myCoursesAsksFirstForTheEvaluationOfACoursePaidFortyDaysAgo() throws Exception {
        MainActivity main = me();
        RecyclerView questions = evaluation(main);
        assertEquals(2, questions.getAdapter().getItemCount());
        assertNull(shadowOf(main).getNextStartedActivity());

        View save = main.getWindow().getDecorView().findViewById(R.id.btnSave);
        save.performClick(); // no manager chosen yet: nothing is sent
        main.getWindow().getDecorView().findViewById(R.id.etTeacherName).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Taps.find(main.getWindow().getDecorView(), view -> view instanceof TextView
                && "赵老师".contentEquals(((TextView) view).getText()), null).performClick();
        ((ViewGroup) row(questions, 0).findViewById(R.id.ratingBar)).getChildAt(3).performClick();
        ((ViewGroup) row(questions, 1).findViewById(R.id.ratingBar)).getChildAt(4).performClick();
        ((TextView) main.getWindow().getDecorView().findViewById(R.id.tvSuggest)).setText("希望多一些答疑时间");
        save.performClick();
        JsonArray saved = server.store().list("courseEvaluations");
        waitFor(() -> saved.size() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, saved.size());
        JsonObject evaluation = saved.get(0).getAsJsonObject();
        assertEquals("KC20260000001 702 4,5 希望多一些答疑时间", evaluation.get("orderNumber").getAsString() + " "
                + evaluation.get("manger").getAsString() + " " + evaluation.get("score").getAsString() + " "
                + evaluation.get("suggest").getAsString());
    }

    @Test
    public void aQuestionsRatingStaysWithItWhenTheEvaluationListScrolls() throws Exception {
        JsonArray asked = server.store().object("courseFeedback").getAsJsonArray("questions");
        for (int i = 3; i <= 12; i++) {
            JsonObject question = new JsonObject();
            question.addProperty("id", String.valueOf(i));
            question.addProperty("name", "第" + i + "题");
            asked.add(question);
        }
        RecyclerView questions = evaluation(me());
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewGroup) questions.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ratingBar)).getChildAt(2).performClick();
        // swiped down a row at a time: the rows leaving the top are used again for the ones coming in
        for (int swipe = 0; swipe < 12; swipe++) {
            questions.scrollBy(0, questions.getChildAt(0).getHeight());
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < questions.getChildCount(); i++) {
                View shown = questions.getChildAt(i);
                assertEquals(questions.getChildAdapterPosition(shown) == 0 ? "一般" : "",
                        ((TextView) shown.findViewById(R.id.tvSelectScore)).getText().toString());
            }
        }
        questions.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("一般", ((TextView) questions.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvSelectScore)).getText().toString());
    }

    private PersonalDataActivity open() throws InterruptedException {
        PersonalDataActivity settings = tap(me(), R.id.rv_bottom, 3, PersonalDataActivity.class);
        TextView phone = settings.findViewById(R.id.tv_phone);
        waitFor(() -> phone.getText().length() > 0);
        return settings;
    }

    /** the row's dialog with the new account typed and its code asked for */
    private Dialog askCode(PersonalDataActivity settings, int row, String account) throws InterruptedException {
        settings.findViewById(row).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et_input)).setText(account);
        dialog.findViewById(R.id.bt_verfication).performClick();
        waitFor(() -> server.sentCode(account) != null);
        return dialog;
    }

    private void confirm(Dialog dialog, String code, String message) throws InterruptedException {
        ShadowToast.reset();
        ((TextView) dialog.findViewById(R.id.et_vercode)).setText(code);
        dialog.findViewById(R.id.bt_ok).performClick();
        waitFor(() -> message.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void phoneAndEmailChangeWithTheirCodesAndAWrongCodeIsRefused() throws Exception {
        PersonalDataActivity settings = open();
        Dialog phone = askCode(settings, R.id.linear_phone, "13900000002");
        confirm(phone, "000000", "验证码错误");
        assertTrue(phone.isShowing());
        confirm(phone, server.sentCode("13900000002"), "修改成功");
        assertFalse(phone.isShowing());

        Dialog email = askCode(settings, R.id.linear_email, "lin.new@student.example");
        confirm(email, server.sentCode("lin.new@student.example"), "修改成功");
        settings.finish();

        PersonalDataActivity reopened = open();
        assertEquals("13900000002", ((TextView) reopened.findViewById(R.id.tv_phone)).getText().toString());
        assertEquals("lin.new@student.example", ((TextView) reopened.findViewById(R.id.tv_email)).getText().toString());
    }
}
