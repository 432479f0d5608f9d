/*
 * Callback with a success path carrying an untyped result and a failure path with no details.
 */
package com.rentarex.www.gre.util.helper

interface OnNormalCallBack {
    fun onSuccess(any: Any)
    fun onFailed()
}
