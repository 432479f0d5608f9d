/*
 * A centered tip popup closes only through its confirm button, which reports true to the callback.
 * showPop builds the XPopup wrapper on first use and redisplays the same view afterwards.
 */
package com.rentarex.www.gre.ui.activity.sentence.pop

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.rentarex.www.gre.R
import com.rentarex.www.gre.util.helper.OnNormalCallBack

class SentenceSplitTipPop(context: Context, val callBack: OnNormalCallBack) : CenterPopupView(context) {

    var show: BasePopupView? = null

    fun showPop() {
        if (show != null) {
            show()
        } else {
            // Touching outside and pressing back are both disabled, so the confirm button is the
            // only way shown here to dismiss the popup.
            show = XPopup.Builder(context)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(this)
                    .show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_sentence_split_tip
    }

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<TextView>(R.id.tv_confirm)
                .setOnClickListener {
                    callBack.onSuccess(true)
                    dismiss()
                }
    }

}
