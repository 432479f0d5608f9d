/*
 * Binds each split-phrase item to a row with a title, an input field, a clear button and a
 * correct-answer line. Two adapter-wide flags, isCursorVisible and check, redraw every row when
 * set, and check switches the rows from editing to graded mode. When a row's field gains focus,
 * the row records its position in focusPosition and marks its container selected. The clear button
 * empties the item's answer and reports the row's position through deleteCallBack.
 */
package com.rentarex.www.gre.ui.activity.sentence.adapter

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.rentarex.www.gre.R
import com.rentarex.www.gre.common.adapter.QuikRecyclerAdapter
import com.rentarex.www.gre.ui.activity.sentence.bean.SentenceSplitTargetData
import com.rentarex.www.gre.util.helper.OnNormalCallBack

/**
 * 词组拆分
 */
class SentenceSplitAdapter : QuikRecyclerAdapter<SentenceSplitTargetData.SplitSelectBean>(R.layout.item_sentence_split) {


    /**
     * 光标
     */
    var isCursorVisible: Boolean = true
        set(value) {
            // Rebinds every row, because convert reads this flag for each row on each bind.
            field = value
            notifyDataSetChanged()
        }

    /**
     * 提交之后状态
     */
    var check: Boolean = false
        set(value) {
            // Rebinds every row, so all of them switch between editing and graded mode together.
            field = value
            notifyDataSetChanged()
        }


    /**
     * 获取焦点的positon
     */
    var focusPosition = -1

    /**
     * Called with the adapter position of a row whose answer was cleared.
     */
    var deleteCallBack: OnNormalCallBack? = null


    override fun convert(helper: BaseViewHolder, item: SentenceSplitTargetData.SplitSelectBean) {
        helper.setText(R.id.tv_title, item.name)
        val editText = helper.getView<EditText>(R.id.et_input)
        // Keeps the system soft keyboard from opening when the field takes focus.
        editText.showSoftInputOnFocus = false
        editText.setText(item.answer)
        val ivDelete = helper.getView<ImageView>(R.id.iv_delete)
        ivDelete.setOnClickListener {
            // The answer is cleared on the item as well as on the field, so a later rebind also
            // shows the row as empty.
            item.answer = ""
            editText.setText("")
            ivDelete.visibility = View.GONE
            // Reads the position at click time, not bind time, so it stays right if rows have
            // shifted since binding.
            deleteCallBack?.onSuccess(helper.adapterPosition)
        }
        editText.onFocusChangeListener = View.OnFocusChangeListener { _, b ->
            if (b) {
                // Only gaining focus updates focusPosition; losing focus leaves the last focused
                // position in place.
                focusPosition = helper.adapterPosition
            }
            helper.getView<LinearLayout>(R.id.subjectLL).isSelected = b
        }


        editText.isCursorVisible = isCursorVisible
        val tvTrue = helper.getView<TextView>(R.id.tv_true)
        // In graded mode the answer is compared to content by exact string equality, so "apple "
        // against "apple" is marked wrong.
        if (check) {
            editText.isEnabled = false
            ivDelete.visibility = View.GONE
            if (item.answer == item.content) {
                editText.setTextColor(ContextCompat.getColor(mContext, R.color.bg_word_green))
                tvTrue.visibility = View.GONE
            } else {
                editText.setTextColor(ContextCompat.getColor(mContext, R.color.red_btn_bg_color))
                tvTrue.visibility = View.VISIBLE
                // Shows the expected content in green after the label on the wrong-answer line.
                tvTrue.text =SpanUtils().append("正确答案：").append(item.content).setForegroundColor(ContextCompat.getColor(mContext, R.color.bg_word_green)).create()
            }
        } else {
            // TextUtils.isEmpty treats both null and "" as empty, so the clear button shows only
            // when some text is present.
            ivDelete.visibility = if (TextUtils.isEmpty(item.answer)) View.GONE else View.VISIBLE

            editText.isEnabled = true
            tvTrue.visibility = View.GONE
            editText.setTextColor(ContextCompat.getColor(mContext, R.color.font_dark_dark))
        }

    }
}
