/*
 * Bottom sheet that shows a date wheel seeded with the given time and hands the chosen value to
 * the callback on confirm. showPop builds the XPopup wrapper once and reshows that cached instance
 * on later calls.
 */
package com.rentarex.www.gre.ui.personcenter.pop

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.rentarex.www.gre.R
import com.rentarex.www.gre.util.helper.OnNormalCallBack
import com.rentarex.www.gre.widget.wheel.SelectedTimeView

/**
 * @desc 修改考试日期/目标分数,选择考试日期弹框
 */
class EditScoreTargetChooseDatePop(context: Context, var time: String, val callBack: OnNormalCallBack) : BottomPopupView(context) {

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

    override fun getImplLayoutId(): Int = R.layout.pop_edit_score_target_choose_date

    override fun initPopupContent() {
        super.initPopupContent()

        findViewById<SelectedTimeView>(R.id.sv_select_time).setSelectTime(time)
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            // The callback fires before dismiss, with whatever string the wheel returns; the time
            // field of this popup is not updated.
            callBack.onSuccess(findViewById<SelectedTimeView>(R.id.sv_select_time).getSelectTime())
            dismiss()
        }
    }

}
