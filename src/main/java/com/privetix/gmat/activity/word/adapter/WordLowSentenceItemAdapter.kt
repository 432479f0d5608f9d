/*
 * Shows each sentence as one line of text in tvContent, with the English and Chinese parts joined
 * by two tab characters.
 */
package com.privetix.gmat.activity.word.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.rentarex.www.gre.R
import com.rentarex.www.gre.bean.word.WordDetailInfo
import com.rentarex.www.gre.common.adapter.QuikRecyclerAdapter

class WordLowSentenceItemAdapter : QuikRecyclerAdapter<WordDetailInfo.Sentence>(R.layout.item_word_detail_word_low_sentence_item){
    override fun convert(helper: BaseViewHolder, item: WordDetailInfo.Sentence) {
        helper.setText(R.id.tvContent, item.english +"\t\t"+item.chinese)
    }
}
