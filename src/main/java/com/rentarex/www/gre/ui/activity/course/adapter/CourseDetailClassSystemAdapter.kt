/*
 * Binds each class system entry to a row with its name, time and content, all taken directly from
 * the item.
 */
package com.rentarex.www.gre.ui.activity.course.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.privetix.video.R as LgwR
import com.rentarex.www.gre.R
import com.rentarex.www.gre.bean.responsebean.CourseDetailBean

class CourseDetailClassSystemAdapter :
    BaseQuickAdapter<CourseDetailBean.DataNewBean.SystemBean, BaseViewHolder>(R.layout.item_course_detail_class_system) {

    override fun convert(helper: BaseViewHolder, item: CourseDetailBean.DataNewBean.SystemBean) {
        // The same name fills both the left title and the main title views.
        helper.setText(R.id.tv_left_title, item.name)
        helper.setText(R.id.tv_title, item.name)
        helper.setText(R.id.tv_class_num, item.time)
        helper.setText(LgwR.id.tv_content, item.content)

    }

}
