/*
 * Shows a centred, shadowless message popup that dismisses itself after countTime. setText and
 * setCountTime return the popup for chaining and take effect only if called before showPop. The
 * first showPop builds the view through XPopup, with outside taps and back presses blocked, and
 * initPopupContent then fills the text and starts the timer.
 */
package com.rentarex.www.gre.ui.dialog

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.rentarex.www.gre.R
import com.rentarex.www.gre.ui.helper.RxHelper

class ToastCenterPop(context: Context) : CenterPopupView(context) {
    private var show: BasePopupView? = null
    private var text: String = ""
    private var countTime: Long = 1

    fun showPop() {
        // A popup already built is reused: the text is set and the timer restarted here, because
        // initPopupContent does not run again.
        if (show != null) {
            findViewById<TextView>(R.id.tv_content).text = text
            RxHelper.countDown(countTime).subscribe {
                this.dismiss()
            }
            show()
        } else {
            show = XPopup.Builder(context)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .hasShadowBg(false)
                    .asCustom(this)
                    .show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_center_toast
    }

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<TextView>(R.id.tv_content).text = text!!
        RxHelper.countDown(countTime!!).subscribe {
            this.dismiss()
        }
    }

    fun setText(text: String) = apply {
        this.text = text
    }

    fun setCountTime(time: Long) = apply {
        this.countTime = time
    }

}
