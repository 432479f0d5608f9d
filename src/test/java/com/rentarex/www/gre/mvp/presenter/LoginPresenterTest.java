package com.rentarex.www.gre.mvp.presenter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.MyApplication;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.mvp.model.LoginModel;
import com.rentarex.www.gre.mvp.presenter.contact.LoginContact;

import backend.StandInServer;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Password login through LoginPresenter: a wrong password is refused with the server's message. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class LoginPresenterTest {

    private StandInServer server;
    private final Screens screen = new Screens();
    private LoginPresenter presenter;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        server = StandInServer.start();
        Account.setLogout();
        presenter = new LoginPresenter(new LoginModel(HttpUtils.getRestApi()), screen.view(LoginContact.LoginView.class));
    }

    @After
    public void tearDown() {
        server.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        presenter.login("lin@student.example", "not-the-password", 2);

        assertNull(screen.last("LoginSuccess"));
        assertFalse(Account.isLogin());
        assertTrue(ShadowToast.showedToast("密码错误"));
    }
}
