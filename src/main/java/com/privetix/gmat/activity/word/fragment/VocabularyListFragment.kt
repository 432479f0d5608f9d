/*
 * Shows one category's vocabulary as a list. instance() puts catId and type in the arguments, and
 * initView reads them back. initData attaches WordListAdapter to the RecyclerView and starts one
 * API request for page 1, with up to 20 words. The request runs on the io scheduler, and the
 * result is handled on the main thread. Tapping an item's child view plays that word's us_audio.
 * getIdList reads the adapter's selection state so a caller can collect word ids.
 */
package com.privetix.gmat.activity.word.fragment

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.rentarex.www.gre.R
import com.rentarex.www.gre.bean.BaseBean
import com.rentarex.www.gre.bean.word.WordInfoBean
import com.rentarex.www.gre.bean.word.data.WordListData
import com.rentarex.www.gre.common.http.HttpUtils
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber
import com.rentarex.www.gre.mvp.BaseContract
import com.rentarex.www.gre.ui.BaseFragmentV2
import com.rentarex.www.gre.util.audio.helper.MediaPlayerHelp
import com.rentarex.www.gre.word.adapter.WordListAdapter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.base_recycler_view.*

class VocabularyListFragment : BaseFragmentV2<BaseContract.Presenter?>() {
    private var catId: String? = null
    private var type = 0
    private var page = 1
    private val pageSize = 20
    internal val wordListAdapter = WordListAdapter()


    override fun initPresenter(): BaseContract.Presenter? {
        return null
    }
    override fun setLayout(): Int {
        return R.layout.base_recycler_view
    }

    override fun initView() {
        arguments?.let {
            // A missing "type" key reads as 0 and a missing "catId" key reads as null, and both
            // are passed unchanged into the request.
            type = it.getInt("type")
            catId = it.getString("catId")
        }
    }

    override fun initData() {
        super.initData()
        recycle.layoutManager = LinearLayoutManager(activity)
        recycle.adapter = wordListAdapter
        // The US audio path of the tapped row goes to MediaPlayerHelp as given, even when the item
        // or its path is null.
        wordListAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = wordListAdapter.getItem(position)
            playAudio(item?.us_audio)
        }
        getWordData()

    }

    private fun playAudio(phoneticUs: String?) {
        MediaPlayerHelp.getInstance().setPath(phoneticUs, true)
    }

    companion object {
        /**
         * The "catId" and "type" keys must match the ones initView reads.
         */
        fun instance(catId: String, type: Int): VocabularyListFragment {
            val bundle = Bundle()
            val fragment = VocabularyListFragment()
            bundle.putString("catId",catId)
            bundle.putInt("type",type)
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun getWordData(){
        val observable = HttpUtils.getRestApi().getVocabList(catId, type, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(object : ProgressDialogSubcriber<BaseBean<WordListData?>>(activity){
            override fun onNext(baseResult: BaseBean<WordListData?>) {
                val words: Collection<WordInfoBean?>? = baseResult.data?.words
                // A null or empty word list leaves the adapter's current rows unchanged instead of
                // clearing them.
                if (words!=null&&!words.isEmpty()){
                    wordListAdapter.replaceData(words)
                }
            }
        })
    }

    // Returns the ids of the selected words, or of all words when none is selected
    fun getIdList():ArrayList<String>{
        var list = ArrayList<String>()
        val data = wordListAdapter.data
        data.forEach {
            if (it.isItemSelected){
                list.add(it.id.toString())

            }

        }
        // With 20 loaded words, 3 selected words give those 3 ids, and no selected words give all
        // 20.
        if (list.size==0){
            data.forEach {
                list.add(it.id.toString())
            }
        }
        return list
    }
}
