package com.rentarex.www.gre.common.rx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.common.exception.ApiException;
import com.rentarex.www.gre.common.exception.BaseException;

import io.reactivex.Observable;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RxHttpReponseCompatTest {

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

    private static BaseBean<List<String>> answer(String json) {
        return new Gson().fromJson(json, new TypeToken<BaseBean<List<String>>>() {}.getType());
    }

    @Test
    public void successfulAnswerGivesItsData() {
        TestObserver<List<String>> observer = Observable.just(answer("{\"code\":1,\"message\":\"ok\",\"data\":[\"a\",\"b\"]}"))
                .compose(RxHttpReponseCompat.<List<String>>compatResult())
                .test();

        observer.assertComplete().assertValueCount(1);
        assertEquals("b", observer.values().get(0).get(1));
    }

    @Test
    public void failureCodeBecomesApiExceptionWithTheServerMessage() {
        TestObserver<List<String>> observer = Observable.just(answer("{\"code\":10001,\"message\":\"wrong password\"}"))
                .compose(RxHttpReponseCompat.<List<String>>compatResult())
                .test();

        observer.assertNoValues().assertError(ApiException.class);
        ApiException error = (ApiException) observer.errors().get(0);
        assertEquals(10001, error.getCode());
        assertEquals("wrong password", error.getDisplayMessage());
    }

    @Test
    public void oldAnswerAskingForLoginReachesTheErrorHandlerAsCode99() {
        TestObserver<List<String>> observer = Observable.just(answer("{\"status\":99,\"message\":\"please log in\"}"))
                .compose(RxHttpReponseCompat.<List<String>>compatOldResult())
                .test();

        observer.assertError(ApiException.class);
        BaseException handled = new RxErrorHandler(RuntimeEnvironment.getApplication())
                .handleError(observer.errors().get(0));
        assertEquals(99, handled.getCode());
        assertEquals("please log in", handled.getDisplayMessage());
    }

    @Test
    public void successWithoutDataCompletesWithoutValue() {
        TestObserver<List<String>> observer = Observable.just(answer("{\"status\":1,\"message\":\"saved\"}"))
                .compose(RxHttpReponseCompat.<List<String>>compatOldResult())
                .test();

        observer.assertComplete().assertNoValues();
        assertTrue(observer.errors().isEmpty());
    }
}
