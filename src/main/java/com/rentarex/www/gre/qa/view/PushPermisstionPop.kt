/*
 * Shows a popup asking the user to allow push notifications. Its start button opens the
 * notification settings through MessageNotificationManager, and its cancel button dismisses it.
 * showPop builds and shows the popup through XPopup the first time and reuses the same instance on
 * later calls.
 */
package com.rentarex.www.gre.qa.view

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupType
import com.rentarex.www.gre.R
import com.rentarex.www.gre.qa.manager.MessageNotificationManager

@SuppressLint("ViewConstructor")
class PushPermisstionPop(context: Context) : CenterPopupView(context) {
    private var show: BasePopupView? = null

    override fun getImplLayoutId(): Int {
        return R.layout.layout_push_permisstion
    }

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<TextView>(R.id.btnStart).setOnClickListener { gotoNotifyPermission(context) }
        findViewById<TextView>(R.id.btnCancel).setOnClickListener { dismiss() }
    }

    private fun gotoNotifyPermission(context: Context) {
        MessageNotificationManager.openNotificationSettingByChannelId(context)
    }

    /**
     * The first call wraps this view with XPopup as a bottom-type popup and stores the result in
     * show. Later calls only show the same instance again, so its setup runs once.
     */
    fun showPop() {
        if (show != null) {
            this.show()
        } else {
            show = XPopup.Builder(context).popupType(PopupType.Bottom).asCustom(this).show()

        }
    }
}
