/*
 * Runs a multiple-choice review over a list of word ids passed in the launching intent, loading
 * one word at a time from the server and showing its shuffled Chinese options. The empty-or-null
 * catId extra picks one of two modes: general review, where wrong words are moved to the end of
 * the list and the round ends after 10 distinct words or on a repeat, and word-list review, which
 * walks the ids in order and offers a skip. Each tap marks the options, reports the answer with
 * setReviewProgress-free pushAnswer, and only after that request completes does nextWord load the
 * next id. State shared across these steps is curPos into ids, the loaded data and viewedList.
 */
package com.rentarex.www.gre.word

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.rentarex.www.gre.R
import com.rentarex.www.gre.bean.BaseBean
import com.rentarex.www.gre.bean.word.PackInfoBean
import com.rentarex.www.gre.bean.word.ReviewItemBean
import com.rentarex.www.gre.bean.word.WordSelect
import com.rentarex.www.gre.bean.word.data.ReciteWordData
import com.rentarex.www.gre.common.http.HttpUtils
import com.rentarex.www.gre.common.rx.subscriber.BaseObserver
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber
import com.rentarex.www.gre.mvp.BaseContract
import com.rentarex.www.gre.ui.BaseActivityV2
import com.rentarex.www.gre.util.LGWToastUtils
import com.ixtevia.practice.network.LogUtil
import com.rentarex.www.gre.util.audio.helper.MediaPlayerHelp
import com.rentarex.www.gre.word.adapter.WordReviewDetailAdapter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_word_review.*

import java.util.ArrayList

class WordReviewActivity : BaseActivityV2<BaseContract.Presenter>() {
    private val wordReviewAdapter = WordReviewDetailAdapter()
    /**
     * Word ids already answered in the current general-review round; its size of 10 ends the
     * round, and clearing it restarts counting.
     */
    private val viewedList = ArrayList<Int>()

    /**
     * Last word loaded by setWordUI; the click handler and pushAnswer read it with !!, so a tap
     * before the first load completes throws.
     */
    private var data: ReciteWordData? = null

    /**
     * 词单中用
     */
    private var catId: String? = null

    /**
     * Ids to review in order; in general mode the click handler reorders it in place, so its size
     * stays the same but positions shift.
     */
    private var ids: ArrayList<Int>? = null

    /**
     * Index into ids of the word on screen, starting at 0.
     */
    private var curPos: Int = 0

    @SuppressLint("SetTextI18n")
    override fun initView() {
        ids = intent.getIntegerArrayListExtra("data")
        catId = intent.getStringExtra("catId")
        tv_title.text = "复习"
        if (!catId.isNullOrEmpty()) {
            tv_right.text = "跳过复习"
        }
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = wordReviewAdapter
        wordReviewAdapter.setShowChinese(true)
        // Every option is marked chosen so the adapter can reveal all answers, and only the tapped
        // one gets userChoose; showRight takes that option's isRight.
        wordReviewAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            var showRight = false
            adapter.data.forEachIndexed { index, any ->
                val data = any as ReviewItemBean
                if (position == index) {
                    data.userChoose = true
                    showRight = data.isRight
                }
                data.choosed = true
            }
            wordReviewAdapter.notifyDataSetChanged()

            val item: ReviewItemBean? = wordReviewAdapter.getItem(position)
            //非词单复习需要重新生成一个新的list再调接口
            if (catId.isNullOrEmpty()) {
                // A wrong answer removes the current id and appends the word to the end, so the
                // next id slides into curPos. Example: ids [5,7,9], curPos 0, wrong on 5 gives
                // [7,9,5] with curPos still 0, so 7 loads next.
                if (!showRight) {
                    LogUtil.logI("reviewIds", ids.toString())
                    ids!!.removeAt(curPos)
                    LogUtil.logI("reviewIds", ids.toString())
                    ids!!.add(item!!.wordId)
                    LogUtil.logI("reviewIds", ids.toString())
                }
                val pushId = pushId(item!!.wordId)
                // A word seen twice in one round, such as a wrong word coming back from the end of
                // the list, ends the round on the result screen without reporting the answer.
                if (pushId) {
                    WordGroupResultActivity.show(this@WordReviewActivity, viewedList, "", true)
                    return@setOnItemClickListener
                }
            }
            // The third argument tells the server which mode the answer came from: 0 for general
            // review, 1 for word-list review.
            pushAnswer(showRight, data!!.wordsInfo.words.categoryId, if (catId.isNullOrEmpty()) 0 else 1)
        }

        tv_phonetic.setOnClickListener {
            playAudio(data?.wordsInfo?.words?.us_audio)
        }

        // Throws if the intent carried no ids or an empty list.
        getWordInfo(catId, ids!![curPos])

