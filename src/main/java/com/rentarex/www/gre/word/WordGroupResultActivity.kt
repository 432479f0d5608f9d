/*
 * Shows the outcome of a finished word group and decides where the learner goes next. initView
 * reads the launch extras and wires the list and buttons, then getData picks one of three requests
 * by whether catId is empty and whether the page came from review. Each subscriber hands its reply
 * back through setUI or the adapter, and infoBean keeps the latest reply for the continue button.
 * Closing returns 100, or 101 when continuing without catId.
 */
package com.rentarex.www.gre.word

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.privetix.gmat.activity.word.adapter.WordResultListAdapter
import com.rentarex.www.gre.R
import com.rentarex.www.gre.bean.word.PackInfoBean
import com.rentarex.www.gre.common.http.HttpUtils
import com.rentarex.www.gre.mvp.BaseContract
import com.rentarex.www.gre.ui.BaseActivity
import com.rentarex.www.gre.ui.BaseActivityV2
import com.ixtevia.practice.network.LogUtil
import com.rentarex.www.gre.util.SharedPreferencesUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_word_group_result.*

/**
 * 单词小组复习页面
 *
 *
 */
class WordGroupResultActivity : BaseActivityV2<BaseContract.Presenter>() {

    // Null or empty catId means the page summarises the passed-in ids rather than a pack; several
    // branches below switch on this.
    private var catId: String? = null
    // Word ids from the "data" extra, sent to the server only when catId is empty.
    private var ids: ArrayList<Int>? = null

    // Written by a subscriber before it calls setUI; while null with catId set, the continue
    // button does nothing.
    var infoBean: PackInfoBean.WordReciteInfo? = null
    private var isFromReview: Boolean = false

    // Public so the subscribers can read rows and trigger a redraw after a reply.
    val wordListAdapter: WordResultListAdapter = WordResultListAdapter()

    override fun setLayout(): Int = R.layout.activity_word_group_result

    override fun initPresenter(): BaseContract.Presenter? {
        return null
    }

    override fun initView() {
        ids = intent.getIntegerArrayListExtra("data")
        catId = intent.getStringExtra("catId")
        isFromReview = intent.getBooleanExtra("from", false)
        wordListAdapter.setReview(isFromReview)
        tv_title.text = ""
        recyclerWordList.layoutManager = LinearLayoutManager(this)
        recyclerWordList.adapter = wordListAdapter
        recyclerWordList.isNestedScrollingEnabled = false

        val footer = layoutInflater.inflate(R.layout.foot_word_result_emtpy_view, null)
        wordListAdapter.setFooterView(footer)
        // Any child click on a row toggles that word's collect state; the position travels to the
        // subscriber so it updates the same item.
        wordListAdapter.setOnItemChildClickListener { adapter, _, position ->
            val item = wordListAdapter.getItem(position)!!
            val wordId = item.wordsId
            setCollect(position, wordId)
        }
        btnRest.setOnClickListener {
            setResult(100)
            finish()
        }
        btnContinue.setOnClickListener {
            // Without catId there is no pack to continue in, so the caller receives 101 and
            // decides what follows.
            if (catId.isNullOrEmpty()) {
                setResult(101)
                finish()
            } else {
                // Type 2 recites the reply's recite ids, 3 reviews words not hit, 4 opens the word
                // result page; any other type just closes.
                infoBean?.let { bean ->
                    when (bean.type) {
                        2 -> {
                            goToRecite(bean)
                        }
                        4 -> {
                            WordResultActivity.show(this, bean, catId!!)
                            finish()
                        }
                        3 -> {
                            goToReview(bean)
                        }
                        else -> {
                            finish()
                        }
                    }
                }
            }
        }
        getData()
        setTopLeftButton(R.drawable.ic_arr_back_black, object : BaseActivity.OnClickListener {
            override fun onClick() {
                setResult(100)
                finish()
            }

        })
    }

