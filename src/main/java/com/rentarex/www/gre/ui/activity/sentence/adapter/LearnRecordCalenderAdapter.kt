/*
 * Binds one calendar day cell per TimeBean, showing the day number with a colour and a marker dot
 * chosen from the item's type, markType and the selected position. Setting selectPosition redraws
 * every cell, so only one type-0 day at a time is drawn as selected.
 */
package com.rentarex.www.gre.ui.activity.sentence.adapter

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseViewHolder
import com.rentarex.www.gre.R
import com.rentarex.www.gre.common.adapter.QuikRecyclerAdapter
import com.rentarex.www.gre.ui.activity.sentence.bean.TimeBean

class LearnRecordCalenderAdapter : QuikRecyclerAdapter<TimeBean>(R.layout.item_learn_record_calender_day) {

    /**
     * -1 matches no row, so no day starts selected; each assignment refreshes the whole list.
     */
    var selectPosition = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: TimeBean) {
        val dateDay = holder.getView<TextView>(R.id.tvDateDay)
        val dateDayLab = holder.getView<TextView>(R.id.tvDateDayLab)
        val day = holder.getView<View>(R.id.vw_point)
        dateDay.text = "${item.day}"
        val select = ContextCompat.getColor(mContext, R.color.white)
        val unSelect = ContextCompat.getColor(mContext, R.color.font_dark_dark)
        // Only type-0 days can be drawn as selected; other types are always grey with their dot
        // selected.
        if (item.type == 0) {
            dateDay.setTextColor(unSelect)
            // Compares the holder's position with the stored index; for example, selectPosition =
            // 3 highlights only the fourth cell, with white text and a selected dot.
            if (selectPosition == holder.adapterPosition) {
                dateDay.isSelected = true
                dateDay.setTextColor(select)
                dateDayLab.text = ""
                day.isSelected = true
            } else {
                dateDay.isSelected = false
                dateDay.setTextColor(unSelect)
                dateDayLab.text = ""
                // An unselected type-0 day shows a selected dot only when markType is 0.
                day.isSelected = item.markType == 0
            }
        }
        else {
            // The label is cleared in every branch, so a recycled cell never keeps old text.
            dateDay.isSelected = false
            dateDayLab.text = ""
            dateDay.setTextColor(ContextCompat.getColor(mContext, R.color.gray_aaa))
            day.isSelected = true
        }
    }
}
