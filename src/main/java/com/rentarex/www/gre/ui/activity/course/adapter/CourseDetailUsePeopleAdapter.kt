/*
 * Shows each string item in one of two alternating text layouts: even positions show ly_text1 with
 * tv_content1, odd positions show ly_text2 with tv_content2. Positions 0 to 3 also get a fixed
 * image and title. The text is first split with a newline at 4/9 of its length. After layout, if
 * it still spans more than two lines, it is re-split at the midpoint.
 */
package com.rentarex.www.gre.ui.activity.course.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.rentarex.www.gre.R

class CourseDetailUsePeopleAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_course_detail_use_people) {

    override fun convert(helper: BaseViewHolder, item: String) {
        // Uses integer division: an 18-character item gives 18*4/9 = 8, so the text becomes 8
        // characters, a newline, then the remaining 10.
        val content = item.substring(0, item.length * 4 / 9) + "\n" + item.substring(item.length * 4 / 9);
        // True for layoutPosition 0, 2, 4 and so on, which use the first layout; odd positions
        // fall to the else branch.
        if ((helper.layoutPosition + 1) % 2 != 0) {
            val tv1 = helper.getView<TextView>(R.id.tv_content1)
            helper.setGone(R.id.ly_text1, true)
            helper.setGone(R.id.ly_text2, false)
            // Only positions 0 and 2 set an image and title in this branch.
            if (helper.layoutPosition == 0) {
                helper.setImageResource(R.id.iv_image, R.mipmap.group_pic_a)
                helper.setText(R.id.tv_title1, "目标分数")
            } else if (helper.layoutPosition == 2) {
                helper.setImageResource(R.id.iv_image, R.mipmap.group_pic_c)
                helper.setText(R.id.tv_title1, "备考时间")
            }

            tv1.text = content
            // If the text still wraps beyond two lines, split it at the middle instead
            tv1.post {
                // lineCount is read inside post so that it reflects the measured TextView rather
                // than the state before layout.
                if (tv1.lineCount > 2) {
                    // The midpoint split gives an 18-character item 9 and 9 characters.
                    val newConetnt = item.substring(0, item.length / 2) + "\n" + item.substring(item.length / 2);
                    tv1.text = newConetnt
                }
            }
        } else {
            val tv2 = helper.getView<TextView>(R.id.tv_content2)
            helper.setGone(R.id.ly_text1, false)
            helper.setGone(R.id.ly_text2, true)
            // Only positions 1 and 3 set an image and title in this branch.
            if (helper.layoutPosition == 1) {
                helper.setImageResource(R.id.iv_image, R.mipmap.group_pic_b)
                helper.setText(R.id.tv_title2, "备考阶段")
            } else if (helper.layoutPosition == 3) {
                helper.setImageResource(R.id.iv_image, R.mipmap.group_pic_d)
                helper.setText(R.id.tv_title2, "学习自觉性")
            }
            tv2.text = content
            tv2.post {
                if (tv2.lineCount > 2) {
                    val newConetnt = item.substring(0, item.length / 2) + "\n" + item.substring(item.length / 2);
                    tv2.text = newConetnt
                }
            }
        }
    }
}
