/*
 * Centered dialog showing a fixed layout whose confirm button only dismisses it. showPop creates
 * the XPopup wrapper on the first call and reshows the same instance afterwards, and outside taps
 * or the back key also close it.
 */
package com.rentarex.www.gre.ui.personcenter.pop

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.rentarex.www.gre.R

/**
 * @desc 题库更新提示
 */
class QuestionLibUpdateAlreadyPop(context: Context) : CenterPopupView(context) {

    private var show: BasePopupView? = null

    fun showPop() {
        show?.apply {
            show()
        } ?: kotlin.run {
            show = XPopup.Builder(context).autoOpenSoftInput(false)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(this)
                .show()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.pop_question_lib_update_already

    override fun initPopupContent() {
        super.initPopupContent()

        // No other action is attached, so the dialog returns no result to its caller.
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            dismiss()
        }
    }
}
