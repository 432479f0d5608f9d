/*
 * Binds a collected-sentence row: the sentence HTML as styled text and a collect icon whose image
 * follows the collect flag. Taps on the icon go to the hosting screen's item-child click listener.
 */
package com.rentarex.www.gre.ui.activity.sentence.adapter

import android.text.Html
import android.widget.ImageView

import com.chad.library.adapter.base.BaseViewHolder
import com.rentarex.www.gre.R
import com.rentarex.www.gre.common.adapter.QuikRecyclerAdapter
import com.rentarex.www.gre.ui.activity.sentence.bean.SentenceCollectListData

class SentenceFavoritesLineAdapter : QuikRecyclerAdapter<SentenceCollectListData>(R.layout.item_sentence_favorites_line) {

    override fun convert(holder: BaseViewHolder, item: SentenceCollectListData) {
        holder.setText(R.id.sentence, Html.fromHtml(item.sentence))
        val ivCollect = holder.getView<ImageView>(R.id.ivCollect)
        // Only collect == 1 shows the pressed icon; any other value shows the default icon.
        ivCollect.setImageResource(if (item.collect == 1) R.mipmap.split_goal_collect_pressed else R.mipmap.split_goal_collect_default)
        // Without this registration, taps on the icon would not reach the item-child click
        // listener.
        holder.addOnClickListener(R.id.ivCollect)

    }
}
