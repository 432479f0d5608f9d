/*
 * Shows the analysis of one collected sentence, including its text, translation, parse content and
 * word list, and lets the user toggle collection of the sentence or of single words. show passes
 * the sentence id as an Intent extra. initView reads it, sets up the word list and asks the
 * presenter for the parsing, whose result arrives in setParsing. Toggles go through
 * mPresenter.collect with type 1 for a word and type 2 for the sentence. collectSuccess then flips
 * the matching local flag, and the sentence flag drives the top-right icon.
 */
package com.rentarex.www.gre.ui.activity.sentence.activity

import android.content.Context
import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager

import com.rentarex.www.gre.R
import com.rentarex.www.gre.ui.BaseActivityV2
import com.rentarex.www.gre.ui.activity.sentence.adapter.WordSimpleIntroduceAdapter
import com.rentarex.www.gre.ui.activity.sentence.bean.SentenceSplitTargetData
import com.rentarex.www.gre.ui.activity.sentence.bean.WordSimpleIntroData
import com.rentarex.www.gre.ui.activity.sentence.mvp.SentenceCollectLineDetailConstruct
import com.rentarex.www.gre.ui.activity.sentence.mvp.SentenceCollectLineDetailPresenter
import com.rentarex.www.gre.util.HtmlUtil
import kotlinx.android.synthetic.main.acativity_sentence_collect_line_detail.*

/**
 * 我的收藏 -> 句子收藏 -> 句子分析解析
 */
class SentenceCollectLineDetailActivity : BaseActivityV2<SentenceCollectLineDetailConstruct.Presenter>(),
        SentenceCollectLineDetailConstruct.View {

    companion object {
        /**
         * The "sentenceId" key must match the key read in initView.
         */
        fun show(context: Context, sentenceId: Int) {
            var starter = Intent(context, SentenceCollectLineDetailActivity::class.java)
            starter.putExtra("sentenceId", sentenceId)
            context.startActivity(starter)
        }
    }

    // Keeps 0 when the starting Intent has no "sentenceId" extra.
    var sentenceId = 0
    var collect = 0 //0未收藏 1已收藏
    private var mainData: SentenceSplitTargetData? = null
    private var wordCollectPosition = 0
    // Created lazily on first use in initView.
    private val wordAdapter by lazy { WordSimpleIntroduceAdapter() }

    override fun initPresenter(): SentenceCollectLineDetailConstruct.Presenter {
        return SentenceCollectLineDetailPresenter(this)
    }

    override fun initView() {
        sentenceId = intent.getIntExtra("sentenceId", sentenceId)
        tv_title.text = "句子详情"

        recycler_word.layoutManager = LinearLayoutManager(this)
        recycler_word.adapter = wordAdapter
        tv_restart_split.setOnClickListener {
            // Opens the split screen for the same sentence and finishes this one, so going back
            // does not return here.
            SentenceSplitActivity.start(this, sentenceId)
            finish()
        }
        // Only the ivCollect child reacts; it sends type 1 with the tapped word's id.
        wordAdapter.setOnItemChildClickListener { adapter, view, position ->
            var data = adapter.data[position] as WordSimpleIntroData
            when (view.id) {
                R.id.ivCollect -> {
                    wordCollectPosition = position
                    mPresenter.collect(1, data.id)
                }
            }
        }
        // The data loads asynchronously. setCollectIcon below therefore first draws the icon with
        // collect still 0, and setParsing corrects it later through changeTopRightIcon.
        mPresenter.getParsing(sentenceId)
        setCollectIcon()
    }


    private fun setCollectIcon() {
        // A click always sends type 2 with sentenceId. The icon changes only in collectSuccess,
        // after the server replies.
        setTopRightButton("", (if (collect == 0) R.mipmap.p_more_collection_default else R.mipmap.p_more_collection_pressed), {
            mPresenter.collect(2, sentenceId)
        })
    }


    override fun setParsing(data: SentenceSplitTargetData) {
        mainData = data
        wordAdapter.setNewData(mainData?.words)
        // Takes the collected state from the server, so the icon drawn below matches it.
        collect = data.sentence.collect
        sentenceContent.text = HtmlUtil.fromHtml(data.sentence?.sentence)
        tv_translation.text = HtmlUtil.fromHtml(data.sentence?.translate)
        web_analysis.setContentText(data.sentence.parse)

        changeTopRightIcon((if (collect == 0) R.mipmap.p_more_collection_default else R.mipmap.p_more_collection_pressed))
    }

    //收藏
    override fun collectSuccess(type: Int, i: Int) {
        // For a word (type 1), the first word whose id equals i has its flag flipped, so 0 becomes
        // 1 or 1 becomes 0. The whole list is then redrawn, and the search stops at that first
        // match.
        if (type == 1) {
            //收藏单词
            mainData?.let {
                for (data in it.words) {
                    if (data.id == i) {
                        data.collect = 1 - data.collect
                        wordAdapter.notifyDataSetChanged()
                        break
                    }
                }
            }
        } else {
            // For the sentence, 1 - collect toggles between 0 and 1, and the icon follows the new
            // value.
            collect = 1 - collect
            changeTopRightIcon((if (collect == 0) R.mipmap.p_more_collection_default else R.mipmap.p_more_collection_pressed))
        }
    }

    override fun setLayout(): Int {
        return R.layout.acativity_sentence_collect_line_detail
    }


}
