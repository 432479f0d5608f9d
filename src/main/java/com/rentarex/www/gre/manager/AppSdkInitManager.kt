package com.rentarex.www.gre.manager

import android.content.Context
import com.rentarex.www.gre.qa.LGWIMLoginHelper

/**
 * 三方SDK初始化：用户同意隐私协议后才调用
 */
object AppSdkInitManager {

    fun initSdk(context: Context) {
        LGWIMLoginHelper.init(context.applicationContext)
    }
}
