/*
 * Calls accept nullable messages, with or without a caller tag, and return without doing anything.
 */
package com.rentarex.www.gre.qa.push

/**
 * IM 日志工具，目前不输出任何日志
 */
object IMLogUtil {
    private const val TAG = "im_log"
    fun e(message:String?){
    }
    fun i(message:String?){
    }
    /**
     * Takes its tag from the caller instead of the TAG constant.
     */
    fun logE(tag:String,message:String?){
    }
    fun logI(tag:String,message:String?){
    }
}
