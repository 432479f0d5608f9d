/*
 * Shows the words of one category, filtered by a familiarity type and a study day, and lets the
 * user pick words to read aloud or review. initView sets up a four-column filter grid, the word
 * list and the buttons. Every filter or day change calls getWordData with the current curType and
 * curDay. That call fetches on the io scheduler, then on the main thread it fills the list and
 * resets the selection counter and toggles. The day popup is built from the first type-0 response
 * that carries days, and the selected count is recounted from the adapter's item flags whenever it
 * changes.
 */
package com.rentarex.www.gre.word

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.rentarex.www.gre.R
import com.rentarex.www.gre.bean.BaseBean
import com.rentarex.www.gre.bean.word.DaysBean
import com.rentarex.www.gre.bean.word.SelectOriginBean
import com.rentarex.www.gre.bean.word.data.WordListData
import com.rentarex.www.gre.common.http.HttpUtils
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber
import com.rentarex.www.gre.mvp.BaseContract
import com.rentarex.www.gre.ui.BaseActivityV2
import com.rentarex.www.gre.util.LGWToastUtils
import com.rentarex.www.gre.util.MeasureUtil
import com.rentarex.www.gre.util.ViewUtil
import com.rentarex.www.gre.util.audio.helper.MediaPlayerHelp
import com.rentarex.www.gre.word.adapter.SingleOriginSelectAdapter
import com.rentarex.www.gre.word.adapter.WordListAdapter
import com.rentarex.www.gre.word.pop.WordSelectDaysPop
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_word_list.*

class WordListActivity : BaseActivityV2<BaseContract.Presenter>() {
    // Read from the launching intent and sent with every getReviewList request.
    private var catId: String? = null
    // Id of the current filter entry; 0 matches the first entry from getData, which starts
    // selected.
    private var curType = 0
    var selectPop: WordSelectDaysPop? = null
    private var selectWordNum = 0
    private val selectAdapter = SingleOriginSelectAdapter()
    val wordListAdapter = WordListAdapter()
    // Stays empty until a day is chosen in the popup; the first request also sends an empty day.
    private var curDay = ""

