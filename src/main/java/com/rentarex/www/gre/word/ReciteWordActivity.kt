/*
 * Runs a word-reciting session over the word ids passed in the intent. Each id is fetched through
 * the presenter, and the presenter's reply arrives in wordDetail, which fills the screen. The
 * user's answer is recorded in reciteWordsStatus, and then WordDetailActivity is opened with the
 * current wordInfo. A result with request code 1000 and RESULT_OK re-enables the buttons and calls
 * nextWord, which loads the next id or, after the last one, finishes and opens
 * WordGroupResultActivity. The shared MediaPlayerHelp instance is paused in onPause and released
 * in onDestroy.
 */
package com.rentarex.www.gre.word

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import com.rentarex.www.gre.R
import com.rentarex.www.gre.bean.BaseBean
import com.rentarex.www.gre.bean.word.WordDetailInfo
import com.rentarex.www.gre.bean.word.data.ReciteWordData
import com.rentarex.www.gre.dragger.component.AppComponent
import com.rentarex.www.gre.ui.BaseActivityV2
import com.rentarex.www.gre.util.HighLightKeyWordUtil
import com.rentarex.www.gre.util.SharedPreferencesUtils
import com.rentarex.www.gre.util.audio.helper.MediaPlayerHelp
import com.rentarex.www.gre.word.mvp.WordReciteContract
import com.rentarex.www.gre.word.mvp.WordRecitePresenter
import kotlinx.android.synthetic.main.activity_recite_word.*

/**
 * 背词页面
 */
class ReciteWordActivity : BaseActivityV2<WordReciteContract.Presenter>(), WordReciteContract.View {
    // Set by the two buttons just before setReciteStatsuSuccess and passed unchanged to
    // WordDetailActivity.show. It is 2 for recognized without the hint, 4 for recognized after the
    // hint, and 3 for "不认识" pressed while the hint is showing.
    var reciteWordsStatus = 3
    // Read from the "data" extra and indexed by curPos. getWord and nextWord dereference it with
    // !!, so it must be non-null once initView has run.
    private var ids: ArrayList<Int>? = null
    private var wordInfo: WordDetailInfo? = null
    private var catId: String? = null
    private var curPos = 0 //当前单词position

    override fun setupAcitivtyComponent(appComponent: AppComponent) {
    }

    override fun setLayout(): Int {
        return R.layout.activity_recite_word
    }

    override fun initPresenter(): WordReciteContract.Presenter {
        return WordRecitePresenter(this)
    }

    override fun showToolBar(): Boolean {
        return false
    }

    override fun initView() {
        ids = intent.getIntegerArrayListExtra("data")
        catId = intent.getStringExtra("catId")
        tv_left_word.text = "今日复习 0/5 | 今日新词 0/5 "
        tv_left_word.textSize = 14f
        tv_left_word.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        tv_left_word.setOnClickListener { finish() }
        // The button stays disabled until onResume or onActivityResult re-enables it. The loading
        // shown here is dismissed at once by setReciteStatsuSuccess, which is called directly
        // without a presenter request.
        btnRecognize.setOnClickListener {
            btnRecognize.isEnabled = false //防止双击
            showLoading()
            if (llWordTip.visibility == View.VISIBLE) {
                reciteWordsStatus = 4
                setReciteStatsuSuccess(0)
            } else {
                reciteWordsStatus = 2
                setReciteStatsuSuccess(0)
            }
        }
        //提醒 / 不认识
        btnCheckOrUnRecognize.setOnClickListener {
            // The first tap only reveals llWordTip and relabels the button. A second tap, while
            // the hint is visible, records status 3 and opens the detail screen.
            if (llWordTip.visibility == View.VISIBLE) {
                btnCheckOrUnRecognize.isEnabled = false
                reciteWordsStatus = 3
                setReciteStatsuSuccess(0)

            } else {
                //显示提醒
                llWordTip.visibility = View.VISIBLE
                btnCheckOrUnRecognize.text = "不认识"
                btnCheckOrUnRecognize.isSelected = true
            }
        }
        tvPlayAudio.setOnClickListener {
            // Uses us_audio when present; when it is null or empty, builds a dictionary voice URL
            // from the word text.
            val s = if (wordInfo?.words?.us_audio.isNullOrEmpty()) {
                "http://dict.youdao.com/dictvoice?audio=" + wordInfo?.words?.word
            } else {
                wordInfo?.words?.us_audio
            }
            playAudio(s)
        }
        tvPlaySentenceAudio.setOnClickListener {
            // Builds the URL from whatever sentence text is currently displayed, including the
            // empty string when no sentence exists.
            playAudio("http://dict.youdao.com/dictvoice?audio=" + tvSentence.text)
        }
        curPos = 0
        // show sends an empty list straight to the result screen, so index 0 exists when the
        // activity is started through it.
        getWord(0)
    }

    private fun playAudio(phoneticUs: String?) {
        MediaPlayerHelp.getInstance().setPath(phoneticUs, true)
    }

    private fun getWord(pos: Int) {
        showLoading()
        // Throws if pos is outside ids. The answer comes back through wordDetail.
        mPresenter.getWordById(catId, ids!![pos])

    }

