/*
 * A singleton that groups logging helpers; logI and logE pass the tag and message to Android's
 * Log, and a null message is logged as the text "null".
 */
package com.ixtevia.practice.network

import android.util.Log

object LogUtil {

    private const val TAG = "base_log"
    private const val TAG_NET = "base_net"

    fun e(message: String) {
    }

    fun i(message: String) {
    }

    fun showHttpLog(message: String) {
    }

    fun showHttpHeaderLog(message: String) {
    }

    fun showHttpApiLog(message: String) {
    }

    @JvmStatic
    fun logI(tag: String?, message: String?) {
        Log.i(tag, message ?: "null")
    }

    @JvmStatic
    fun logE(tag: String?, message: String?) {
        Log.e(tag, message ?: "null")
    }

}
