/*
 * Binds a collected-word row with the word, phonetic, parse text, an example sentence and a
 * collect icon that follows the collect flag. The divider under the row is hidden on the last
 * item, and icon taps go to the host's item-child click listener.
 */
package com.rentarex.www.gre.ui.activity.sentence.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseViewHolder
import com.rentarex.www.gre.R
import com.rentarex.www.gre.common.adapter.QuikRecyclerAdapter
import com.rentarex.www.gre.ui.activity.sentence.bean.SentenceCollectListData

class SentenceFavoritesWordAdapter : QuikRecyclerAdapter<SentenceCollectListData>(R.layout.item_word_simple_intro_layout) {

    override fun convert(holder: BaseViewHolder, item: SentenceCollectListData) {
        holder.setText(R.id.word, item.word)
        holder.setText(R.id.tv_symbol, item.phonetic)
        holder.setText(R.id.tv_word_line, item.parse)
        // The example text always gets the "例句：" prefix, even when item.example is empty.
        holder.setText(R.id.tv_example, "例句：${item.example}")
        holder.getView<ImageView>(R.id.ivCollect).setImageResource(if (item.collect == 1) R.mipmap.split_goal_collect_pressed else R.mipmap.split_goal_collect_default)
        // Hides the divider on the last row only; with 5 items, position 4 equals data.size - 1
        // and its line is hidden.
        holder.setVisible(R.id.vw_line, holder.absoluteAdapterPosition != data.size - 1)
        // Registers the icon so the host's item-child click listener receives its taps.
        holder.addOnClickListener(R.id.ivCollect)
    }
}
