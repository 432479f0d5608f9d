/*
 * Shows a centered progress dialog for a question-library sync that cannot be closed by touching
 * outside or pressing back. showPop builds the XPopup once and later only shows it again.
 * setProgress passes the percentage to the circle view bound in onCreate and dismisses the dialog
 * when the value is exactly 100.
 */
package com.rentarex.www.gre.exercise

import android.content.Context
import com.ixtevia.resource.CirclePercentView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.rentarex.www.gre.R

class SyncQuestionLibProgressPop(context: Context) : CenterPopupView(context) {
    private var percent: CirclePercentView? = null
    private var show: BasePopupView? = null
    fun showPop() {
        if (show != null) {
            show()
            return
        }
        show = XPopup.Builder(context).autoOpenSoftInput(false)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false).asCustom(this).show()
    }

    override fun onCreate() {
        super.onCreate()
        percent = findViewById(R.id.percent)
    }

    override fun initPopupContent() {
        super.initPopupContent()
    }

    fun setProgress(progress: Float) {
        percent?.setPercentage(progress)
        if (progress == 100f) {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_sync_question_lib_progress
    }
}
