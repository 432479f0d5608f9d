/*
 * Renders the class process as a vertical list of steps, each with a title and HTML content
 * flattened to newline-joined text. Every row except the last draws a dotted connector.
 */
package com.rentarex.www.gre.ui.activity.course.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.privetix.video.R as LgwR
import com.rentarex.www.gre.R
import com.rentarex.www.gre.bean.responsebean.CourseDetailBean
import com.rentarex.www.gre.util.HtmlUtil

class CourseDetailClassProcessAdapter :
    BaseQuickAdapter<CourseDetailBean.DataNewBean.ProcessBean, BaseViewHolder>(R.layout.item_course_detail_class_process) {

    override fun convert(helper: BaseViewHolder, item: CourseDetailBean.DataNewBean.ProcessBean) {


        // With 4 items, the row at position 3 gives 3+1 == 4, so its line is hidden.
        // setVisible(false) keeps the line's space in the layout.
        if (helper.layoutPosition + 1 == data.size) {
            helper.setVisible(R.id.vw_dotted_line, false)
        } else
            helper.setVisible(R.id.vw_dotted_line, true)


        helper.setText(R.id.tv_title, item.title)
        // An empty content list leaves tv_content blank. Otherwise the entries are rendered from
        // HTML and joined with "\n".
        var content = ""
        item.content.forEach {
            content = if (content.isEmpty()){
                "${HtmlUtil.fromHtml(it)}"
            }else
            "$content\n${HtmlUtil.fromHtml(it)}"
        }
        helper.setText(LgwR.id.tv_content, content)
    }

}
