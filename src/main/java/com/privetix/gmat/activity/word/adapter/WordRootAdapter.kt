/*
 * Adapter for Mnemonic items using item_word_detail_word_root. Its convert binds nothing, so each
 * row shows only the layout's own static content.
 */
package com.privetix.gmat.activity.word.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.rentarex.www.gre.R
import com.rentarex.www.gre.bean.word.WordDetailInfo
import com.rentarex.www.gre.common.adapter.QuikRecyclerAdapter

class WordRootAdapter : QuikRecyclerAdapter<WordDetailInfo.Mnemonic>(R.layout.item_word_detail_word_root) {

    override fun convert(helper: BaseViewHolder, item: WordDetailInfo.Mnemonic) {
    }
}
