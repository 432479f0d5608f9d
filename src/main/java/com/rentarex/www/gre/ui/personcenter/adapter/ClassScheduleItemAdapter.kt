/*
 * Binds ClassScheduleData sections to a list: header entries show their header text, other entries
 * show the time, subject and room word of item.t.
 */
package com.rentarex.www.gre.ui.personcenter.adapter

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.rentarex.www.gre.R

class ClassScheduleItemAdapter(data: List<ClassScheduleData>) : BaseSectionQuickAdapter<ClassScheduleData, BaseViewHolder>(R.layout.item_class_schedule, R.layout.item_class_schedule_header, data) {
    /**
     * Used for header entries, inflated from item_class_schedule_header.
     */
    override fun convertHead(helper: BaseViewHolder, item: ClassScheduleData) {
        helper.setText(R.id.class_header, item.header)
    }

    override fun convert(helper: BaseViewHolder, item: ClassScheduleData) {
        helper.setText(R.id.class_time, item.t.time)
            .setText(R.id.class_name, item.t.subject)
            .setText(R.id.class_password, item.t.room.studentWord).addOnClickListener(R.id.btn_join)
    }
}
