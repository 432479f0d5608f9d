/*
 * Fills each word row with the word, its US phonetic and its trimmed translation, and registers
 * the play icon for child clicks.
 */
package com.privetix.gmat.activity.word.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.rentarex.www.gre.R
import com.rentarex.www.gre.bean.word.WordInfoBean
import com.rentarex.www.gre.common.adapter.QuikRecyclerAdapter

class WordListAdapter : QuikRecyclerAdapter<WordInfoBean>(R.layout.item_word_list_view) {

    override fun convert(helper: BaseViewHolder, item: WordInfoBean) {
        helper.setText(R.id.tvEnglish, item.word)
        helper.setText(R.id.tvEnglishPhonetic, item.phonetic_us)
        // Trimming drops leading and trailing whitespace from the translation before display.
        helper.setText(R.id.tvChinese, item.translate.trim())

        // Taps on the play icon go to the adapter's item-child click listener, not the row's item
        // click listener.
        helper.addOnClickListener(R.id.ivPlay)
    }
}
