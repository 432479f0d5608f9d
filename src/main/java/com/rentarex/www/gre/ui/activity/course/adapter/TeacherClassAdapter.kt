/*
 * Fills each teacher-course row with the course image, its title and a start-time label.
 */
package com.rentarex.www.gre.ui.activity.course.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.rentarex.www.gre.R
import com.rentarex.www.gre.bean.responsebean.TeacherDetailBean
import com.rentarex.www.gre.util.GlideUtils

class TeacherClassAdapter :
    BaseQuickAdapter<TeacherDetailBean.CoursesBean, BaseViewHolder>(R.layout.item_teacher_class) {

    override fun convert(helper: BaseViewHolder, item: TeacherDetailBean.CoursesBean) {
        // item.image is treated as a relative path and is appended to the fixed host before Glide
        // loads it.
        GlideUtils.loadImage("https://host.example/" + item.image, helper.getView<ImageView>(R.id.iv_image))
        helper.setText(R.id.tv_title, item.title)
        // The start-time text is constant and does not come from the item.
        helper.setText(R.id.tv_time, "开课时间：随时开课")
    }
}
