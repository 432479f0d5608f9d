/*
 * Shows a WeChat contact dialog using the WeChat account and image stored in shared preferences.
 * showPop passes straight to getWechat, which reads the stored info and then chooses the order
 * dialog when isOrder is true, or the add-group dialog otherwise. Each call builds a new dialog,
 * so no state is kept between calls.
 */
package com.rentarex.www.gre.ui.activity.course.pop

import android.content.Context
import android.text.TextUtils
import com.rentarex.www.gre.MyApplication
import com.rentarex.www.gre.bean.wechatpop.AddGroupWechatDialog
import com.rentarex.www.gre.bean.wechatpop.OrderGroupWechatDialog
import com.rentarex.www.gre.util.SharedPreferencesUtils

/**
 * Add WeChat
 */
object AddWechatManager {

    /**
     * 显示微信
     *  isOrder：是否已下单
     */
    fun showPop(isOrder: Boolean,context: Context){
        getWechat(context,isOrder)
    }

    private fun getWechat(context: Context,isOrder: Boolean) {
        val wechatInfo = SharedPreferencesUtils.getWechatInfo(MyApplication.getInstance())
        // TextUtils.isEmpty is also true for null, so a null image is turned into a string before
        // it reaches the non-null wechatImage parameters below.
        if(TextUtils.isEmpty(wechatInfo.image)){
            wechatInfo.image=""
        }
        if(isOrder){
            showOrder(context, wechatInfo.wechat,wechatInfo.image)
        }else{
            showAdd(context, wechatInfo.wechat,wechatInfo.image)
        }
    }

    private fun showOrder(context: Context,wechat:String,wechatImage:String) {
        // Both branches follow the same order: build the dialog with the image, set the account,
        // then show it.
        val dialog = OrderGroupWechatDialog(context,wechatImage)
        dialog.setWechat(wechat)
        dialog.showPop()
    }

    private fun showAdd(context: Context,wechat:String,wechatImage:String) {
        val dialog = AddGroupWechatDialog(context,wechatImage)
        dialog.setWechat(wechat)
        dialog.showPop()
    }

}
