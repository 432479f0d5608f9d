/*
 * Replaces com.tbruyelle.rxpermissions2.RxPermissions of RxPermissions 0.10 (tbruyelle, not served by any
 * registry): on subscription, permissions the app already holds come back granted at once; the others are
 * asked of the system through the activity's permission request (ActivityResultRegistry), and the user's
 * answer is emitted.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;

public class RxPermissions {

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final FragmentActivity activity;
    private final Fragment fragment;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    private FragmentActivity activity() {
        return activity != null ? activity : fragment.requireActivity();
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Emits true when every permission is granted. */
    public Observable<Boolean> request(final String... permissions) {
        return ask(permissions).map(new Function<List<Permission>, Boolean>() {
            @Override
            public Boolean apply(List<Permission> results) {
                for (Permission permission : results) {
                    if (!permission.granted) {
                        return false;
                    }
                }
                return true;
            }
        });
    }

    /** Emits one Permission standing for all: granted when all are, rationale when any asks for one. */
    public Observable<Permission> requestEachCombined(final String... permissions) {
        return ask(permissions).map(new Function<List<Permission>, Permission>() {
            @Override
            public Permission apply(List<Permission> results) {
                List<String> names = new ArrayList<>();
                boolean granted = true;
                boolean rationale = false;
                for (Permission permission : results) {
                    names.add(permission.name);
                    granted &= permission.granted;
                    rationale |= !permission.granted && permission.shouldShowRequestPermissionRationale;
                }
                return new Permission(TextUtils.join(", ", names), granted, rationale);
            }
        });
    }

    private Observable<List<Permission>> ask(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<List<Permission>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<Permission>> emitter) {
                final FragmentActivity host = activity();
                final List<String> missing = new ArrayList<>();
                for (String permission : permissions) {
                    if (!isGranted(permission)) {
                        missing.add(permission);
                    }
                }
                if (missing.isEmpty()) {
                    emitter.onNext(answers(host, permissions, null));
                    emitter.onComplete();
                    return;
                }
                @SuppressWarnings("unchecked")
                final ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
                launcher[0] = host.getActivityResultRegistry().register(
                        "rxpermissions#" + NEXT_KEY.getAndIncrement(),
                        new ActivityResultContracts.RequestMultiplePermissions(),
                        new ActivityResultCallback<Map<String, Boolean>>() {
                            @Override
                            public void onActivityResult(Map<String, Boolean> result) {
                                launcher[0].unregister();
                                emitter.onNext(answers(host, permissions, result));
                                emitter.onComplete();
                            }
                        });
                launcher[0].launch(missing.toArray(new String[0]));
            }
        });
    }

    private List<Permission> answers(FragmentActivity host, String[] permissions, Map<String, Boolean> result) {
        List<Permission> list = new ArrayList<>();
        for (String permission : permissions) {
            boolean granted = isGranted(permission)
                    || (result != null && Boolean.TRUE.equals(result.get(permission)));
            boolean rationale = !granted && ActivityCompat.shouldShowRequestPermissionRationale(host, permission);
            list.add(new Permission(permission, granted, rationale));
        }
        return list;
    }
}
