/*
 * Binds each BrustActTypeData item to a row with an icon and a title.
 */
package com.rentarex.www.gre.ui.activity.course.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.rentarex.www.gre.R
import com.rentarex.www.gre.bean.responsebean.BrustActTypeData

class BrustActTypeAdapter : BaseQuickAdapter<BrustActTypeData, BaseViewHolder>(R.layout.item_brust_act_type) {

    override fun convert(helper: BaseViewHolder, item: BrustActTypeData) {
        // item.img is used directly as a drawable resource id, so it must name a resource packaged
        // in the app.
        helper.getView<ImageView>(R.id.iv_image).setImageResource(item.img)
        helper.setText(R.id.tv_title, item.title)

    }

}
