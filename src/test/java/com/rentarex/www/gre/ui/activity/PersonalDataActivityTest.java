package com.rentarex.www.gre.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.rentarex.www.gre.qa.QuestionIndexFragmentTest.waitFor;

import android.app.Dialog;
import android.widget.TextView;

import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.R;

import backend.AccountAreaTest;
import backend.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 账号设置: the phone and the e-mail are changed with the codes sent to the new ones; a wrong code is refused. */
@RunWith(RobolectricTestRunner.class)
public class PersonalDataActivityTest {

    private StandInServer server;

    @Before
    public void logIn() throws Exception {
        server = StandInServer.start();
        AccountAreaTest.logIn("+8613800000001", "gre2024", 1);
    }

    @After
    public void stop() {
        Account.setLogout();
        server.stop();
    }

    private PersonalDataActivity open() throws InterruptedException {
        PersonalDataActivity settings = Robolectric.buildActivity(PersonalDataActivity.class).setup().get();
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