    private fun setCollect(position: Int, wordId: String) {
        HttpUtils.getRestApi().setWordCollect(wordId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CollectResultSubscriber(this, position))
    }

    private fun getData() {
        // Three sources: ids only, catId from review, catId otherwise; the adapter's review mode
        // is set to match.
        if (catId.isNullOrEmpty()) {
            showLoading()
            HttpUtils.getRestApi().getReviewResultGroup(getIds(ids))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ReviewGroupResultSubscriber(this))
            wordListAdapter.setReview(true)
        } else {
            if (isFromReview) {
                showLoading()
                wordListAdapter.setReview(true)
                HttpUtils.getRestApi().getReciteReviewResultGroup(catId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ReciteReviewResultSubscriber(this))
            } else {
                showLoading()
                wordListAdapter.setReview(false)
                HttpUtils.getRestApi().getReciteResultGroup(catId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ReciteResultSubscriber(this))
            }
        }
    }

    // Joins ids with commas and no trailing comma, e.g. [3, 7, 9] gives "3,7,9"; null or empty
    // input gives null.
    private fun getIds(intIds: MutableList<Int>?): String? {
        if (intIds.isNullOrEmpty()) {
            return null
        }
        var ids = ""
        for (i in intIds.indices) {
            ids = if (i == intIds.size - 1) {
                ids + intIds[i]
            } else {
                ids + intIds[i] + ","
            }
        }
        return ids
    }

    fun setUI(infoBean: PackInfoBean.WordReciteInfo?) {
        dismissLoading()
        if (catId.isNullOrEmpty()) {
            tvResultName.text = "完成本组单词复习"
            tvPackName.visibility = View.GONE
        } else {
            // The matching stored pack gets name plus progress, e.g. name A, userRecite 5,
            // wordsNum 20 gives "A(5/20)"; with no match the text is unchanged.
            for (d in SharedPreferencesUtils.getWordPackInfo()) {
                if (d.categoryId == catId) tvPackName.text = d.name + "(" + (infoBean?.userRecite) + "/" + (infoBean?.wordsNum) + ")"
            }
        }
        // The review title is also used whenever the page came from review, even with catId set.
        if (isFromReview) {
            tvResultName.text = "完成本组单词复习"
        }
        if (infoBean != null) {
            wordListAdapter.replaceData(infoBean.list)
        }
    }

    private fun goToRecite(item: PackInfoBean.WordReciteInfo?) {
        var list = arrayListOf<Int>()
        // map is used only for its side effect, collecting every recite wordsId in order.
        item?.recite?.map { status ->
            list.add(status.wordsId)
        }
        LogUtil.logI("WordHome", "数量是：" + list.size)
        // catId is non-empty here because the continue button reaches this path only when catId is
        // set.
        ReciteWordActivity.show(this, list, catId!!)
        finish()
    }

    private fun goToReview(its: PackInfoBean.WordReciteInfo?) {
        var list = arrayListOf<Int>()
        // Only entries whose hit is not 1 are queued, e.g. hits 1, 0, 2 keep the second and third.
        its?.review?.map { status ->
            if (status.hit != 1) {
                list.add(status.wordsId)
            }
        }
        LogUtil.logI("WordHome", "复习数量是：" + list.size)
        catId?.let { WordReviewActivity.show(this, list, it) }
        finish()
    }

    // Back acts like the rest button: result 100, then close.
    override fun onBackPressed() {
        setResult(100)
        finish()
    }

    companion object {
        /**
         * Starts the page with request code 1000, so context must be an Activity; isFromReview
         * defaults to false.
         */
        fun show(context: Context, ids: ArrayList<Int>, catId: String, isFromReview: Boolean = false) {
            val intent = Intent(context, WordGroupResultActivity::class.java)
            intent.putExtra("data", ids)
            intent.putExtra("catId", catId)
            intent.putExtra("from", isFromReview)
            (context as Activity).startActivityForResult(intent, 1000)
        }
    }
}
