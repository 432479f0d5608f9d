/*
 * Lazily created, synchronized process-wide singleton whose one mNetworkStateCallback LiveData is
 * shared by the broadcast receiver that writes it and any observers.
 */
package com.privetix.base.network.manager

import androidx.lifecycle.MutableLiveData

class NetworkStateManager private constructor() {

    val mNetworkStateCallback = MutableLiveData<NetState>()

    companion object {
        val instance: NetworkStateManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkStateManager()
        }
    }
}
