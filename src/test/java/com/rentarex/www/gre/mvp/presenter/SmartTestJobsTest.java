package com.rentarex.www.gre.mvp.presenter;

import static org.junit.Assert.assertEquals;

import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.MyApplication;
import com.rentarex.www.gre.bean.SmartTestBean;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.db.table.X2_user_evaluation;
import com.rentarex.www.gre.ui.smarttest.mvp.SmartTestConstruct;
import com.rentarex.www.gre.ui.smarttest.mvp.SmartTestPresenter;

import com.raizlabs.android.dbflow.config.FlowManager;

import backend.StandInServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A smart test handed in: its answers synced as SmartTestPresenter does, then the result the result screen reads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class SmartTestJobsTest {

    private static final int LEVEL = 1;

    private StandInServer server;
    private final Screens screen = new Screens();

    @Before
    public void startAndLogIn() throws Exception {
        FlowManager.init(RuntimeEnvironment.getApplication());
        server = StandInServer.start();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        Screens.logIn();
    }

    @After
    public void stop() {
        RxJavaPlugins.reset();
        Account.setLogout();
        server.stop();
    }

    private static void answer(int questionId, int correct) {
        X2_user_evaluation evaluation = new X2_user_evaluation();
        evaluation.setUid(Account.getUid());
        evaluation.setQuestionId(questionId);
        evaluation.setType(LEVEL);
        evaluation.setCorrect(correct);
        evaluation.save();
    }

    @Test
    public void handedInAnswersGiveTheScoreOfTheResultScreen() throws Exception {
        answer(95001, 1);
        answer(95002, 1);
        answer(95003, 0);

        new SmartTestPresenter(screen.view(SmartTestConstruct.View.class)).syscnRecord(LEVEL);
        screen.await("complete_test");

        SmartTestBean result = HttpUtils.getRestApi().getSmartTestResult(LEVEL, Account.getUid()).blockingFirst().getData();
        assertEquals(67, result.getCorrectRate());
        assertEquals("157", result.getTotalScore());
    }
}
