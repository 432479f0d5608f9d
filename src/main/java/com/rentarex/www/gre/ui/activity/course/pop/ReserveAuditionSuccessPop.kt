/*
 * Centred popup shown after a successful reservation. Its confirm button is the only way to close
 * it, and pressing it closes the popup and then reports true to the callback given to getInstance.
 * showPop builds the XPopup view once and shows it again on later calls.
 */
package com.rentarex.www.gre.ui.activity.course.pop

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.rentarex.www.gre.R
import com.rentarex.www.gre.util.listener.ICallBack
import kotlinx.android.synthetic.main.pop_reserve_audition_success.view.*

/**
 * 预约成功
 */
class ReserveAuditionSuccessPop(context: Context) : CenterPopupView(context) {

    private var callback: ICallBack<Boolean>? = null
    private var show: BasePopupView? = null


    companion object {

        /**
         * 创建弹框
         */
        fun getInstance(
            context: Context, callback: ICallBack<Boolean>
        ): ReserveAuditionSuccessPop {
            val registerPop = ReserveAuditionSuccessPop(context)
            registerPop.callback = callback
            return registerPop
        }
    }

    override fun initPopupContent() {
        super.initPopupContent()
        tv_confirm.setOnClickListener {
            // Dismiss runs before the callback, so the callback acts after the popup has begun to
            // close.
            dismiss()
            callback?.onSuccess(true)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_reserve_audition_success
    }

    fun showPop() {
        if (show != null) {
            show()
        } else {
            // Outside touches and the back key are turned off, so the confirm button is the only
            // way out.
            show = XPopup.Builder(context).autoOpenSoftInput(false)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(this).show()
        }
    }


}
