/*
 * Binds each audition teacher record to one list row, showing the name, up to two labels, the
 * introduction and a portrait over a background that rotates by position. BaseQuickAdapter calls
 * convert each time a row is bound or reused, so every branch sets the visibility of both label
 * views.
 */
package com.rentarex.www.gre.ui.activity.course.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.rentarex.www.gre.R
import com.rentarex.www.gre.bean.responsebean.teacher.AuditionTeacherData
import com.rentarex.www.gre.ui.widget.multiimageView.RoundImageView
import com.rentarex.www.gre.util.GlideUtils

class AuditionTeacherListAdapter :
    BaseQuickAdapter<AuditionTeacherData, BaseViewHolder>(R.layout.item_audition_teacher_list) {


    override fun convert(helper: BaseViewHolder, item: AuditionTeacherData) {
        helper.setText(R.id.tv_name, item.name)
        // A null first label hides both label views, even if a second label exists, because the
        // second is only checked inside the first's let block.
        if (item.label.size >= 1) {
            item.label[0]?.let {
                helper.setText(R.id.tv_type1, it)
                // In this BaseViewHolder API, true makes the view visible and false sets it to
                // GONE.
                helper.setGone(R.id.tv_type1, true)
                if (item.label.size >= 2) {
                    item.label[1]?.let {
                        helper.setGone(R.id.tv_type2, true)
                        helper.setText(R.id.tv_type2, it)
                    } ?: helper.setGone(R.id.tv_type2, false)

                } else {
                    helper.setGone(R.id.tv_type2, false)
                }
            } ?: run {
                helper.setGone(R.id.tv_type1, false)
                helper.setGone(R.id.tv_type2, false)
            }
        } else {
            helper.setGone(R.id.tv_type1, false)
            helper.setGone(R.id.tv_type2, false)
        }

        helper.setText(R.id.tv_direction, item.introduce)
        val view = helper.getView<RoundImageView>(R.id.iv_teacher)
        // Backgrounds cycle a, b, c: position 0 gives (0+1)%3=1 → bg_a, position 1 gives 2 → bg_b,
        // and position 2 gives 0 → bg_c.
        when ((helper.layoutPosition + 1) % 3) {
            0 -> {
                view.setBackgroundResource(R.mipmap.listen_bg_c)
            }
            1 -> {
                view.setBackgroundResource(R.mipmap.listen_bg_a)
            }
            2 -> {
                view.setBackgroundResource(R.mipmap.listen_bg_b)
            }
        }

        // The image goes into the same view whose background was just set, so the background shows
        // around or behind the loaded picture.
        GlideUtils.loadImage(
            "https://static.example/" + item.image,
            helper.getView<ImageView>(R.id.iv_teacher)
        )

    }


}
