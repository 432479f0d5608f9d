/*
 * Callbacks an implementer supplies for opening question details or receiving a wechat string.
 */
package com.rentarex.www.gre.grepop

interface OGCopyrightListener {
    //打开问题详情
    fun openQuestionDetail()

    //弹出微信号
    fun openWechat(wechat: String)
}
