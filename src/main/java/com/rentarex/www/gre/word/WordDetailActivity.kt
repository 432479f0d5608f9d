/*
 * Shows one vocabulary word's details in one of two modes, chosen by which extras the launching
 * intent carries. Recite mode receives a serialized WordDetailInfo plus a status code, fills the
 * header and the list sections at once, and reports the status through the presenter when continue
 * is pressed; the presenter's success callback then finishes the screen with RESULT_OK. Browse
 * mode receives a list of word ids and fetches each word's details over the network, with continue
 * stepping through the list. Every click handler and list section reads the shared data field at
 * the moment it runs, so each assumes a word has already been set there.
 */
package com.rentarex.www.gre.word

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.privetix.gmat.activity.word.adapter.WordLowSentenceAdapter
import com.privetix.gmat.activity.word.adapter.WordNetNoteAdapter
import com.privetix.gmat.activity.word.adapter.WordSentenceAdapter
import com.rentarex.www.gre.R
import com.rentarex.www.gre.bean.BaseBean
import com.rentarex.www.gre.bean.word.WordDetailInfo
import com.rentarex.www.gre.bean.word.data.ReciteWordData
import com.rentarex.www.gre.common.http.HttpUtils
import com.rentarex.www.gre.common.http.NetworkUrl
import com.rentarex.www.gre.ui.BaseActivityV2
import com.rentarex.www.gre.ui.activity.BannerActivity
import com.rentarex.www.gre.ui.activity.FontSizeSettingActivity
import com.rentarex.www.gre.ui.widget.ControlTextView
import com.rentarex.www.gre.util.LGWToastUtils
import com.rentarex.www.gre.util.SharedPreferencesUtils
import com.rentarex.www.gre.util.audio.helper.MediaPlayerHelp
import com.rentarex.www.gre.widget.FABRecyclerView
import com.rentarex.www.gre.widget.RatingBar
import com.rentarex.www.gre.widget.RoundBackgroundColorSpan
import com.rentarex.www.gre.word.adapter.WordSimilarAdapter
import com.rentarex.www.gre.word.mvp.WordReciteContract
import com.rentarex.www.gre.word.mvp.WordRecitePresenter
import com.rentarex.www.gre.word.pop.ShapeWordDialog
import com.rentarex.www.gre.word.pop.WordSettingPop

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlin.jvm.JvmStatic

/**
 * Acts as the View side of WordReciteContract: user actions go to the presenter created in
 * initPresenter, and results come back through setReciteStatsuSuccess, showCollectStatus and
 * showMarkWord.
 */
class WordDetailActivity : BaseActivityV2<WordReciteContract.Presenter>(), WordReciteContract.View {

    /**
     * Position in idList of the word shown in browse mode; starts at 0 and only the continue
     * button moves it forward.
     */
    var wordIndex: Int = 0

    /**
     * Stays null in recite mode; a non-null list is what makes initView choose browse mode.
     */
    var idList: ArrayList<String>? = null

    @JvmField
    var data: WordDetailInfo? = null

    /**
     * The initial 3 is always overwritten in initView by the "Status" extra, which defaults to 0
     * when absent, as it is for a browse launch.
     */
    var reciteWordsStatus: Int = 3

    /**
     * Each section's adapter is created only when null and is then refilled with replaceData, so
     * calling initRv again reuses the same adapter objects.
     */
    var antonymAdapter: WordLowSentenceAdapter? = null
    var lowSentenceAdapter: WordLowSentenceAdapter? = null
    var noteAdapter: WordNetNoteAdapter? = null
    var sentenceAdapter: WordSentenceAdapter? = null
    var synonymsAdapter: WordLowSentenceAdapter? = null
    /**
     * Created on the first tap in the similar-words list and reused for later taps.
     */
    var wordShapePop: ShapeWordDialog? = null
    var settingPop: WordSettingPop? = null
    var similarAdapter: WordSimilarAdapter? = null

    /**
     * Set once in initView. It decides what continue does and hides the previous-word row.
     */
    var isBrowse = false

    override fun setLayout(): Int {
        return R.layout.activity_word_detail
    }

    override fun showToolBar(): Boolean {
        return false
    }

    override fun init() {
        super.init()
    }

    override fun initPresenter(): WordReciteContract.Presenter {
        return WordRecitePresenter(this)
    }

