/*
 * Shows each purchase notice as an icon chosen from keywords in its title, the title itself, and
 * its HTML paragraphs joined into plain text.
 */
package com.rentarex.www.gre.ui.activity.course.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.privetix.video.R as LgwR
import com.rentarex.www.gre.R
import com.rentarex.www.gre.bean.responsebean.CourseDetailBean
import com.rentarex.www.gre.util.HtmlUtil

class CourseDetailBuyTipAdapter :
    BaseQuickAdapter<CourseDetailBean.DataNewBean.NoticeBean, BaseViewHolder>(R.layout.item_course_detail_buy_tip) {

    override fun convert(helper: BaseViewHolder, item: CourseDetailBean.DataNewBean.NoticeBean) {

        item.apply {
            // The first keyword found in the title picks the icon. A title that matches no keyword
            // falls back to the prompt icon, so the ImageView is always set on reused rows.
            if (title.contains("特别提示")) {
                helper.setImageResource(R.id.iv_image,R.mipmap.notice_prompt)
            } else if (title.contains("课程说明")) {
                helper.setImageResource(R.id.iv_image,R.mipmap.notice_course)
            } else if (title.contains("服务说明")) {
                helper.setImageResource(R.id.iv_image,R.mipmap.notice_sercive)
            } else if (title.contains("版权声明")) {
                helper.setImageResource(R.id.iv_image,R.mipmap.notice_copyright)
            } else {
                helper.setImageResource(R.id.iv_image,R.mipmap.notice_prompt)
            }
        }
        helper.setText(R.id.tv_title,item.title)

        // Each HTML entry is rendered and then turned into a String by the template, so styling is
        // dropped. For example, ["<b>A</b>", "B"] becomes "A\nB", and an empty list gives empty
        // text.
        var content = ""
        item.content.forEach {
            content = if (content.isEmpty()){
                "${HtmlUtil.fromHtml(it)}"
            }else
                "$content\n${HtmlUtil.fromHtml(it)}"
        }
        helper.setText(LgwR.id.tv_content,content)
    }

}
