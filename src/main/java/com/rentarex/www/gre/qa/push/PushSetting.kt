package com.rentarex.www.gre.qa.push

import com.rentarex.www.gre.MyApplication
import com.rentarex.www.gre.qa.manager.MessageNotificationManager

/**
 * IM 登录成功后的离线推送设置：准备答疑消息的通知渠道，并把推送绑定到登录的 IM 账号。
 * 这里没有推送厂商的服务，绑定只记下账号。
 */
class PushSetting {

    fun initPush() {
        MessageNotificationManager.createNotificationChannel(MyApplication.getInstance())
        IMLogUtil.i("initPush")
    }

    fun bindUserID(userId: String) {
        boundUserId = userId
        IMLogUtil.i("bindUserID:$userId")
    }

    companion object {
        /** 推送绑定的 IM 账号 */
        var boundUserId: String? = null
            private set
    }
}
