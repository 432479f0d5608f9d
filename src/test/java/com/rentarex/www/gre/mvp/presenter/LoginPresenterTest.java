package com.rentarex.www.gre.mvp.presenter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.MyApplication;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.mvp.model.LoginModel;
import com.rentarex.www.gre.mvp.presenter.contact.LoginContact;

import backend.StandInServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Password login through LoginPresenter: a wrong password is refused with the server's message. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class LoginPresenterTest {

    @Rule
    public final StandInServerRule server = StandInServerRule.loggedOut().onCallingThread();
    private final Screens screen = new Screens();
    private LoginPresenter presenter;

    @Before
    public void setUp() throws Exception {
        presenter = new LoginPresenter(new LoginModel(HttpUtils.getRestApi()), screen.view(LoginContact.LoginView.class));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        presenter.login("lin@student.example", "not-the-password", 2);

        assertNull(screen.last("LoginSuccess"));
        assertFalse(Account.isLogin());
        assertTrue(ShadowToast.showedToast("密码错误"));
    }
}
