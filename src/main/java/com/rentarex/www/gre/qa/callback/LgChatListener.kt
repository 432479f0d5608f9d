/*
 * Callbacks that receive the affected TUIMessageBean when a message is sent, or when its urge or
 * revoke action is clicked.
 */
package com.rentarex.www.gre.qa.callback

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean

interface LgChatListener {

    //发送消息
    fun sendMessage(tuiMessage: TUIMessageBean)

    //催老师消息
    fun onUrgeMessageClick(tuiMessage: TUIMessageBean)

    //撤回消息
    fun onRevokeMessageClick(tuiMessage: TUIMessageBean)

}