    // The status argument is ignored. If no word has loaded yet, wordInfo is null and nothing is
    // opened.
    override fun setReciteStatsuSuccess(status: Int) {
        dismissLoading()
        wordInfo?.let {
            WordDetailActivity.show(this, it, reciteWordsStatus)
        }
    }

    override fun showMarkWord() {

    }

    override fun showCollectStatus(baseResult: BaseBean<*>?) {

    }

    // Example: with 3 ids and curPos 2, curPos becomes 3, which is not below 3, so the activity
    // finishes and the result screen gets the full list. If catId is null, it only finishes.
    private fun nextWord() {
        llWordTip.visibility = View.INVISIBLE
        curPos++
        if (curPos < ids!!.size) {
            getWord(curPos)
        } else {
            finish()
            catId?.let {
                WordGroupResultActivity.show(this, ids!!, it)

            }
        }
    }

    override fun wordDetail(bean: ReciteWordData?) {
        dismissLoading()
        setProgressUI(bean)
        setWordUI(bean)
    }

    private fun setWordUI(bean: ReciteWordData?) {
        llWordTip.visibility = View.INVISIBLE
        btnCheckOrUnRecognize.text = "提醒"
        btnCheckOrUnRecognize.isSelected = false
        // Replaced on every load, set to null when bean is null.
        wordInfo = bean?.wordsInfo //单词内容
        bean?.let {
            if (bean.lastWords != null) {
                ll_last_word.visibility = View.VISIBLE
                tv_word.text = bean.lastWords.word
                tv_word_explain.text = bean.lastWords.translate.trim()
                // The status icon is selected only when the previous word's type is 1.
                iv_last_word_status.isSelected = bean.lastWords.type == 1

                // Auto-play runs only inside this branch, so it never happens for a word with no
                // previous word.
                if (SharedPreferencesUtils.getWordIsAutoPlay()) {
                    var url = "http://dict.youdao.com/dictvoice?audio=" + bean.wordsInfo.words.word
                    MediaPlayerHelp.getInstance().setPath(url, true)
                }
            } else {
                ll_last_word.visibility = View.GONE
            }
        }
        wordInfo?.let {
            // Copies the collect flag and previous word into wordInfo so the detail screen
            // receives them. bean!! holds because a non-null wordInfo came from a non-null bean.
            it.words.isCollected = bean!!.isCollect
            it.lastWords=bean.lastWords
        }
        bean?.wordsInfo?.sentence?.let {
            it?.size?.let { size ->
                if (size > 0) {
                    // Highlights the word inside the first example sentence. An empty list leaves
                    // tvSentence untouched here.
                    var highLightKeyWord = HighLightKeyWordUtil.getHighLightKeyWord(R.color.bg_blue, it[0].english, bean.wordsInfo.words.word, true)
                    tvSentence.text = highLightKeyWord
                }
            }
        }
        val sentence = bean?.wordsInfo?.sentence
        // Falls back to the first low-frequency sentence's first content entry, or clears the text
        // when neither list has entries.
        if (sentence.isNullOrEmpty()) {
            //没有句子，显示低频句
            val lowSentence = bean?.wordsInfo?.lowSentence
            if (lowSentence.isNullOrEmpty()) {
                tvSentence.text = ""
            } else {
                val content = lowSentence[0].content
                val highLightKeyWord = HighLightKeyWordUtil.getHighLightKeyWord(R.color.bg_blue, content[0].english, bean!!.wordsInfo.words.word, true)
                tvSentence.text = highLightKeyWord
            }
        }

        tvWord.text = wordInfo?.words?.word
        tvPhonetic.text = wordInfo?.words?.phonetic_us
    }

    private fun setProgressUI(bean: ReciteWordData?) {
        // Null fields from the bean appear as the text "null".
        tv_left_word.text = "今日复习 ${bean?.reviewWordsNum}/${bean?.needReviewWordsNum} | 今日新词 ${bean?.reciteWordsNum}/ ${bean?.needReciteWordsNum}"

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result keeps the same word on screen. Its buttons are then re-enabled by
        // onResume.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            btnRecognize.isEnabled=true
            btnCheckOrUnRecognize.isEnabled=true
            nextWord()
        }
    }

    override fun onPause() {
        super.onPause()
        if (MediaPlayerHelp.getInstance().isPlaying) {
            MediaPlayerHelp.getInstance().pause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        MediaPlayerHelp.getInstance().destory()
    }

    override fun onResume() {
        super.onResume()
        // Guards the synthetic view lookups before touching them.
        if(btnCheckOrUnRecognize!=null){
            btnCheckOrUnRecognize.isEnabled=true
        }
        if(btnRecognize!=null){
            btnRecognize.isEnabled=true
        }

    }

    companion object {
        /**
         * An empty list skips reciting and opens the result screen directly with the same ids and
         * catId.
         */
        fun show(context: Context, ids: ArrayList<Int>, catId: String) {
            if (ids.isNullOrEmpty()) {
                WordGroupResultActivity.show(context, ids, catId)
            } else {
                val intent = Intent(context, ReciteWordActivity::class.java)
                intent.putExtra("data", ids)
                intent.putExtra("catId", catId)
                context.startActivity(intent)
            }
        }
    }
}
