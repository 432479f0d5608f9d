/*
 * Renders one row per practice day. The row shows the day's name plus a colour, status label and
 * lock icon, picked from its status and select fields.
 */
package com.rentarex.www.gre.ui.activity.course.practice.adpter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.rentarex.www.gre.R
import com.rentarex.www.gre.bean.BrushPracticeDayTitleBean

class BrushChooseQuestionDayAdapter: BaseQuickAdapter<BrushPracticeDayTitleBean.ListBean, BaseViewHolder>(
    R.layout.item_brush_choose_question_day) {
    override fun convert(helper: BaseViewHolder, item: BrushPracticeDayTitleBean.ListBean) {
        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        val tvStatus = helper.getView<TextView>(R.id.tv_status)
        val ivLock = helper.getView<ImageView>(R.id.iv_lock)
        tvTitle.text = item.name
        // The order of the checks matters. Status 3 is tested before select, so a finished day
        // that is also selected shows as completed in green.
        if (item.status == 3) {
            tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_666))
            tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.font_word_green))
            tvStatus.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the lock's space, so row widths stay the same
            // across states.
            ivLock.visibility = View.INVISIBLE
            tvStatus.text = "已完成"
//                继续
        } else if (item.select == 1) {
            tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.adaptive_continue))
            tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.adaptive_continue))
            tvStatus.visibility = View.VISIBLE
            ivLock.visibility = View.INVISIBLE
            tvStatus.text = "进行中"
        } else if (item.status != 1) {
            tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_666))
            tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_666))
            tvStatus.visibility = View.VISIBLE
            ivLock.visibility = View.INVISIBLE
            tvStatus.text = "未完成"
        } else {
            tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_666))
            tvStatus.visibility = View.INVISIBLE
            ivLock.visibility = View.VISIBLE
            tvStatus.text = "未开始"
        }
    }
}
