/*
 * Binds TimeBean items to calendar-day cells, showing the day number, a highlighted selected cell
 * with its dot view, and gray text for items whose type is -1. setSelect stores the chosen index,
 * and convert compares each item's index against it.
 */
package com.rentarex.www.gre.ui.activity.sentence.adapter

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseViewHolder
import com.rentarex.www.gre.R
import com.rentarex.www.gre.common.adapter.QuikRecyclerAdapter
import com.rentarex.www.gre.ui.activity.sentence.bean.TimeBean

class LearnRecordWeekAdapter : QuikRecyclerAdapter<TimeBean>(R.layout.item_learn_calender_day) {

    /**
     * -1 matches no row, so nothing is highlighted until setSelect runs.
     */
    var selectPosition: Int = -1

    override fun convert(holder: BaseViewHolder, item: TimeBean) {
        val tvDateDay = holder.getView<TextView>(R.id.tvDateDay)
        // The view's first text colors are cached in a tag, so recycled views can leave gray after
        // showing a type -1 day.
        val defaultColors = (tvDateDay.getTag(R.id.tvDateDay) as? ColorStateList)
            ?: tvDateDay.textColors.also { tvDateDay.setTag(R.id.tvDateDay, it) }
        val day = holder.getView<View>(R.id.vw_point)
        tvDateDay.text = "${item.day}"
        if (selectPosition == data.indexOf(item)) {
            tvDateDay.isSelected = true
            day.isSelected = true
        } else {
            tvDateDay.isSelected = false
            // When a cell is not selected, its dot lights only when markType is 0.
            day.isSelected = item.markType == 0
        }
        if (item.type == -1) {
            tvDateDay.setTextColor(ContextCompat.getColor(mContext, R.color.gray_aaa))
            // Type -1 cancels the text highlight even on the selected cell, but its dot stays
            // selected.
            tvDateDay.isSelected = false

        } else {
            tvDateDay.setTextColor(defaultColors)
        }

    }

    fun setSelect(pos: Int) {
        selectPosition = pos
        // Rebinds every row so both the old and the new selection redraw.
        notifyDataSetChanged()
    }
}