    /**
     * Reads the extras, picks the mode, then registers the click handlers. The handlers read data
     * when clicked, not when registered, so they always act on the word currently in data.
     */
    override fun initView() {
        if (intent.getSerializableExtra("data") != null) {
            data = intent.getSerializableExtra("data") as WordDetailInfo
        }

        if (intent.getStringArrayListExtra("ids") != null) {
            idList = intent.getStringArrayListExtra("ids")
        }

        // A missing extra yields 0, which is the status continue would send in recite mode.
        reciteWordsStatus = intent.getIntExtra("Status", 0)

        if (idList == null) {
            isBrowse = false
            initUi()
        } else {
            isBrowse = true
            initBrowseUi()
        }


        findViewById<ImageView>(R.id.ivCollectWords).setOnClickListener {
            // The presenter toggles the collected state, and its reply arrives in
            // showCollectStatus, which flips the icon and the local flag.
            mPresenter.setWordCollected(data!!.words.id)

        }
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }


        findViewById<LinearLayout>(R.id.llPoint).setOnClickListener {
            showSettingPop(findViewById<LinearLayout>(R.id.llPoint))
        }

        findViewById<LinearLayout>(R.id.llWordPlay).setOnClickListener {
            playWords()
        }

        findViewById<LinearLayout>(R.id.youdao).setOnClickListener {
            // The page title is the word and the URL is the constant with the raw word appended,
            // e.g. "abate" gives the constant followed by "abate". Each of the three dictionary
            // buttons follows this pattern with its own base constant.
            BannerActivity.start(this@WordDetailActivity, data!!.words.word, NetworkUrl.WORD_TRANSLATE_COLLINS + data!!.words.word)

        }
        findViewById<LinearLayout>(R.id.biying).setOnClickListener {
            BannerActivity.start(this@WordDetailActivity, data!!.words.word, NetworkUrl.WORD_TRANSLATE_BING + data!!.words.word)

        }

        findViewById<LinearLayout>(R.id.niujing).setOnClickListener {
            BannerActivity.start(this@WordDetailActivity, data!!.words.word, NetworkUrl.WORD_TRANSLATE_OXFORD + data!!.words.word)
        }



        findViewById<ControlTextView>(R.id.tvWordError).setOnClickListener {
            // Only the word's id is passed; the report screen works from that id.
            WordReportErrorActivity.start(this@WordDetailActivity, data!!.words.id)
        }

