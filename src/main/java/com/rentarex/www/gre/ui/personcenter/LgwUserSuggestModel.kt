/*
 * Holds one suggestion entry for a multi-item list adapter.
 */
package com.rentarex.www.gre.ui.personcenter

import com.chad.library.adapter.base.entity.MultiItemEntity

data class LgwUserSuggestModel(
        val num: Int,
        val option: List<OptionModel>,
        val title: String,
        val type: Int
) : MultiItemEntity {
    /**
     * The type field doubles as the adapter's view type.
     */
    override fun getItemType(): Int =type

}
