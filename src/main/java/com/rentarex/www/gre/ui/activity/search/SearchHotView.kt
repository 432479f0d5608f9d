/*
 * Shows a three-column grid of hot search terms and passes the tapped term to a listener. Each
 * constructor inflates the layout, attaches a SearchHotAdapter to the RecyclerView, starts the
 * request through getData, then installs the item click handler. The response goes from getData to
 * dealData, which wraps each string in a SearchHotBean and replaces the adapter contents. The
 * click handler reads the listener when the click happens, so a listener set after construction
 * still receives clicks.
 */
package com.rentarex.www.gre.ui.activity.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rentarex.www.gre.R
import com.rentarex.www.gre.bean.bean.SearchData
import com.rentarex.www.gre.bean.bean.SearchHotBean
import com.rentarex.www.gre.common.http.HttpUtils
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat
import com.rentarex.www.gre.common.rx.subscriber.BaseObserver
import com.rentarex.www.gre.ui.activity.search.adapter.SearchHotAdapter

class SearchHotView : RelativeLayout {

    /**
     * Assigned in every constructor before getData runs, which is why dealData and the click
     * handler use !! on it.
     */
    private var searchHotAdapter: SearchHotAdapter? = null


    private lateinit var searchList: RecyclerView

    private var onChooseListener: OnChooseListener? = null

    constructor(context: Context) : super(context) {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_search_hot, this)
        searchList = view.findViewById(R.id.search_hot)
        searchHotAdapter = SearchHotAdapter()
        // Span count 3: for example, seven terms fill rows of three, three and one.
        searchList.layoutManager = GridLayoutManager(context, 3)
        searchList.adapter = searchHotAdapter
        // The request starts inside the constructor, so each new instance fetches the list once.
        getData()
        // The position indexes the adapter's current data. If no listener is set, a tap does
        // nothing.
        searchHotAdapter?.setOnItemClickListener { adapter, view, position ->
            onChooseListener?.onChoose((searchHotAdapter!!.getItem(position) as SearchHotBean).name)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_search_hot, this)
        searchList = view.findViewById(R.id.search_hot)
        searchHotAdapter = SearchHotAdapter()
        searchList.layoutManager = GridLayoutManager(context, 3)
        searchList.adapter = searchHotAdapter
        getData()
        searchHotAdapter?.setOnItemClickListener { adapter, view, position ->
            onChooseListener?.onChoose((searchHotAdapter!!.getItem(position) as SearchHotBean).name)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_search_hot, this)
        searchList = view.findViewById(R.id.search_hot)
        searchHotAdapter = SearchHotAdapter()
        searchList.layoutManager = GridLayoutManager(context, 3)
        searchList.adapter = searchHotAdapter
        getData()
        searchHotAdapter?.setOnItemClickListener { adapter, view, position ->
            onChooseListener?.onChoose((searchHotAdapter!!.getItem(position) as SearchHotBean).name)
        }
    }

    fun setOnChooseListener(onChooseListener: OnChooseListener?) {
        this.onChooseListener = onChooseListener
    }


    /**
     * Only onSuccess is overridden, so failures are left to BaseObserver.
     */
    private fun getData() {
        HttpUtils.getRestApi().searchHot
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(object : BaseObserver<SearchData>() {
                    override fun onSuccess(t: SearchData) {
                        dealData(t.data)
                    }
                })
    }

    private fun dealData(data: List<String>?) {
        // A null or empty result returns early and leaves whatever the grid already shows. It does
        // not clear the grid.
        if (data == null || data.size == 0) return
        val list = ArrayList<SearchHotBean>()
        data.forEach {
            val bean = SearchHotBean()
            bean.name = it
            list.add(bean)
        }
        // replaceData swaps the whole list. For example, ["a","b"] becomes two beans filling the
        // first row.
        searchHotAdapter!!.replaceData(list)
    }

    /**
     * Receives the name string of the tapped item.
     */
    interface OnChooseListener {
        fun onChoose(hot: String)
    }

}
