/*
 * Keeps one shared instance that lazily builds the LGIMChatApiService from
 * RetrofitProvider.getInstance1() the first time getService() is called.
 */
package com.rentarex.www.gre.qa.api

import com.rentarex.www.gre.common.http.RetrofitProvider

/**
 * http网络请求的封装工具类
 *
 */
class LGIMChatHttpUtil {

    private val mService: LGIMChatApiService by lazy {
        RetrofitProvider.getInstance1().create(LGIMChatApiService::class.java)
    }

    fun getService() : LGIMChatApiService {
        return mService
    }

    companion object {

        @Volatile
        private var studyHttpUtil: LGIMChatHttpUtil? = null

        fun getInstance(): LGIMChatHttpUtil {
            // Double-checked locking: the second null check inside the lock stops two threads from
            // each creating and storing an instance.
            return studyHttpUtil ?: synchronized(this) {
                studyHttpUtil ?: LGIMChatHttpUtil().also {
                    studyHttpUtil = it
                }
            }
        }

    }

}
