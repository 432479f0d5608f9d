package com.rentarex.www.gre.ui.activity;

import static com.rentarex.www.gre.qa.QuestionIndexFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.MyApplication;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.InvitedAnswerStatusBean;

import java.io.File;
import java.nio.file.Files;

import backend.AccountAreaTest;
import backend.StandInServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Publishing a post with a picture and an invitation to answer it, which the invited user then finds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class SendCardActivityTest {

    @Rule
    public final StandInServerRule server = StandInServerRule.loggedIn();

    @Test
    public void aPostWithAPictureAndAnInvitationReachesTheInvitedUser() throws Exception {
        SendCardActivity send = Robolectric.buildActivity(SendCardActivity.class).setup().get();
        send.findViewById(R.id.tv_label_question).performClick();
        ((EditText) send.findViewById(R.id.et_title)).setText("阅读做不完怎么办");
        RecyclerView photos = send.findViewById(R.id.photo_list);
        Taps.layOut(photos);
        photos.getChildAt(0).findViewById(R.id.iv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_album).performClick();
        File picture = new File(send.getCacheDir(), "picked.jpg");
        Files.write(picture.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, 7, 7});
        ShadowActivity.IntentForResult gallery = shadowOf(send).getNextStartedActivityForResult();
        shadowOf(send).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        shadowOf(Looper.getMainLooper()).idle();
        send.findViewById(R.id.tv_invitation).performClick();
        ShadowActivity.IntentForResult invitation = shadowOf(send).getNextStartedActivityForResult();
        InvitedAnswerActivity invite = Robolectric.buildActivity(InvitedAnswerActivity.class, invitation.intent).setup().get();
        RecyclerView users = invite.findViewById(R.id.recycle);
        waitFor(() -> Taps.rows(users).size() == 1);
        Taps.layOut(users);
        ((EditText) invite.findViewById(R.id.et_ld_number)).setText("30");
        users.getChildAt(0).findViewById(R.id.tv_invited).performClick();
        shadowOf(send).receiveResult(invitation.intent, shadowOf(invite).getResultCode(), shadowOf(invite).getResultIntent());
        assertEquals("周同学", ((TextView) send.findViewById(R.id.tv_invitation)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        int leidou = server.store().user(1001).get("integral").getAsInt();
        send.findViewById(R.id.tvv_right).performClick();
        waitFor(send::isFinishing);
        assertEquals(leidou - 30, server.store().user(1001).get("integral").getAsInt());

        Account.setLogout();
        AccountAreaTest.logIn("zhou@student.example", "verbal#155", 2);
        InvitedAnswerStatusActivity invited = Robolectric.buildActivity(InvitedAnswerStatusActivity.class).setup().get();
        RecyclerView list = invited.findViewById(R.id.recycle_single);
        waitFor(() -> Taps.rows(list).size() == 1);
        InvitedAnswerStatusBean.ListBean row = (InvitedAnswerStatusBean.ListBean) Taps.rows(list).get(0);
        assertEquals("阅读做不完怎么办", row.getTitle());
        assertEquals("林同学", row.getNickname());
        assertEquals("30", row.getRewardIntegral());
        String image = server.store().list("gossips").get(3).getAsJsonObject().getAsJsonArray("image").get(0).getAsString();
        assertEquals(4, server.store().file(image.substring(1)).length);
    }
}
