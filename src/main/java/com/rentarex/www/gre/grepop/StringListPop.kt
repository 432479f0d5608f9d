/*
 * Shows a popup attached to an anchor view that lists FeedbackUser names as padded text rows.
 * initPopupContent adds one row for each entry in the constructor's list, so an empty list gives
 * an empty popup. Tapping a row passes its text and that user's id to the StringListListener, then
 * closes the popup. showPop builds the XPopup wrapper below the anchor on first use and reuses it
 * afterwards.
 */
package com.rentarex.www.gre.grepop

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.rentarex.www.gre.R

/**
 * 显示用户名列表的弹窗
 */
@SuppressLint("ViewConstructor")
class StringListPop(
    context: Context, private val mDataSource: List<FeedbackUser>,
    private val mListener: StringListListener
) :
    AttachPopupView(context) {
    /**
     * Null until the first showPop call; later calls reuse it.
     */
    private var show: BasePopupView? = null

    override fun initPopupContent() {
        super.initPopupContent()
        val view = findViewById<LinearLayout>(R.id.layoutP)
        for (feed in mDataSource) {
            val textView = TextView(context)
            textView.setPadding(
                SizeUtils.dp2px(24f),
                SizeUtils.dp2px(10f),
                SizeUtils.dp2px(24f),
                SizeUtils.dp2px(10f)
            )
            textView.text = feed.name
            textView.setOnClickListener {
                mListener.onStr(textView.text.toString(), feed.id)
                // Runs after the listener call, so the listener is notified before the popup
                // closes.
                dismiss()
            }
            view.addView(textView)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_list
    }

    override fun getMaxWidth(): Int {
        return SizeUtils.dp2px(150f)
    }

    fun showPop(view: View) {
        if (show != null) {
            show()
        } else {
            // The anchor set here is kept, so later showPop calls ignore their view argument.
            show = XPopup.Builder(context)
                .autoOpenSoftInput(false).hasShadowBg(false).popupPosition(PopupPosition.Bottom)
                .atView(view).asCustom(this).show()
        }
    }


}
