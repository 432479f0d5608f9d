/*
 * Groups a Chat with a forbid_source Int list and a white_sign Int.
 */
package com.rentarex.www.gre.bean

data class LGWechatData(
    val chat: Chat,
    val forbid_source: List<Int>,
    val white_sign: Int
)
