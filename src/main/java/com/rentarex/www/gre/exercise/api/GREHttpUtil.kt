/*
 * Process-wide holder of GREApiService: getInstance builds one instance with double-checked
 * locking, and service creates the Retrofit proxy lazily on first access.
 */
package com.rentarex.www.gre.exercise.api

import com.rentarex.www.gre.common.http.RetrofitProvider

class GREHttpUtil {

    private val mService by lazy {
        RetrofitProvider.getInstance1().create(GREApiService::class.java)
    }

    companion object {

        /**
         * Volatile so a thread that skips the lock still sees a fully published instance.
         */
        @Volatile
        private var GREHttpUtil: GREHttpUtil? = null


        fun getInstance(): GREHttpUtil {
            return GREHttpUtil ?: synchronized(this) {
                GREHttpUtil ?: GREHttpUtil().also { GREHttpUtil = it}
            }
        }
    }

    val service: GREApiService
        get() = mService
}
