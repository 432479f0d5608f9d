/*
 * Switches a search placeholder between a progress bar and a message text, both inflated from one
 * layout into this view. showLoading and showEmptyText each show one of the two and set the other
 * to GONE, so only one takes up space at a time. Which one is visible before either call is
 * decided by the layout.
 */
package com.rentarex.www.gre.qa.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.rentarex.www.gre.R

class SearchLoadingView : RelativeLayout {
    /**
     * Nullable because findViewById returns null when the layout lacks the id; every use goes
     * through ?. so a missing view is skipped.
     */
    private val emptyViewLogin: ProgressBar?
    private val emptyText: TextView?
    private val emptyView: View

    constructor(context: Context?) : super(context) {
        val emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_search_empty, this)
        this.emptyView = emptyView
        emptyViewLogin = emptyView.findViewById(R.id.loading_pb)
        emptyText = emptyView.findViewById(R.id.txt_empty)


    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        val emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_search_empty, this)
        this.emptyView = emptyView
        emptyViewLogin = emptyView.findViewById(R.id.loading_pb)
        emptyText = emptyView.findViewById(R.id.txt_empty)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        val emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_search_empty, this)
        this.emptyView = emptyView
        emptyViewLogin = emptyView.findViewById(R.id.loading_pb)
        emptyText = emptyView.findViewById(R.id.txt_empty)
    }


    fun showEmptyText(string: String) {
        emptyViewLogin?.visibility = View.GONE
        emptyText?.visibility = View.VISIBLE
        emptyText?.text = string
    }

    fun showLoading() {
        emptyViewLogin?.visibility = View.VISIBLE
        // The previous message stays in emptyText, only hidden, until the next showEmptyText call
        // replaces it.
        emptyText?.visibility = View.GONE
    }
}
