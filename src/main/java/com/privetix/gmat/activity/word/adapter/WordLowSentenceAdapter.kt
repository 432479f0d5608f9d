/*
 * Renders each LowSentence group as an optional type label above a nested vertical list. Every
 * bind builds a fresh WordLowSentenceItemAdapter and LinearLayoutManager for rv_sentence and fills
 * it with item.content.
 */
package com.privetix.gmat.activity.word.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.rentarex.www.gre.R
import com.rentarex.www.gre.bean.word.WordDetailInfo
import com.rentarex.www.gre.common.adapter.QuikRecyclerAdapter

class WordLowSentenceAdapter : QuikRecyclerAdapter<WordDetailInfo.LowSentence>(R.layout.item_word_detail_word_low_sentence) {

    override fun convert(helper: BaseViewHolder, item: WordDetailInfo.LowSentence) {
        val tvWordType = item.type
        // The second argument means visible, so an empty type hides the label.
        helper.setGone(R.id.tv_word_type,tvWordType.isNotEmpty())
        helper.setText(R.id.tv_word_type, item.type)

        val adapter =  WordLowSentenceItemAdapter()
        val rv = helper.getView<RecyclerView>(R.id.rv_sentence)
        rv.adapter = adapter
        rv.layoutManager = LinearLayoutManager(
            mContext
        )
        adapter.setNewData(item.content)
    }
}
