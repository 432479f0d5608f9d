/*
 * Lists the user's collected words or sentences, page by page from the server, and lets each row
 * be un-collected or re-collected in place. The type extra (1 for words, 2 for sentences) is read
 * in initBefore. It then selects the title, the adapter, the request parameter and whether tapping
 * a row opens the detail screen. CommonListActivity handles the list itself; this class supplies
 * the adapter, the layout manager and bindData, which fetches one page. Child clicks call
 * sentenceCollect and flip the row's collect flag only when the server reports success.
 */
package com.rentarex.www.gre.ui.activity.sentence.activity

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.rentarex.www.gre.R
import com.rentarex.www.gre.bean.BaseBean
import com.rentarex.www.gre.common.adapter.QuikRecyclerAdapter
import com.rentarex.www.gre.common.http.HttpUtils
import com.rentarex.www.gre.common.rx.SchedulerTransformer
import com.rentarex.www.gre.common.rx.subscriber.BaseObserver
import com.rentarex.www.gre.mvp.BasePresenter
import com.rentarex.www.gre.mvp.BaseView
import com.rentarex.www.gre.ui.activity.sentence.adapter.SentenceFavoritesLineAdapter
import com.rentarex.www.gre.ui.activity.sentence.adapter.SentenceFavoritesWordAdapter
import com.rentarex.www.gre.ui.activity.sentence.bean.SentenceCollectListData
import com.rentarex.www.gre.ui.personcenter.message.CommonListActivity

import io.reactivex.Observable

class SentenceFavoritesWordActivity : CommonListActivity<SentenceCollectListData, BasePresenter<Any, BaseView>>() {

    companion object {
        fun show(context: Context, type: Int) {             //收藏的类型  1.单词收藏    2.句子收藏
            var intent = Intent(context, SentenceFavoritesWordActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    /**
     * The title, getBaseAdapter and every request read this value, so it must be read from the
     * Intent before they run. It stays 1 when the extra is missing.
     */
    var type: Int = 1

    override fun initBefore() {
        super.initBefore()
        type = intent.getIntExtra("type", type)
        setTv_title(if (type == 1) R.string.str_word_favorite else R.string.str_line_favorite)
        setTopLeftButton()
    }

    override fun getBaseAdapter(): QuikRecyclerAdapter<SentenceCollectListData> {
        // Type 1 gets the word adapter; any other type gets the line adapter.
        return (if (type == 1) SentenceFavoritesWordAdapter() else SentenceFavoritesLineAdapter())
                as QuikRecyclerAdapter<SentenceCollectListData>
    }


    override fun setOnListItemClickListener(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Only sentence rows open the detail screen, passing the row's id. Taps on word rows are
        // ignored.
        if (type == 2) {
            val data = adapter!!.data[position] as SentenceCollectListData
            SentenceCollectLineDetailActivity.show(this, data.id)
        }
    }

    override fun setOnListItemChildClickListener(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Any child click sends a toggle for this row, whatever view was tapped, with the same
        // type used for the list.
        super.setOnListItemChildClickListener(adapter, view, position)
        val data = adapter.data[position] as SentenceCollectListData

        HttpUtils.getNewRestApi().sentenceCollect(type, data.id)
                .compose(SchedulerTransformer())
                .subscribe(object : BaseObserver<BaseBean<Any>>() {
                    override fun onSuccess(t: BaseBean<Any>) {
                        if (t.success()) {
                            // Flipping 1 to 0 un-collects the row. It stays in the list and is
                            // only redrawn, and the toast appears only when the new value is 0.
                            data.collect = 1 - data.collect

                            adapter.notifyItemChanged(position)

                            if (data.collect == 0)
                                ToastUtils.showShort("收藏已取消")
                        } else {
                            // When the server rejects the request, its message is shown and the
                            // flag stays unchanged.
                            ToastUtils.showShort(t.message)
                        }
                    }
                })

    }


    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    /**
     * Passes the page number through to the request and maps each response to its data list, which
     * is what the list base class consumes.
     */
    override fun bindData(page: Int): Observable<List<SentenceCollectListData>> {
        return HttpUtils.getNewRestApi().sentenceCollectList(type, page)
                .compose(SchedulerTransformer())
                .map { t -> t.data }
    }


}
