package com.rentarex.www.gre.word.pop

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * 气泡弹窗：显示在锚点 view 的上方或下方，水平位置由调用方给出
 */
class BubblePopupWindow(context: Context?) : PopupWindow(context) {

    init {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun setBubbleView(view: View?) {
        contentView = view
    }

    fun setBubbleViewDismissListener(listener: () -> Unit) {
        setOnDismissListener { listener() }
    }

    /**
     * @param gravity Gravity.TOP 在锚点上方，否则在下方
     * @param x       相对锚点左边的水平位置
     */
    fun show(anchor: View, gravity: Int, x: Int) {
        val content = contentView ?: return
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val location = IntArray(2)
        anchor.getLocationInWindow(location)
        val left = location[0] + x
        val top = if (gravity == Gravity.TOP) location[1] - content.measuredHeight else location[1] + anchor.height
        showAtLocation(anchor, Gravity.NO_GRAVITY, left, top)
    }
}
