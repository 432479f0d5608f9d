package com.ixtevia.practice.network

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

}
