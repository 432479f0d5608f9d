/*
 * Binds the answer-sheet grid cells. Each cell shows its question number and is marked selected
 * once the question has an answer.
 */
package com.rentarex.www.gre.ui.activity.course.practice.adpter

import android.text.TextUtils
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.rentarex.www.gre.R
import com.rentarex.www.gre.bean.BrushPracticeSheetBean

class BrushAnswerSheetAdapter: BaseQuickAdapter<BrushPracticeSheetBean, BaseViewHolder>(R.layout.item_brush_answer_sheet) {
    override fun convert(helper: BaseViewHolder, item: BrushPracticeSheetBean) {
        // The number comes from the adapter position, not from the bean, so position 0 shows "1".
        helper.setText(R.id.tv_title, (helper.adapterPosition + 1).toString())
        // Null and empty user_answer both count as unanswered, and the layout's selector can style
        // the selected state.
        helper.getView<TextView>(R.id.tv_title).isSelected = !TextUtils.isEmpty(item.user_answer)
    }
}
