/*
 * Shows a learning record as groups, where each outer row holds a list of LearnRecordLineData
 * shown in its own nested vertical list. Tapping a sentence in a group opens its detail screen
 * using the sentence id.
 */
package com.rentarex.www.gre.ui.activity.sentence.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder
import com.rentarex.www.gre.R
import com.rentarex.www.gre.common.adapter.QuikRecyclerAdapter
import com.rentarex.www.gre.ui.activity.sentence.activity.SentenceCollectLineDetailActivity
import com.rentarex.www.gre.ui.activity.sentence.bean.LearnRecordLineData

class LearnRecordDetailAdapter : QuikRecyclerAdapter<List<LearnRecordLineData>>(R.layout.item_sentence_learn_record) {

    override fun convert(holder: BaseViewHolder, item: List<LearnRecordLineData>) {
        // A new child adapter and layout manager are made on each bind, so a recycled row never
        // shows the group it held before.
        val childAdapter = LearnRecordSentenceAdapter()
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        recyclerView.adapter = childAdapter
        childAdapter.setNewData(item)
        // The lambda's adapter is the child adapter, so the position indexes sentences within this
        // group, not the outer rows.
        childAdapter.setOnItemClickListener { adapter, view, position ->
            val sentenceId = (adapter.data[position] as LearnRecordLineData).id
            SentenceCollectLineDetailActivity.show(mContext, sentenceId)
        }
    }
}
