/*
 * Shows the sentence-study target screen for the sentence type passed in the intent extra "type".
 * initView wires the list and buttons, then asks the presenter for target data. The presenter
 * answers through setData, which fills the word and sentence progress bars and the word list and
 * keeps the data for the start button. A tap on a word's collect icon stores the row position and
 * sends a collect request. saveCollectResult then flips that row's collect flag and redraws the
 * list.
 */
package com.rentarex.www.gre.ui.activity.sentence.activity

import android.content.Context
import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.rentarex.www.gre.R
import com.rentarex.www.gre.ui.BaseActivityV2
import com.rentarex.www.gre.ui.activity.sentence.adapter.WordSimpleIntroduceAdapter
import com.rentarex.www.gre.ui.activity.sentence.bean.SentenceSplitTargetData
import com.rentarex.www.gre.ui.activity.sentence.bean.WordSimpleIntroData
import com.rentarex.www.gre.ui.activity.sentence.mvp.SentenceTargetConstruct
import com.rentarex.www.gre.ui.activity.sentence.mvp.SentenceTargetPresenter
import com.rentarex.www.gre.ui.activity.sentence.utils.SentencePublic
import com.rentarex.www.gre.util.MyStatusBarUtil

import kotlinx.android.synthetic.main.activity_sentence_target_layout.*

class SentenceTargetActivity : BaseActivityV2<SentenceTargetConstruct.Presenter>(), SentenceTargetConstruct.View {


    override fun setLayout(): Int {
        return R.layout.activity_sentence_target_layout
    }

    override fun initPresenter(): SentenceTargetConstruct.Presenter = SentenceTargetPresenter(this)

    override fun showToolBar(): Boolean = false

    val adapter by lazy { WordSimpleIntroduceAdapter() }
    private var targetData = SentenceSplitTargetData()
    var type = SentencePublic.SENTENCE_SIMPLE

    private var wordCollectPosition = 0

    override fun initView() {
        // Falls back to SENTENCE_SIMPLE when the intent has no "type" extra, for example when the
        // screen is opened without going through start.
        type = intent.getIntExtra("type", type)
        MyStatusBarUtil.immersive(this)
        backIv.setOnClickListener { finish() }
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter
        // A sid of 0 is the value of an empty SentenceSplitTargetData, so tapping before setData
        // has run, or after it delivered no question, shows a toast instead of opening the split
        // screen.
        startDo.setOnClickListener {
            finish()
            if (targetData.sid == 0) {
                ToastUtils.showShort("暂无题目数据，请稍后再试！")
            } else {
                SentenceSplitActivity.start(this, targetData.sid)
            }
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.data[position] as WordSimpleIntroData
            when (view.id) {
                R.id.ivCollect -> {
                    // saveCollectResult reads this index to find the row to toggle, so it must be
                    // set before collectWord is sent.
                    wordCollectPosition = position
                    mPresenter.collectWord(data.id)
                }
            }
        }
        // Loading is started last, after the adapter and listeners are attached, so setData always
        // finds the list ready.
        mPresenter.sentenceStart(type)
    }

    override fun setData(data: SentenceSplitTargetData) {
        targetData = data
        tv_word_percent.text = "${data.num.words}/${data.num.wordsAll}"
        tv_sentence_percent.text = "${data.num.sentence}/${data.num.sentenceAll}"
        // The max is set before the progress so the progress is measured against the new total;
        // for example, 12 of 40 words fills 30% of the bar.
        pb_word.max = data.num.wordsAll
        pb_word.progress = data.num.words
        pb_sentence.max = data.num.sentenceAll
        pb_sentence.progress = data.num.sentence
        adapter.setNewData(targetData.words)
    }

    override fun saveCollectResult() {
        // toggle the collect state of the clicked word
        (adapter.data[wordCollectPosition] as WordSimpleIntroData).collect = 1 - (adapter.data[wordCollectPosition] as WordSimpleIntroData).collect
        // Only un-collecting shows a toast; collecting a word just redraws the icon.
        if ((adapter.data[wordCollectPosition] as WordSimpleIntroData).collect == 0) {
            ToastUtils.showShort("收藏已取消")
        }
        adapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * Puts the type under the same "type" key that initView reads.
         */
        fun start(c: Context, type: Int) {
            val i = Intent(c, SentenceTargetActivity::class.java)
            i.putExtra("type", type)
            c.startActivity(i)
        }
    }
}
