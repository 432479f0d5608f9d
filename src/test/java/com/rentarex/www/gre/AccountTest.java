package com.rentarex.www.gre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.login.LoginBean;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.ErrorHandlerSubscriber;
import com.rentarex.www.gre.util.SharedPreferencesUtils;

import io.reactivex.Observable;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Before
    public void runOnCallingThread() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void loginIsKeptUntilTheServerAsksToLogInAgain() {
        LoginBean bean = new LoginBean();
        bean.setUid("42");
        bean.setNickname("lee");
        Account.login(bean);
        Account.saveToken("t-42");
        assertTrue(Account.isLogin());
        assertEquals(42, Account.getUid());
        assertEquals("lee", SharedPreferencesUtils.getLoginBean(MyApplication.getInstance()).getNickname());
        assertEquals("t-42", SharedPreferencesUtils.getToken());

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        @SuppressWarnings("unchecked")
        BaseBean<Object> answer = new Gson().fromJson("{\"status\":99,\"message\":\"please log in\"}", BaseBean.class);
        Observable.just(answer).compose(RxHttpReponseCompat.<Object>compatOldResult())
                .subscribe(new ErrorHandlerSubscriber<Object>(activity) {
                    @Override
                    public void onNext(Object o) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });

        assertFalse(Account.isLogin());
        assertEquals("", SharedPreferencesUtils.getToken());
        assertEquals(null, SharedPreferencesUtils.getLoginBean(MyApplication.getInstance()).getUid());
    }
}
