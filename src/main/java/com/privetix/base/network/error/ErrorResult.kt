/*
 * Carries an error code, an optional message and whether to show it.
 */
package com.privetix.base.network.error

class ErrorResult @JvmOverloads constructor(var code:Int = 0, var errMsg:String? = "", var isShowMessage:Boolean = true)
