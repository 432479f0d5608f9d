/*
 * Turns connectivity-change broadcasts into NetState values on the shared NetworkStateManager
 * LiveData, posting only when the state changes. The first matching broadcast after the receiver
 * is created only clears isInit. Each later one asks NetworkUtil whether the network is available
 * and posts true or false. It posts only when nothing has been posted yet or the last posted value
 * differs, so observers are not told the same state twice.
 */
package com.ixtevia.practice.network.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.ixtevia.practice.network.NetworkUtil
import com.privetix.base.network.manager.NetState
import com.privetix.base.network.manager.NetworkStateManager

class NetworkStateReceive: BroadcastReceiver() {

    /**
     * 是不是初始化调用的
     */
    var isInit = true


    override fun onReceive(
        context: Context,
        intent: Intent
    ) {
        if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
            // The first CONNECTIVITY_ACTION this receiver handles is skipped entirely, so
            // registering it does not post a state straight away.
            if (!isInit) {
                if (!NetworkUtil.isNetworkAvailable(context)) {
                    //断网
                    NetworkStateManager.instance.mNetworkStateCallback.value?.let {
                        //之前发送过联网了，这个时候应该发断网消息
                        if (it.isSuccess) {
                            // Example: the last value was NetState(true) and the network is now
                            // gone, so NetState(false) is posted. If the last value was already
                            // false, nothing is posted.
                            NetworkStateManager.instance.mNetworkStateCallback.value =
                                NetState(false)
                        }
                    } ?: let {
                        //这是还没发送过断网消息
                        NetworkStateManager.instance.mNetworkStateCallback.value =
                            NetState(false)
                    }
                }else{
                    //联网了
                    NetworkStateManager.instance.mNetworkStateCallback.value?.let {
                        if (!it.isSuccess) {
                            //之前发送的是断网消息，这时候应该发送联网消息
                            NetworkStateManager.instance.mNetworkStateCallback.value =
                                NetState(true)
                        }
                    } ?: let {
                        //这是还没发送过联网消息
                        NetworkStateManager.instance.mNetworkStateCallback.value =
                            NetState(true)
                    }
                }
            }
            // Cleared after the check, so only the first connectivity broadcast is skipped;
            // broadcasts with other actions leave it set.
            isInit = false
        }
    }
}
