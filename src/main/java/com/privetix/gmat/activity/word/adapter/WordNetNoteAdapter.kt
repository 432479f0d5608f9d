package com.privetix.gmat.activity.word.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.rentarex.www.gre.R
import com.rentarex.www.gre.bean.word.WordDetailInfo
import com.rentarex.www.gre.common.adapter.QuikRecyclerAdapter

/**
 * 单词详情 网友助记
 */
class WordNetNoteAdapter : QuikRecyclerAdapter<WordDetailInfo.Mnemonic>(R.layout.item_word_net_note) {

    override fun convert(helper: BaseViewHolder, item: WordDetailInfo.Mnemonic) {
        helper.setText(R.id.tvContent, item.content)
    }
}
