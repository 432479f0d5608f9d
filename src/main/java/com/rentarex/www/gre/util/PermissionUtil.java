package com.rentarex.www.gre.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

/**
 * 运行时权限申请，结果为是否已授予
 */
public class PermissionUtil {

    public static Observable<Boolean> requestPermisson(FragmentActivity activity, String permission) {
        return new RxPermissions(activity).request(permission);
    }

    public static Observable<Boolean> requestPermisson(Fragment fragment, String permission) {
        return new RxPermissions(fragment).request(permission);
    }
}
