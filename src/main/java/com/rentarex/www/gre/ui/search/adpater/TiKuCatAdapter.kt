/*
 * Binds each SourceBean to an item_search_tiku_cat cell: name and type text, the type label tinted
 * with the bean's color, and a white card when isHavePermission is true or a grey one when it is
 * false.
 */
package com.rentarex.www.gre.ui.search.adpater

import android.graphics.Color
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.rentarex.www.gre.R
import com.rentarex.www.gre.bean.search.SearchTikuBean

class TiKuCatAdapter : BaseQuickAdapter<SearchTikuBean.SourceBean, BaseViewHolder>(R.layout.item_search_tiku_cat) {
    override fun convert(helper: BaseViewHolder, item: SearchTikuBean.SourceBean) {
        helper.setText(R.id.tvTitle, item.name)
        helper.setText(R.id.tvLevel, item.type)
        // Color.parseColor throws IllegalArgumentException unless color is a parseable string such
        // as #RRGGBB.
        helper.getView<TextView>(R.id.tvLevel)
            .setBackgroundColor(Color.parseColor(item.color))

        helper.getView<CardView>(R.id.scardSearch)
            .setCardBackgroundColor(Color.parseColor(if (item.isHavePermission) "#FFFFFF" else "#EBEBEB"))

    }
}
