/*
 * Holds the base URLs for the app's separate hosts, along with Int host identifiers named to match
 * them. URL_BASE differs from URL_RESOURCE only by its trailing slash.
 */
package com.ixtevia.practice.network

object URLConstant {

    const val URL_RESOURCE = "https://gre.practice.example"
    const val URL_BASE = "https://gre.practice.example/"
    // 直播间
    const val URL_LIVE = "https://live.learning.example/"
    // 登录
    const val URL_LOGIN = "https://login.practice.example/cn/app-api/"
    // 订单
    const val URL_ORDER = "https://order.practice.example/"
    // 隐私政策
    const val URL_DOCUMENT_PRIVACY_AGREEMENT = ""

    // 用户协议
    const val URL_DOCUMENT_USER_AGREEMENT = ""
    const val HOST_BASE = 1
    const val HOST_LIVE = 2
    const val HOST_LOGIN = 3

    const val HOST_ORDER = 4
}
