/*
 * Binds course teacher entries to rows with a background that rotates by position, a remote
 * portrait, the name, up to two labels split from one string, and an HTML detail text.
 */
package com.rentarex.www.gre.ui.activity.course.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.privetix.video.R as LgwR
import com.rentarex.www.gre.R
import com.rentarex.www.gre.bean.responsebean.CourseDetailBean
import com.rentarex.www.gre.util.GlideUtils
import com.rentarex.www.gre.util.HtmlUtil

class CourseDetailClassTeacherAdapter :
        BaseQuickAdapter<CourseDetailBean.DataNewBean.TeacherBean, BaseViewHolder>(R.layout.item_course_detail_class_teacher) {

    override fun convert(helper: BaseViewHolder, item: CourseDetailBean.DataNewBean.TeacherBean) {

        // Positions 0, 1 and 2 map to backgrounds a, b and c, and the pattern then repeats every
        // three rows.
        when ((helper.layoutPosition + 1) % 3) {
            0 -> {
                helper.setImageResource(R.id.iv_bg, R.mipmap.teacher_bg_c)
            }
            1 -> {
                helper.setImageResource(R.id.iv_bg, R.mipmap.teacher_bg_a)
            }
            2 -> {
                helper.setImageResource(R.id.iv_bg, R.mipmap.teacher_bg_b)
            }
        }

        // The portrait path is appended to a fixed base address before loading.
        GlideUtils.loadImage(
                "https://static.example/" + item.image,
                helper.getView<ImageView>(R.id.iv_teacher)
        )

        helper.setText(R.id.tv_name, item.name)
        // Show up to two comma-separated labels
        val labels = item.label.split(",")
        // String.split always returns at least one element. An empty label therefore gives [""],
        // and tv_type1 is shown with blank text, while "a,b,c" shows a and b.
        if (labels.isNotEmpty()) {
            helper.setGone(R.id.tv_type1, true)
            helper.setText(R.id.tv_type1, labels[0])
            if (labels.size >= 2) {
                helper.setGone(R.id.tv_type2, true)
                helper.setText(R.id.tv_type2, labels[1])
            } else {
                helper.setGone(R.id.tv_type2, false)
            }
        } else {
            helper.setGone(R.id.tv_type1, false)
            helper.setGone(R.id.tv_type2, false)
        }


        // The rendered HTML is passed as a CharSequence here, so its styling is kept, unlike the
        // joined text in the other adapters.
        helper.setText(LgwR.id.tv_content, HtmlUtil.fromHtml(item.detail))


    }

}
