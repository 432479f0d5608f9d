/*
 * Binds word entries into list rows that carry a selection checkbox, and reports each user toggle
 * to one listener as add or sub so a caller can keep a running count. The bulk methods flip every
 * entry's flag and redraw without calling that listener.
 */
package com.rentarex.www.gre.word.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseViewHolder
import com.rentarex.www.gre.R
import com.rentarex.www.gre.bean.word.WordInfoBean
import com.rentarex.www.gre.common.adapter.QuikRecyclerAdapter

class WordListAdapter : QuikRecyclerAdapter<WordInfoBean>(R.layout.item_word_list_view) {

    private var mOnNumChangeListener: OnNumChangeListener? = null

    override fun convert(helper: BaseViewHolder, item: WordInfoBean) {
        helper.setText(R.id.item_word, item.word)
        helper.setText(R.id.item_phonetic, item.phonetic_us)
        val info = item.translate.trim()
        helper.setText(R.id.item_translate, info)
        helper.addOnClickListener(R.id.ivPlay)

        val itemCb = helper.getView(R.id.item_select) as CheckBox
        // Detaching first stops a recycled row's old lambda from firing when the box is restored
        // from the bean, which would miscount.
        itemCb.setOnCheckedChangeListener(null)
        itemCb.isChecked = item.isItemSelected
        itemCb.setOnCheckedChangeListener { _, isChecked ->
            item.isItemSelected = isChecked
            if (isChecked) mOnNumChangeListener?.add() else mOnNumChangeListener?.sub()
        }

    }

    fun selectAll() {
        for (bean in data) {
            bean.isItemSelected = true
        }
        notifyDataSetChanged()
    }

    fun clearAll() {
        for (bean in data) {
            bean.isItemSelected = false
        }
        notifyDataSetChanged()
    }

    fun invertAll() {
        for (bean in data) {
            bean.isItemSelected = !bean.isItemSelected
        }
        notifyDataSetChanged()
    }

    /**
     * Only one listener is held, so a later call replaces the earlier one.
     */
    fun addNumChangeListener(listener: OnNumChangeListener) {
        mOnNumChangeListener = listener
    }

    interface OnNumChangeListener {
        fun add()
        fun sub()
    }
}
