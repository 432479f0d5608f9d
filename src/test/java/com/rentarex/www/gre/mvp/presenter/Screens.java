package com.rentarex.www.gre.mvp.presenter;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.AccountAreaTest;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * For the presenter tests: logs in as LoginPresenter does, and stands in for a screen by keeping each call a
 * presenter makes on its view (name and arguments), as the screen would receive them on the main thread.
 */
final class Screens {

    final List<Object[]> calls = new ArrayList<>();

    static void logIn() {
        AccountAreaTest.logIn("lin@student.example", "gre2024", 2);
    }

    <V> V view(Class<V> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode")
                        ? System.identityHashCode(proxy) : type.getSimpleName();
            }
            calls.add(new Object[]{method.getName(), args == null ? new Object[0] : args});
            return null;
        }));
    }

    /** runs what the main thread has queued, then the arguments of the last call of that name (null: none) */
    Object[] last(String name) {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = calls.size() - 1; i >= 0; i--) {
            if (calls.get(i)[0].equals(name)) {
                return (Object[]) calls.get(i)[1];
            }
        }
        return null;
    }

    /** runs the main thread until the screen shows what is asked, up to ten seconds (calls answer on their own thread) */
    static boolean waitFor(BooleanSupplier shown) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!shown.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return shown.getAsBoolean();
    }

    /** the last call of that name, waiting up to ten seconds for it (timers tick on their own thread) */
    Object[] await(String name) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (last(name) == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        return last(name);
    }
}
