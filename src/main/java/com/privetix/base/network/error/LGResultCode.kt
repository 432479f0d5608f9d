/*
 * Holds shared integer result codes for network calls: not logged in (5), no response (500),
 * response parse failure (-1000) and no data (0).
 */
package com.privetix.base.network.error

/**
 * @Description: 错误返回码
 */

object LGResultCode {

    /**
     * 用户未登录统一异常code
     */
    const val ERROR_CODE_UNLOGIN: Int = 5

    /**
     * 没有网
     */
    const val ERROR_CODE_NO_RESPONSE: Int = 500

    /**
     * 返回数据解析错误
     */
    const val ERROR_CODE_JSON: Int = -1000

    const val ERROR_CODE_NO_DATA: Int = 0
}
