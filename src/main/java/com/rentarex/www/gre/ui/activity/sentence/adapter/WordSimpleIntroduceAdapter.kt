/*
 * Binds each word entry to a row showing the word, its phonetic, its parse and an example
 * sentence, plus a collect icon that is filled when collect equals 1. The divider is hidden on the
 * last row, and taps on the collect icon go to the adapter's child-click listener.
 */
package com.rentarex.www.gre.ui.activity.sentence.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseViewHolder
import com.rentarex.www.gre.R
import com.rentarex.www.gre.common.adapter.QuikRecyclerAdapter
import com.rentarex.www.gre.ui.activity.sentence.bean.WordSimpleIntroData

class WordSimpleIntroduceAdapter constructor() : QuikRecyclerAdapter<WordSimpleIntroData>(R.layout.item_word_simple_intro_layout) {

    override fun convert(helper: BaseViewHolder, item: WordSimpleIntroData) {
        helper.setText(R.id.word, item.word)
        helper.setText(R.id.tv_symbol, item.phonetic)
        helper.setText(R.id.tv_translations, item.parse)
        helper.setText(R.id.tv_example, "例句：${item.example}")
        helper.getView<ImageView>(R.id.ivCollect).setImageResource(if (item.collect == 1) R.mipmap.split_goal_collect_pressed else R.mipmap.split_goal_collect_default)
        // With three items, the rows at positions 0 and 1 show the divider and the row at position
        // 2 hides it.
        helper.setVisible(R.id.vw_line, helper.absoluteAdapterPosition != data.size - 1)
        helper.addOnClickListener(R.id.ivCollect)

    }

}
