package com.rentarex.www.gre.mvp.presenter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
    private final LoginScreen screen = new LoginScreen();
    private LoginPresenter presenter;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        server = StandInServer.start();
        Account.setLogout();
        presenter = new LoginPresenter(new LoginModel(HttpUtils.getRestApi()), screen);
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
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(screen.loggedIn);
        assertFalse(Account.isLogin());
        assertTrue(ShadowToast.showedToast("密码错误"));
    }

    private static class LoginScreen implements LoginContact.LoginView {
        boolean loggedIn;

        @Override
        public void LoginSuccess() {
            loggedIn = true;
        }

        @Override
        public void checkPhoneSuccess() {
        }

        @Override
        public void checkPhoneError() {
        }

        @Override
        public void getCodeSuccess() {
        }

        @Override
        public void showLoading() {
        }

        @Override
        public void dismissLoadingContinue() {
        }

        @Override
        public void dismissLoading() {
        }

        @Override
        public void showError(String message) {
        }

        @Override
        public SwipeRefreshLayout getSwipeRefreshLayout() {
            return null;
        }
    }
}