        tv_right.setOnClickListener {
            LGWToastUtils.showShort("跳过复习")
            jumpReview()
        }
    }

    /**
     * Only a null catId is skipped; an empty string still calls the server. The recited word ids
     * in the reply start ReciteWordActivity, and this screen closes only when that list is
     * present.
     */
    private fun jumpReview() {
        if (catId != null) {
            HttpUtils.getRestApi().jumpWordReview(catId!!)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : ProgressDialogSubcriber<BaseBean<PackInfoBean.WordReciteInfo>>(this@WordReviewActivity) {
                        override fun onNext(baseBean: BaseBean<PackInfoBean.WordReciteInfo>) {
                            baseBean.data?.recite?.let {
                                ReciteWordActivity.show(this@WordReviewActivity, it.map { it.wordsId } as ArrayList<Int>, catId!!)
                                finish()
                            }
                        }
                    })
        }
    }

    private fun playAudio(phoneticUs: String?) {
        MediaPlayerHelp.getInstance().setPath(phoneticUs, true)
    }

    /**
     * Returns true when the id was already recorded, otherwise records it and returns false.
     */
    private fun pushId(id: Int): Boolean {
        if (viewedList.contains(id)) {
            return true
        }
        viewedList.add(id)
        return false
    }

    private fun pushAnswer(right: Boolean, packId: String, reciteCat: Int) {
        val rightInt = if (right) 1 else 0
        HttpUtils.getRestApi().setReviewStatus(packId, data!!.wordsInfo.words.id.toInt()
                , rightInt, reciteCat).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseBean<Any>>() {
                    // Moving on happens in onComplete, after the server call, so the next word is
                    // never loaded before the answer is sent. In general mode, passing right to
                    // nextWord leaves curPos in place after a wrong answer, because the list was
                    // shifted.
                    override fun onComplete() {
                        super.onComplete()
                        if (catId.isNullOrEmpty()) {
                            if (viewedList.size == 10) {
                                WordGroupResultActivity.show(this@WordReviewActivity, viewedList, "", true)
                            } else {
                                nextWord(right)
                            }
                        } else {
                            nextWord()
                        }
                    }

                    override fun onSuccess(t: BaseBean<Any>?) {

                    }
                })
    }

    /**
     * needAddPos false reloads the id now at curPos. Once curPos passes the end, general mode just
     * closes, while word-list mode opens the result screen with catId and then closes.
     */
    private fun nextWord(needAddPos: Boolean = true) {
        if (needAddPos) {
            curPos++
        }
        if (curPos < ids!!.size) {
            getWordInfo(catId, ids!![curPos])
        } else {
            if (catId.isNullOrEmpty()) {
                finish()
            } else {
                WordGroupResultActivity.show(this, viewedList, catId!!, true)
                finish()
            }
        }
    }

    @SuppressLint("WrongConstant")
    private fun getWordInfo(packId: String?, id: Int) {
        if (packId.isNullOrEmpty()) {
            HttpUtils.getRestApi().getReviewWordInfo(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : ProgressDialogSubcriber<BaseBean<ReciteWordData>>(this@WordReviewActivity) {
                        override fun onNext(baseBean: BaseBean<ReciteWordData>) {
                            setWordUI(baseBean.data)
                        }
                    })
        } else {
            HttpUtils.getRestApi().reciteReviewWordInfo(packId, id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : ProgressDialogSubcriber<BaseBean<ReciteWordData>>(this@WordReviewActivity) {
                        override fun onNext(baseBean: BaseBean<ReciteWordData>) {
                            setWordUI(baseBean.data)
                        }
                    })
        }
    }

    /**
     * A null reply still refreshes the progress bar but leaves the old word and options on screen.
     * The skip button is shown only when the reply's type is 1, whatever initView set.
     */
    internal fun setWordUI(data: ReciteWordData?) {
        this.data = data
        if (data != null) {
            val word = data.wordsInfo.words
            tv_word.text = word.word
            tv_phonetic.text = word.phonetic_uk
            val select = data.wordsInfo.select
            setSelectData(select, word.id.toInt())
            tv_right.visibility = if (data.type == 1) View.VISIBLE else View.GONE
        }
        setReviewProgress()
    }

    private fun setSelectData(select: WordSelect?, wordId: Int) {

        val reviewItemBeen = ArrayList<ReviewItemBean>()
        if (select != null) {

            // Each newline-separated line is one option, and it is correct when it equals the
            // answer after trimming both, so more than one line can be correct. A null select
            // gives an empty option list.
            val selectCh = select.select.split("\n")

            selectCh.forEach {
                reviewItemBeen.add(ReviewItemBean().apply {
                    chinese = it
                    isRight = it.trim() == select.answer.trim()
                    this.wordId = wordId
                })
            }
        }
        reviewItemBeen.shuffle()
        wordReviewAdapter.replaceData(reviewItemBeen)
    }

    private fun setReviewProgress() {
        if (ids != null) {
            progress.max = ids!!.size
            // Progress is one-based: curPos 2 of 10 ids shows 3/10.
            progress.progress = curPos + 1
            tv_progress.text = "${curPos + 1}/${ids!!.size}"
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result code 100 closes this screen. Result code 101 starts a new round: the seen list is
        // cleared and the id at curPos loads again without advancing.
        if (requestCode == 1000) {
            if (resultCode == 100) {
                finish()
            } else if (resultCode == 101) {
                viewedList.clear()
                nextWord(false)
            }
        }
    }

    override fun initPresenter(): BaseContract.Presenter? {
        return null
    }

    override fun setLayout(): Int {
        return R.layout.activity_word_review
    }

    companion object {
        /**
         * @param packId 是否是词包的词
         */
        @JvmStatic
        fun show(context: Context, ids: ArrayList<Int>, packId: String) {
            val intent = Intent(context, WordReviewActivity::class.java)
            intent.putExtra("data", ids)
            intent.putExtra("catId", packId)
            context.startActivity(intent)
        }
    }
}
