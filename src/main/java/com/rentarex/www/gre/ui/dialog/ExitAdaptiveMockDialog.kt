/*
 * Shows a centered confirmation popup about leaving an adaptive mock and reports the user's choice
 * through IDialogCallBack. It builds its XPopup wrapper on the first showPop call and reuses it
 * afterwards.
 */
package com.rentarex.www.gre.ui.dialog

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.rentarex.www.gre.R

class ExitAdaptiveMockDialog(context: Context, callBack: IDialogCallBack) : CenterPopupView(context) {
    private var show: BasePopupView? = null
    var callBack: IDialogCallBack

    init {
        this.callBack = callBack
    }


    fun showPop() {
        if (show != null) {
            show()
        } else {
            show = XPopup.Builder(context)
                    .autoOpenSoftInput(false)
                    .asCustom(this)
                    .show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_exit_adaptive_mock
    }

    /**
     * The continue button calls the callback's dismiss and then closes the popup. The cancel
     * button only calls sure and leaves the popup open.
     */
    override fun init() {
        super.init()
        findViewById<TextView>(R.id.tv_continue).setOnClickListener {
            callBack!!.dismiss()
            this.dismiss()
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            callBack.sure()
        }
    }
}
