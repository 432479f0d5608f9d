/*
 * A bottom-sheet popup lets the user pick a date from a calendar built from the given month data,
 * then hands the chosen date to the callback. Callers open it through showPop. showPop creates the
 * XPopup wrapper once and reuses it. The library then calls initPopupContent to bind the calendar
 * and the confirm button.
 */
package com.rentarex.www.gre.ui.activity.sentence.pop

import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.rentarex.www.gre.R
import com.rentarex.www.gre.ui.activity.sentence.view.LearnRecordCalenderView
import com.rentarex.www.gre.util.helper.OnNormalCallBack

class ChooseTimeIntervalPop(
        context: Context,
        val monthDate: List<String>,
        val callback: OnNormalCallBack) :
        BottomPopupView(context) {

    var show: BasePopupView? = null

    /**
     * The first call builds the popup and stores it in show. Later calls redisplay this same view
     * instead of building another wrapper.
     */
    fun showPop() {
        if (show != null) {
            show()
        } else {
            show = XPopup.Builder(context)
                    .dismissOnTouchOutside(true)
                    .dismissOnBackPressed(true)
                    .asCustom(this)
                    .show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_choose_time_interval
    }

    override fun initPopupContent() {
        super.initPopupContent()

        findViewById<LearnRecordCalenderView>(R.id.calender).setDefaultData(monthDate)

        findViewById<LearnRecordCalenderView>(R.id.calender).setChangeMonthImg(R.mipmap.date_last, R.mipmap.date_next)

        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            val choose = findViewById<LearnRecordCalenderView>(R.id.calender).getChooseDate()
            // A null or empty selection only shows a short toast and leaves the popup open, so the
            // callback is not called.
            if (TextUtils.isEmpty(choose)) {
                ToastUtils.showShort("请选择日期")
                return@setOnClickListener
            }
            // The callback receives the selected date string before the popup is dismissed.
            callback.onSuccess(choose)
            dismiss()
        }
    }

}
