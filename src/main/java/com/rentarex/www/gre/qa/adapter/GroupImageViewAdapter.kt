/*
 * Adapter that loads each image URL string into one ImageView cell of a group avatar.
 */
package com.rentarex.www.gre.qa.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.rentarex.www.gre.R
import com.rentarex.www.gre.util.GlideUtils

/**
 * 群聊头像
 */
class GroupImageViewAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_group_image) {

    override fun convert(helper: BaseViewHolder, item: String?) {
        GlideUtils.loadImageFormCache(item, helper.getView<ImageView>(R.id.headView))
    }

    override fun getItemCount(): Int {
        // Caps the shown cells at six; extra URLs stay in data but are never bound, e.g. nine
        // items show six.
        return if (data.size <= 6) data.size else 6
    }
}