    companion object {
        fun show(context: Context, catId: String) {
            val intent = Intent(context, WordListActivity::class.java)
            intent.putExtra("catId", catId)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        catId = intent.getStringExtra("catId")
        recyclerCat.layoutManager = GridLayoutManager(this, 4)
        recyclerCat.adapter = selectAdapter
        selectAdapter.replaceData(getData())
        // Only the tapped entry is marked selected, then the list is fetched again with the new
        // type and the current day; for example, tapping position 2 sets curType to 3.
        selectAdapter.setOnItemClickListener { _, _, position ->
            val data = selectAdapter.data
            for (i in data.indices) {
                data[i].isSelect = position == i
            }
            curType = data[position].id
            getWordData(curType, curDay)
            selectAdapter.notifyDataSetChanged()
        }

        recyclerWordList.layoutManager = LinearLayoutManager(this)
        recyclerWordList.adapter = wordListAdapter
        // A child click plays the row's US audio; if getItem returns null, a null path is passed
        // on.
        wordListAdapter.setOnItemChildClickListener { _, _, position ->
            val item = wordListAdapter.getItem(position)
            playAudio(item?.us_audio)
        }

        // Sends the selected ids as strings and opens the screen even when none are selected,
        // unlike review, which stops with a toast.
        tvRead.setOnClickListener {
            val idList = arrayListOf<String>()
            wordListAdapter.data.forEach {
                if (it.isItemSelected) {
                    idList.add(it.id.toString())
                }
            }

            ReadAloudActivity.show(this, idList)
        }

        tvReview.setOnClickListener {
            val wordIds = arrayListOf<Int>()
            wordListAdapter.data.forEach {
                if (it.isItemSelected) {
                    wordIds.add(it.id)
                }
            }
            if (wordIds.isEmpty()) {
                LGWToastUtils.showShort("没有需要复习的单词")
                return@setOnClickListener
            }
            WordReviewActivity.show(this, wordIds, "")
        }

        // The first load uses type 0 and an empty day, so the list matches the default "Day 1"
        // title.
        getWordData(curType, "")
        tv_title.setOnClickListener {
            showSelectDayPop()
        }
        tv_title.text = "Day 1"
        ViewUtil.setDrawableRight(tv_title, R.mipmap.recover_more, MeasureUtil.dip2px(this, 6f))

        // Both callbacks recount all flags rather than adding or subtracting one, so selectWordNum
        // always matches the adapter.
        wordListAdapter.addNumChangeListener(object : WordListAdapter.OnNumChangeListener {
            override fun add() {
                setWordNumTxt()
            }

            override fun sub() {
                setWordNumTxt()
            }
        })

        // Turning "all" on clears the "clear" toggle and selects every word; turning it off
        // deselects every word.
        word_rb_all.setOnClickListener {
            word_rb_all.isSelected = !word_rb_all.isSelected
            if (word_rb_all.isSelected) {
                if (word_rb_clear.isSelected) {
                    word_rb_clear.isSelected = false
                }
                wordListAdapter.selectAll()
            } else {
                wordListAdapter.clearAll()
            }
        }
        // Each tap inverts the current selection, whether the toggle is going on or off; going on
        // also unsets "all".
        word_rb_clear.setOnClickListener {
            word_rb_clear.isSelected = !word_rb_clear.isSelected
            if (word_rb_clear.isSelected && word_rb_all.isSelected) {
                word_rb_all.isSelected = false
            }
            wordListAdapter.invertAll()
        }

    }

    private fun playAudio(phoneticUs: String?) {
        MediaPlayerHelp.getInstance().setPath(phoneticUs, true)
    }

    override fun setLayout(): Int {
        return R.layout.activity_word_list
    }

    override fun initPresenter(): BaseContract.Presenter? {
        return null
    }

    private fun getWordData(type: Int, creatDay: String) {
        HttpUtils.getRestApi().getReviewList(catId, type, creatDay).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ProgressDialogSubcriber<BaseBean<@JvmSuppressWildcards WordListData>>(this) {
                override fun onNext(t: BaseBean<WordListData>) {
                    // Null data and a null or empty word list both empty the adapter in place.
                    if (t.data?.words.isNullOrEmpty()) {
                        wordListAdapter.data.clear()
                        wordListAdapter.notifyDataSetChanged()
                    } else {
                        wordListAdapter.replaceData(t.data.words)
                    }

                    // Day list only comes with the unfiltered ("all") request
                    if (type == 0 && t.data?.days != null) {
                        setDays(t.data.days)
                    }
                    // Runs after every response, so both toggles turn off and the count is
                    // recomputed from the new items' flags.
                    resetWordNum()
                }
            })
    }

    fun resetWordNum() {
        selectWordNum = 0
        setWordNumTxt()
        word_rb_all.isSelected = false
        word_rb_clear.isSelected = false
    }

    private fun setWordNumTxt() {
        var num = 0
        wordListAdapter.data.forEach {
            if (it.isItemSelected) {
                num += 1
            }
        }
        selectWordNum = num
        word_select_num.text = "已选：${selectWordNum}个"
    }

    internal fun setDays(createDay: List<DaysBean>) {
        // Built only once, so day lists that arrive later are ignored. The chosen index is shown
        // one-based: index 0 gives "Day 1", and the list is fetched again with the current type.
        if (selectPop == null) {
            selectPop = WordSelectDaysPop(this, createDay)
            selectPop!!.setOnChooseListener(object : (String, Int) -> Unit {
                override fun invoke(day: String, index: Int) {
                    curDay = day
                    tv_title.text = "Day ${index + 1}"
                    getWordData(curType, curDay)
                }
            })
        }
    }

    private fun showSelectDayPop() {
        // Does nothing until the first type-0 response with days has created the popup.
        selectPop?.showPop()
    }

    // Each id is sent as the API's type parameter.
    private fun getData(): Collection<SelectOriginBean> {
        val list = mutableListOf<SelectOriginBean>()
        list.add(SelectOriginBean(0, "全部", true))
        list.add(SelectOriginBean(2, "认识"))
        list.add(SelectOriginBean(3, "不认识"))
        list.add(SelectOriginBean(4, "模糊"))

        return list
    }
}
