package backend;

import com.rentarex.www.gre.Account;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.rules.ExternalResource;

/**
 * A test's stand-in server: started before each test with no user logged in (or seed user 1001 logged in by phone),
 * stopped after it with the user logged out. onCallingThread() runs Rx's io and main work on the test's thread.
 */
public final class StandInServerRule extends ExternalResource {

    private final boolean loggedIn;
    private boolean callingThread;
    private StandInServer server;

    private StandInServerRule(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public static StandInServerRule loggedOut() {
        return new StandInServerRule(false);
    }

    public static StandInServerRule loggedIn() {
        return new StandInServerRule(true);
    }

    public StandInServerRule onCallingThread() {
        callingThread = true;
        return this;
    }

    public Store store() {
        return server.store();
    }

    public String sentCode(String account) {
        return server.sentCode(account);
    }

    @Override
    protected void before() throws Throwable {
        if (callingThread) {
            RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
            RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        }
        server = StandInServer.start();
        Account.setLogout();
        if (loggedIn) {
            AccountAreaTest.logIn("+8613800000001", "gre2024", 1);
        }
    }

    @Override
    protected void after() {
        Account.setLogout();
        server.stop();
        if (callingThread) {
            RxJavaPlugins.reset();
            RxAndroidPlugins.reset();
        }
    }
}
