/*
 * Singleton around TUILogin for IM setup and sign-in. init must run before loginToIM. On success,
 * loginToIM starts push setup, binds the user id and then notifies the caller. On failure, it logs
 * the SDK error and gives the caller a fixed message.
 */
package com.rentarex.www.gre.qa

import android.content.Context
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.qcloud.tuicore.TUILogin
import com.rentarex.www.gre.qa.callback.LgIMLoginStateCallback
import com.rentarex.www.gre.qa.push.PushSetting
import com.ixtevia.practice.network.LogUtil

object LGWIMLoginHelper {

    const val TAG = "LgIMLoginHelper"

    const val IM_SDK_APPID = 0

    fun init(context: Context) {
        val v2TIMSDKConfig = V2TIMSDKConfig()
        v2TIMSDKConfig.logLevel = 4
        // The same config object carries the log level into TUILogin initialization; it is not
        // kept afterwards.
        TUILogin.init(context, IM_SDK_APPID, v2TIMSDKConfig)
    }

    fun loginToIM(userId: String, userSig: String, callback: LgIMLoginStateCallback) {
        TUILogin.login(userId, userSig, object : V2TIMCallback {
            override fun onError(errCode: Int, errMsg: String?) {
                LogUtil.logI(TAG, "IM登录失败errCode:$errCode==errMsg:$errMsg")
                // The caller receives only this fixed text; errCode and errMsg reach the log
                // alone.
                callback.loginIMFail("登录IM失败")
            }

            override fun onSuccess() {
                LogUtil.logI(TAG, "IM登录成功")
                val pushSetting = PushSetting()
                pushSetting.initPush()
                // Push is bound to the same userId used for the IM login before loginIMSuccess
                // fires, so the caller is notified after push setup has been invoked.
                pushSetting.bindUserID(userId)
                callback.loginIMSuccess()
            }

        })
    }

    fun loginOut() {
        TUILogin.logout(object : V2TIMCallback {
            override fun onError(p0: Int, p1: String?) {
            }

            override fun onSuccess() {
            }

        })
    }
}
