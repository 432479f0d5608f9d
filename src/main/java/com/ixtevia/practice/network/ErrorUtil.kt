/*
 * Turns any Throwable from a request into an ErrorResult. HTTP errors keep their status code and
 * message, and JSON parse errors get -1000 with a fixed parse message. Other errors keep only
 * their message, and a null or empty message becomes a generic retry text.
 */
package com.ixtevia.practice.network

import android.util.Log
import com.google.gson.JsonParseException
import com.privetix.base.network.error.ErrorResult
import retrofit2.HttpException

object ErrorUtil {
    fun getError(e: Throwable): ErrorResult {
        val error = ErrorResult()
        when (e) {
            is HttpException -> {
                error.code = e.code()
                error.errMsg = e.message
            }
            is JsonParseException -> {
                error.code = -1000
                error.errMsg = "解析错误"
                Log.e("ErrorUtil", e.toString())
            }
            else -> {
                error.errMsg = e.message
            }
        }

        if (error.errMsg.isNullOrEmpty()) {
            error.errMsg = "网络请求失败，请重试"
        }
        return error
    }
}
