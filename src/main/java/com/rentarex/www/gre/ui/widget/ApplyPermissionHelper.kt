/*
 * Requests one runtime permission after showing an explanation. If the permission is already
 * granted, agree runs at once and no dialog appears. Otherwise CommonTextTipAndClickPop shows the
 * given title and text, and only its right button starts the RxPermissions request, whose result
 * goes to agree or disagree. If that button is never pressed, this code calls neither callback.
 */
package com.rentarex.www.gre.ui.widget

import androidx.fragment.app.FragmentActivity

import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.qcloud.tuicore.util.PermissionUtils
import com.rentarex.www.gre.ui.dialog.CommonTextTipAndClickPop

object ApplyPermissionHelper {

    fun applyPermission(
        context: FragmentActivity,
        permissionName: String,
        tipTitle: String,
        tipContent: String,
        callBack: OnPermissionCallBack
    ) {
        if (PermissionUtils.isGranted(permissionName)) {
            callBack.agree()
            return
        }
        val popFor = CommonTextTipAndClickPop(context)
        popFor.setTitleAndContent(tipTitle, tipContent)
        popFor.setRightListener {
            // RxPermissions emits one boolean for a single permission, so exactly one callback
            // runs for that emission.
            RxPermissions(context).request(permissionName)
                .subscribe {
                    if (it) callBack.agree()
                    else callBack.disagree()
                }
        }
        popFor.showPop()
    }

    interface OnPermissionCallBack {
        fun agree()
        fun disagree()
    }
}
