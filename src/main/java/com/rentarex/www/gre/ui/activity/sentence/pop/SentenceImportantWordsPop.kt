/*
 * Shows a centered popup with a close icon and a vertical list of words, and reports the id of a
 * word through the callback when that row's collect icon is tapped. setData can be called before
 * or after the content view is built: it stores the list and passes it to the adapter, and
 * initPopupContent applies the stored list again once the views exist.
 */
package com.rentarex.www.gre.ui.activity.sentence.pop

import android.content.Context
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.rentarex.www.gre.R
import com.rentarex.www.gre.ui.activity.sentence.adapter.WordSimpleIntroduceAdapter
import com.rentarex.www.gre.ui.activity.sentence.bean.WordSimpleIntroData
import com.rentarex.www.gre.util.helper.OnNormalCallBack

class SentenceImportantWordsPop(context: Context, var callBack: OnNormalCallBack) :
        CenterPopupView(context) {

    /**
     * The XPopup wrapper is built on the first showPop; after that, showPop only calls show()
     * again on this popup.
     */
    var show: BasePopupView? = null

    fun showPop() {
        if (show != null) {
            show()
        } else {
            show = XPopup.Builder(context)
                    .dismissOnTouchOutside(true)
                    .dismissOnBackPressed(true)
                    .asCustom(this)
                    .show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_sentence_important_words
    }

    /**
     * The collect click looks up the id by position in this list, so it has to match the list the
     * adapter shows.
     */
    private var data: List<WordSimpleIntroData> = arrayListOf()
    val adapter by lazy {
        WordSimpleIntroduceAdapter()
    }

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<ImageView>(R.id.iv_close)
                .setOnClickListener {
                    dismiss()
                }
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // Applies a list passed to setData before the content view existed.
        adapter.setNewData(data)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.ivCollect) {
                callBack.onSuccess(data[position].id)
            }
        }
    }

    /**
     * Returns this so it can be chained before showPop.
     */
    fun setData(data: List<WordSimpleIntroData>): SentenceImportantWordsPop {
        this.data = data
        adapter.setNewData(data)
        return this
    }
}
