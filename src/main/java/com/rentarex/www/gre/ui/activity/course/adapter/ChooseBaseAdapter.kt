/*
 * Lists base options as text rows and highlights one chosen row through the selected state of its
 * text view.
 */
package com.rentarex.www.gre.ui.activity.course.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.privetix.video.R as LgwR
import com.rentarex.www.gre.R
import com.rentarex.www.gre.bean.responsebean.CourseDetailBean

class ChooseBaseAdapter : BaseQuickAdapter<CourseDetailBean.AuditionDataBean.BaseBean, BaseViewHolder>(R.layout.item_choose_base) {

    /**
     * A value of -1 matches no row, because a bound row's layoutPosition is never negative.
     */
    private var selectPosition = -1

    override fun convert(helper: BaseViewHolder, item: CourseDetailBean.AuditionDataBean.BaseBean) {
            helper.getView<TextView>(LgwR.id.tv_content).isSelected = selectPosition == helper.layoutPosition
            helper.setText(LgwR.id.tv_content, item.name)


    }

    /**
     * notifyDataSetChanged rebinds every row, so the previously selected row is cleared and the
     * new one is highlighted.
     */
    fun setSelect(position: Int) {
        selectPosition = position
        notifyDataSetChanged()
    }

}
