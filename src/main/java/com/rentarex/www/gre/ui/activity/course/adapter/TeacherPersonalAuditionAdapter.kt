/*
 * Shows one audition video cover per grid cell. The only bound field is the image.
 */
package com.rentarex.www.gre.ui.activity.course.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.rentarex.www.gre.R
import com.rentarex.www.gre.bean.responsebean.TeacherDetailBean
import com.rentarex.www.gre.util.GlideUtils

class TeacherPersonalAuditionAdapter()
    : BaseQuickAdapter<TeacherDetailBean.AuditionBean, BaseViewHolder>(R.layout.item_teacher_personal_audition) {

    override fun convert(helper: BaseViewHolder, item: TeacherDetailBean.AuditionBean) {
        // Clicks on a cell are handled by TeacherPersonalFragment, which reads the item's sdk.
        GlideUtils.loadImage("https://host.example/" + item.image, helper.getView<ImageView>(R.id.iv_image))
    }
}
