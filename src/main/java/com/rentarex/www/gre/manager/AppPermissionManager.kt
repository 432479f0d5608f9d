/*
 * Reports whether storage write permission is already granted, and asks the user for it through
 * RxPermissions when it is not, for either an activity or a fragment host.
 */
package com.rentarex.www.gre.manager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.tbruyelle.rxpermissions2.RxPermissions

object AppPermissionManager {

    fun checkSDCardPermission(context: FragmentActivity): Boolean {
        val rxPermissions = RxPermissions(context)
        if (rxPermissions.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) return true
        else rxPermissions.request("android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe({ granted -> }, { error -> })
        // Returned before the user answers, so a later grant only shows up on the next call.
        return false
    }

    fun checkSDCardPermission(context: Fragment): Boolean {
        val rxPermissions = RxPermissions(context)
        if (rxPermissions.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) return true
        else rxPermissions.request("android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe({ granted -> }, { error -> })
        return false
    }
}