        // 标记（隐藏或者显示）
        findViewById<ControlTextView>(R.id.tvWordStatus).setOnClickListener {
            // Sends status 1 for this word. id.toInt() throws NumberFormatException if the id is
            // not numeric. On success the presenter calls setReciteStatsuSuccess, which closes the
            // screen.
            mPresenter.setReciteStatus(data!!.words.categoryId, data!!.words.id.toInt(), 1)
        }
    }

    /**
     * Creates the popup on first use, but replaces its listener on every open. Only the translate
     * and font-size callbacks have any effect. The rest are empty.
     */
    fun showSettingPop(view: View) {
        Log.d("点击", "你点击我了")
        if (settingPop == null) {
            settingPop = WordSettingPop(this)
        }
        settingPop?.apply {
            setOnWordSettingListener(object : WordSettingPop.OnWordSettingListener {
                override fun onWordKeyboardVoice(isShowWordRoot: Boolean) {

                }


                override fun onTranslate(isShowTranslate: Boolean) {
                    // Applies the toggle to the current word immediately. initUi reads the saved
                    // preference again whenever it fills the header.
                    this@WordDetailActivity.findViewById<ControlTextView>(R.id.EngExplain).visibility = if (isShowTranslate) View.VISIBLE else View.GONE
                }

                override fun onAutoPlay(isAutoPlay: Boolean) {

                }

                override fun onMark() {

                }

                override fun onVoice(voiceType: Int) {

                }

                override fun onFontSize() {
                    var intent = Intent(this@WordDetailActivity, FontSizeSettingActivity::class.java)
                    this@WordDetailActivity.startActivityForResult(intent, 1023)
                }

            })
            showPop(view)
        }
    }

    /**
     * Browse mode hides the status button, relabels continue as "next" and requests the word at
     * wordIndex, which is 0 at this point.
     */
    fun initBrowseUi() {
        findViewById<ControlTextView>(R.id.tvWordStatus).visibility = View.GONE
        findViewById<Button>(R.id.btnContinue).text = "下一个"
        getWordData(wordIndex)
    }

    /**
     * Requires a non-null idList and an index in range, or it throws. The request runs on the io
     * scheduler, and its result is handed on the main thread to
     * WordDetailActivityGetWordDataClosure, which receives this activity.
     */
    fun getWordData(index: Int) {
        HttpUtils.getRestApi()
                .getWordDetail(idList!![index])
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(WordDetailActivityGetWordDataClosure(this))
    }

    /**
     * Returns early without a word, so nothing below, including the continue listener and initRv,
     * runs until data is set. Fills the header first, then the list sections.
     */
    fun initUi() {
        if (data == null) return
        findViewById<ControlTextView>(R.id.EngExplain).visibility = if (SharedPreferencesUtils.getWordIsShowTranlate()) View.VISIBLE else View.GONE

        data?.apply {
            findViewById<ControlTextView>(R.id.tvWord).text = words.word
            findViewById<ControlTextView>(R.id.tvPhonetic).text = words.phonetic_uk
            findViewById<ControlTextView>(R.id.tvZhExplain).text = words.translate.trim();
            //难度
            if (!TextUtils.isEmpty(words.level)) {
                // The level string is parsed to a float star count, e.g. "3" gives 3.0. A
                // non-numeric level throws.
                findViewById<RatingBar>(R.id.rat_diff).setStar(words.level.toFloat())
            }
            //认知率显示
            if (null != words.percent) {
                val percenttext = words.percent.toFloat();
                // percent is taken as a fraction: "0.5" becomes 0.5f * 100 = 50.0, shown as
                // "认知率：50.0%".
                findViewById<ControlTextView>(R.id.prencente).text = "认知率：" + percenttext * 100 + "%";
            }
            if (!TextUtils.isEmpty(wordsEnglish)) {
                // The prefix "英英释义" is 4 characters, and the span below covers exactly indices 0
                // to 4. Changing the label text means changing that end index too.
                var string = "英英释义" + wordsEnglish
               var spanbleui=SpannableString(string)
               var mcolor=Color.parseColor("#5077E0")
                spanbleui.setSpan(RoundBackgroundColorSpan( mcolor, mcolor, 10), 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                findViewById<ControlTextView>(R.id.EngExplain).text = spanbleui
                // Lets clickable spans inside the explanation text respond to taps.
                findViewById<ControlTextView>(R.id.EngExplain).movementMethod = LinkMovementMethod.getInstance()

            } else {
                // With no English explanation, the empty or null value is set as is, clearing any
                // earlier text.
                findViewById<ControlTextView>(R.id.EngExplain).text = wordsEnglish
            }
            if (words.isCollected) {
                findViewById<ImageView>(R.id.ivCollectWords).setImageResource(R.mipmap.ic_collect_select)
            } else {
                findViewById<ImageView>(R.id.ivCollectWords).setImageResource(R.mipmap.ic_collect_unselect)
            }
            // Auto-play is decided each time the header is filled, so every loaded word can start
            // its audio.
            if (SharedPreferencesUtils.getWordIsAutoPlay()) {
                playWords()
            }

            // The previous-word row is filled only in recite mode. A type of 1 gets the remembered
            // icon and any other type gets the red close icon. The word and its trimmed
            // translation are separated by two tabs.
            if (!isBrowse && lastWords != null) {
                if (lastWords!!.type == 1) {
                    findViewById<ImageView>(R.id.ivLastWord).setImageResource(R.mipmap.ic_word_mark_remeber)
                } else {
                    findViewById<ImageView>(R.id.ivLastWord).setImageResource(R.mipmap.ic_close_red)
                }
                findViewById<ControlTextView>(R.id.tvlastWord).text = lastWords!!.word + "\t\t" + lastWords!!.translate.trim()
            }

        }

        // 继续
        findViewById<Button>(R.id.btnContinue).setOnClickListener {
            // In browse mode the index is incremented before the bounds check. With 3 ids, taps
            // load indices 1 and 2, and the next tap makes it 3 and shows the "browse finished"
            // toast instead of loading. In recite mode the status received at launch is sent for
            // this word.
            if (isBrowse) {
                wordIndex++
                if (wordIndex < idList!!.size) {
                    getWordData(wordIndex)
                } else {
                    LGWToastUtils.showShort("浏览完成")
                }
            } else {
                mPresenter.setReciteStatus(data!!.words.categoryId, data!!.words.id.toInt(), reciteWordsStatus)
            }
        }
        initRv()
    }

    /**
     * Builds a pronunciation URL by appending the current word and passes it to the shared player.
     * Does nothing when data is null.
     */
    fun playWords() {
        if (data != null) {
            data!!.words.uk_audio
            var audio: String = ""
            when (SharedPreferencesUtils.getWordVoice()) {
                1 ->{
                    audio ="http://dict.youdao.com/dictvoice?audio=" + data!!.words.word
                }
                else -> {
                    audio ="http://dict.youdao.com/dictvoice?audio=" + data!!.words.word
                }
            }
            if (audio.isNotEmpty()) playAudio(audio)
        }
    }

    private fun playAudio(phoneticUs: String) {
        // Uses the MediaPlayerHelp singleton, which onDestroy tears down.
        MediaPlayerHelp.getInstance().setPath(phoneticUs, true)
    }

    /**
     * Each section method dereferences data with !!. When called from initUi, its early return
     * guarantees data is set.
     */
    fun initRv() {
        initLowSentenceUI()
        initSentenceUI()
        initSynonymsUI()
        initAntonymUI()
        initSimilarUI()
        initNoteUI()
    }


    /**
     * Collapsed view pattern: with more than one item only the first is shown and the expander
     * appears. With 3 short sentences, 1 is shown, a tap shows all 3, and another tap returns to
     * 1. With none, the adapter's empty view is shown.
     */
    fun initLowSentenceUI() {
        if (lowSentenceAdapter == null) {
            lowSentenceAdapter = WordLowSentenceAdapter()
            // Inflated with a null parent because the adapter, not this method, attaches the empty
            // view.
            val emptyView = LayoutInflater.from(this).inflate(R.layout.word_empty_view, null, false)
            lowSentenceAdapter!!.setEmptyView(emptyView)

        }
        findViewById<RecyclerView>(R.id.recyclerShortSentence).apply {
            layoutManager = LinearLayoutManager(this@WordDetailActivity)
            setHasFixedSize(true)
            adapter = lowSentenceAdapter
        }

        if (data!!.lowSentence.size > 1) {
            findViewById<LinearLayout>(R.id.llMoreShortSentence).visibility = View.VISIBLE
            val list = ArrayList<WordDetailInfo.LowSentence>()
            list.add(data!!.lowSentence[0])
            lowSentenceAdapter!!.replaceData(list)
        } else {
            lowSentenceAdapter!!.replaceData(data!!.lowSentence)
            findViewById<LinearLayout>(R.id.llMoreShortSentence).visibility = View.GONE
        }

        findViewById<LinearLayout>(R.id.llMoreShortSentence).setOnClickListener {
            // The expander's own selected state records whether the list is expanded. It starts
            // unselected, which matches the collapsed first state.
            if (it.isSelected) {
                val list = ArrayList<WordDetailInfo.LowSentence>()
                list.add(data!!.lowSentence[0])
                lowSentenceAdapter!!.replaceData(list)
                it.isSelected = false
            } else {
                lowSentenceAdapter!!.replaceData(data!!.lowSentence)
                it.isSelected = true
            }
        }

    }

    /**
     * Differs from the short-sentence section in two ways. An empty list hides the whole
     * llSentence block. The toggle decides by the adapter's current item count and marks
     * tvMoreSentence selected, not the container.
     */
    fun initSentenceUI() {
        if (sentenceAdapter == null) {
            sentenceAdapter = WordSentenceAdapter()
            val emptyView = LayoutInflater.from(this).inflate(R.layout.word_empty_view, null, false)
            sentenceAdapter!!.setEmptyView(emptyView)
        }

        findViewById<RecyclerView>(R.id.recyclerSentence).apply {
            layoutManager = LinearLayoutManager(this@WordDetailActivity)
            setHasFixedSize(true)
            adapter = sentenceAdapter
        }
        // Made visible again on every call, because an earlier word with no sentences may have
        // hidden it.
        findViewById<LinearLayout>(R.id.llSentence).visibility = View.VISIBLE
        if (data!!.sentence.size > 1) {
            findViewById<LinearLayout>(R.id.llMoreSentence).visibility = View.VISIBLE
            val list = ArrayList<WordDetailInfo.Sentence>()
            list.add(data!!.sentence[0])
            sentenceAdapter!!.replaceData(list)
        } else {
            if (data!!.sentence.size == 1) {
                findViewById<LinearLayout>(R.id.llMoreSentence).visibility = View.GONE
                sentenceAdapter!!.replaceData(data!!.sentence)
            } else {
                findViewById<LinearLayout>(R.id.llSentence).visibility = View.GONE

            }
        }
        findViewById<LinearLayout>(R.id.llMoreSentence).setOnClickListener {
            // With 4 sentences, a toggle while 1 is shown loads all 4, and a toggle while 4 are
            // shown goes back to the first one.
            if (sentenceAdapter!!.data.size > 1) {
                val list = ArrayList<WordDetailInfo.Sentence>()
                list.add(data!!.sentence[0])
                sentenceAdapter!!.replaceData(list)
                findViewById<ControlTextView>(R.id.tvMoreSentence).isSelected = false
            } else {
                sentenceAdapter!!.replaceData(data!!.sentence)
                findViewById<ControlTextView>(R.id.tvMoreSentence).isSelected = true
            }
        }
    }

    /**
     * Fills recyclerSynonym from wordsOpposites with no collapsing. A fresh empty view is inflated
     * on each call.
     */
    fun initSynonymsUI() {
        if (synonymsAdapter == null) {
            synonymsAdapter = WordLowSentenceAdapter()

        }
        val emptyView = LayoutInflater.from(this).inflate(R.layout.word_empty_view, null, false)
        synonymsAdapter?.let {
            it.setEmptyView(emptyView)
            it.replaceData(data!!.wordsOpposites)
        }

        findViewById<RecyclerView>(R.id.recyclerSynonym).apply {
            layoutManager = LinearLayoutManager(this@WordDetailActivity)
            setHasFixedSize(true)
            adapter = synonymsAdapter
        }

        // The llSynAndAntContainer block is shown only when wordsOpposites has items.
        if (data!!.wordsOpposites.size == 0) {
            findViewById<LinearLayout>(R.id.llSynAndAntContainer).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.llSynAndAntContainer).visibility = View.VISIBLE
        }

    }

    /**
     * Fills recyclerAntonym from wordsSimple using the same first-item and expander pattern as the
     * short sentences, with the expander's selected state as the flag.
     */
    fun initAntonymUI() {
        if (antonymAdapter == null) {
            antonymAdapter = WordLowSentenceAdapter()
        }

        val emptyView = LayoutInflater.from(this).inflate(R.layout.word_empty_view, null, false)
        antonymAdapter?.setEmptyView(emptyView)
        findViewById<RecyclerView>(R.id.recyclerAntonym).apply {
            layoutManager = LinearLayoutManager(this@WordDetailActivity)
            setHasFixedSize(true)
            adapter = antonymAdapter
        }

        if (data!!.wordsSimple.size > 1) {
            val list = ArrayList<WordDetailInfo.LowSentence>()
            list.add(data!!.wordsSimple[0])
            antonymAdapter!!.replaceData(list)

            findViewById<LinearLayout>(R.id.llMoreAntonym).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.llMoreAntonym).visibility = View.GONE
            antonymAdapter!!.replaceData(data!!.wordsSimple)
        }
        findViewById<LinearLayout>(R.id.llMoreAntonym).setOnClickListener {
            if (it.isSelected) {
                it.isSelected = false
                val list = ArrayList<WordDetailInfo.LowSentence>()
                list.add(data!!.wordsSimple[0])
                antonymAdapter!!.replaceData(list)
            } else {
                it.isSelected = true
                antonymAdapter!!.replaceData(data!!.wordsSimple)

            }
        }
    }

    /**
     * The adapter receives data.similarWords only when it is first created. The Flexbox manager
     * below lays items out in rows that wrap onto new lines, stretched to the row's height.
     */
    fun initSimilarUI() {
        if (similarAdapter == null) {
            similarAdapter = WordSimilarAdapter(this@WordDetailActivity, data!!.similarWords)
        }
        var manager = FlexboxLayoutManager(this);
        manager.flexDirection = FlexDirection.ROW
        manager.flexWrap = FlexWrap.WRAP
        manager.alignItems = AlignItems.STRETCH

        findViewById<FABRecyclerView>(R.id.recyclerNearWord).apply {
            // Disabled so this list does not scroll on its own inside the scrolling page.
            isNestedScrollingEnabled = false
            layoutManager = manager
            adapter = similarAdapter
        }
        if (data!!.similarWords.size > 0) {
            findViewById<LinearLayout>(R.id.llNearWordContainer).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.llNearWordContainer).visibility = View.GONE
        }
        similarAdapter?.apply {
            setSelectListener(object : WordSimilarAdapter.SelectListener {
                // Tapping a similar word creates the shape dialog on first use, gives it the word
                // at that position in data.similarWords and shows it.
                override fun onSelect(position: Int) {
                    if (this@WordDetailActivity.wordShapePop == null) {
                        this@WordDetailActivity.wordShapePop = ShapeWordDialog(this@WordDetailActivity)
                    }
                    this@WordDetailActivity.wordShapePop!!.apply {
                        setKeyWords(this@WordDetailActivity.data!!.similarWords[position])
                        showPop()
                    }

                }

            })
        }


    }

    /**
     * Fills recyclerNote from mnemonic with the same collapse and expand toggle as the short
     * sentences.
     */
    fun initNoteUI() {
        if (noteAdapter == null) {
            noteAdapter = WordNetNoteAdapter()

        }
        val emptyView = LayoutInflater.from(this).inflate(R.layout.word_empty_view, null, false)
        noteAdapter?.setEmptyView(emptyView)

        findViewById<RecyclerView>(R.id.recyclerNote).apply {
            layoutManager = LinearLayoutManager(this@WordDetailActivity)
            setHasFixedSize(true)
            adapter = noteAdapter
        }

        if (data!!.mnemonic.size > 1) {
            val list = ArrayList<WordDetailInfo.Mnemonic>()
            list.add(data!!.mnemonic[0])
            noteAdapter!!.replaceData(list)
            findViewById<LinearLayout>(R.id.llMoreNote).visibility = View.VISIBLE
        } else {
            noteAdapter!!.replaceData(data!!.mnemonic)
            findViewById<LinearLayout>(R.id.llMoreNote).visibility = View.GONE
        }
        findViewById<LinearLayout>(R.id.llMoreNote).setOnClickListener {
            if (it.isSelected) {
                val list = ArrayList<WordDetailInfo.Mnemonic>()
                list.add(data!!.mnemonic[0])
                noteAdapter!!.replaceData(list)
                it.isSelected = false
            } else {
                it.isSelected = true
                noteAdapter!!.replaceData(data!!.mnemonic)
            }
        }
    }

    /**
     * Called by the presenter after a status update succeeds. RESULT_OK reaches the caller that
     * launched with request code 1000 through the recite show() method.
     */
    override fun setReciteStatsuSuccess(status: Int) {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Which branch runs depends on the local isCollected flag at reply time, so the icon, toast
     * and flag all flip together. An unsuccessful reply changes nothing.
     */
    override fun showCollectStatus(it: BaseBean<*>) {
        if (it.success() && data!!.words.isCollected) {
            findViewById<ImageView>(R.id.ivCollectWords).setImageResource(R.mipmap.ic_collect_unselect)
            LGWToastUtils.showShort("取消收藏成功")
            data!!.words.isCollected = false
        } else if (it.success() && !data!!.words.isCollected) {
            findViewById<ImageView>(R.id.ivCollectWords).setImageResource(R.mipmap.ic_collect_select)
            LGWToastUtils.showShort("收藏成功")
            data!!.words.isCollected = true

        }
    }

    /**
     * The selected state is how tvWordStatus shows that the word has been marked.
     */
    override fun showMarkWord() {
        findViewById<ControlTextView>(R.id.tvWordStatus).isSelected = true
    }

    override fun wordDetail(bean: ReciteWordData) {

    }


    /**
     * Two launchers map to the two modes. The ids variant starts browse mode without expecting a
     * result. The data variant passes the word and status, and casts context to Activity to start
     * it for result with code 1000, so a non-Activity context throws ClassCastException.
     */
    companion object {
        /**
         * 浏览
         */
        @JvmStatic
        public fun show(context: WordNoteBookActivity, idList: ArrayList<String>) {
            val intent = Intent(context, WordDetailActivity::class.java)
            intent.putExtra("ids", idList)
            context.startActivity(intent)
        }

        fun show(context: Context, data: WordDetailInfo, reciteWordsStatus: Int) {
            val intent = Intent(context, WordDetailActivity::class.java)
            intent.putExtra("data", data)
            intent.putExtra("Status", reciteWordsStatus)
            (context as Activity).startActivityForResult(intent, 1000)
        }
    }

    /**
     * Tears down the shared player after the base teardown, so playback does not continue once
     * this screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        MediaPlayerHelp.getInstance().destory()
    }
}
