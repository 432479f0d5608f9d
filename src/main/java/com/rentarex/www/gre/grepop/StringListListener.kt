/*
 * Single callback that receives a chosen display string together with its id.
 */
package com.rentarex.www.gre.grepop

interface StringListListener {
    //获取选中的字符串
    fun onStr(str: String, id: String)
}
