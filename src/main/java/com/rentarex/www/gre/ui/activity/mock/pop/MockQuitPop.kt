/*
 * Shows a fixed-width confirmation dialog about quitting a mock test, with styled notice text and
 * two buttons. Callers set leftListener or rightListener, then call showPop; each button runs its
 * listener, if any, and then closes the dialog.
 */
package com.rentarex.www.gre.ui.activity.mock.pop

import android.content.Context
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupType
import com.rentarex.www.gre.R

class MockQuitPop (context: Context) : CenterPopupView(context) {
    var leftListener: View.OnClickListener? = null
    var rightListener: View.OnClickListener? = null

    override fun initPopupContent() {
        super.initPopupContent()
        // Each setForegroundColor call colours only the segment appended just before it, so the
        // duration and the closing sentence appear in red.
        SpanUtils.with(findViewById(R.id.tv_content))
            .append("1.本次退出后，已做试题记录将被保留")
            .append("25分钟\n").setForegroundColor(resources.getColor(R.color.font_red_price))
            .append("2.限时回来可断点续做；超时未回，已做记录将被清空\n3.")
            .append("未完成的自适应模考不展示做题结果").setForegroundColor(resources.getColor(R.color.font_red_price))
            .create()
        findViewById<TextView>(R.id.tv_right).setOnClickListener {
            rightListener?.onClick(it)
            // Dismissal happens even when no listener is set, so either button always closes the
            // popup.
            dismiss()
        }

        findViewById<TextView>(R.id.tv_left).setOnClickListener {
            leftListener?.onClick(it)
            dismiss()
        }
    }

    override fun getImplLayoutId() = R.layout.layout_pop_mock_quit

    override fun getPopupWidth() = SizeUtils.dp2px(300F)

    fun showPop() {
        // Outside taps are ignored, so the dialog closes only through its two buttons.
        XPopup.Builder(context)
            .autoOpenSoftInput(false)
            .dismissOnTouchOutside(false)
            .popupType(PopupType.Bottom)
            .asCustom(this)
            .show()
    }
}
