/*
 * Binds one learning-record sentence per row, showing its HTML markup as styled text.
 */
package com.rentarex.www.gre.ui.activity.sentence.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.rentarex.www.gre.R
import com.rentarex.www.gre.common.adapter.QuikRecyclerAdapter
import com.rentarex.www.gre.ui.activity.sentence.bean.LearnRecordLineData
import com.rentarex.www.gre.util.HtmlUtil

class LearnRecordSentenceAdapter : QuikRecyclerAdapter<LearnRecordLineData>(R.layout.item_learn_record_sentence) {

    override fun convert(holder: BaseViewHolder, item: LearnRecordLineData) {
        // The view id is taken from com.privetix.video.R, not the app's own R class.
        holder.setText(com.privetix.video.R.id.tv_content, HtmlUtil.fromHtml(item.sentence))
    }
}
