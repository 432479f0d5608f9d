/*
 * Runs one sentence-splitting exercise screen: it loads a sentence by id through the presenter,
 * waits out a countdown, lets the user tap words in the sentence to fill the focused row of the
 * split list, submits those picks, then takes a typed translation and shows the reference one. The
 * click handler on nextStep moves through the steps using splitStatus, and the presenter callbacks
 * (setData, saveSubmitPartOneResult, saveSubmitPartTwoResult) advance that status and the UI. The
 * touch listener and renderContent share splitData: the listener edits each row's chooseMap and
 * answer, and renderContent repaints the highlighted words from it. Collection toggles go through
 * the presenter and come back in saveCollectResult.
 */
package com.rentarex.www.gre.ui.activity.sentence.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.rentarex.www.gre.R
import com.rentarex.www.gre.ui.BaseActivityV2
import com.rentarex.www.gre.ui.activity.sentence.adapter.SentenceSplitAdapter
import com.rentarex.www.gre.ui.activity.sentence.bean.SentenceChooseWordData
import com.rentarex.www.gre.ui.activity.sentence.bean.SentenceSplitPartOneResultData
import com.rentarex.www.gre.ui.activity.sentence.bean.SentenceSplitTargetData
import com.rentarex.www.gre.ui.activity.sentence.mvp.SentenceSplitConstruct
import com.rentarex.www.gre.ui.activity.sentence.mvp.SentenceSplitPresenter
import com.rentarex.www.gre.ui.activity.sentence.pop.SentenceImportantWordsPop
import com.rentarex.www.gre.ui.activity.sentence.pop.SentenceSplitTipPop
import com.rentarex.www.gre.ui.helper.RxHelper
import com.rentarex.www.gre.util.HtmlUtil
import com.rentarex.www.gre.util.SharedPreferencesUtils
import com.rentarex.www.gre.util.helper.OnNormalCallBack

import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_sentence_split_layout.*

class SentenceSplitActivity : BaseActivityV2<SentenceSplitConstruct.Presenter>(), SentenceSplitConstruct.View {
    override fun initPresenter(): SentenceSplitConstruct.Presenter {
        return SentenceSplitPresenter(this)
    }

    companion object {
        /**
         * Puts the id under the "sentenceId" extra, which initView reads back with the field's
         * current value (0) as the default.
         */
        fun start(c: Context, sentenceId: Int) {
            c.startActivity(Intent(c, SentenceSplitActivity::class.java).apply {
                putExtra("sentenceId", sentenceId)
            })
        }
    }

    // Holds the latest presenter response; the next-sentence id, parse text, reference translation
    // and important words are all read from it later.
    private var data: SentenceSplitTargetData? = null

    private var sentenceId = 0// 句子id，从 intent 中取得
    private var collect = 0// 句子收藏状态 0 未收藏 1收藏
    var spanUtil: SpanUtils? = null

    private fun showFirstInSentence() {
        // The tip pop is shown only while the stored first-split flag is set, and the flag is
        // updated straight after, so it appears once per install.
        if (SharedPreferencesUtils.isFirstSplitSentence()) {//首次拆解时显示提示
            SentenceSplitTipPop(
                    this,
                    SentenceSplitActivityShowFirstInSentenceClosure()
            ).showPop()
            SharedPreferencesUtils.setFirstSplitSentence()
        }
    }

    private var timeDisposable: Disposable? = null
    private var splitWaiting = 0//等待拆解中---

    private val splitWaitStop = 1//停止等待
    private val splitSplitting = 2//拆解中---
    private val splitSplitComplete = 3//拆解完成
    private val splitTranslating = 4//组织中---
    private val splitTranslationComplete = 5//组织完成

    // Values run 0 to 5 in the order the steps happen. setData does not reset this value; the
    // countdown sets it to splitWaitStop when it reaches zero, and the button stays disabled until
    // then.
    var splitStatus = splitWaiting//限定条件：从等待--拆解--组织--组织完成


    private var isHaveNextSentence = true//是否有下一句

    // Kept as plain text with the HTML stripped, so the offsets from the touch listener and the
    // span ranges in renderContent both index this same string.
    private var sentenceTxt = ""//拆解句子内容
    private var splitData = mutableListOf<SentenceSplitTargetData.SplitSelectBean>()//拆解内容
    private var splitAdapter = SentenceSplitAdapter()

    private var translateSaveId = 0//提交翻译用到的id

    // The touch listener treats any of these characters as a word boundary when it cuts the tapped
    // word out of the sentence.
    private var spiltCharacter = mutableListOf(",", ":", " ", ".", "?", "\"", "\n")//split字符串的分割字符，包含空格

    override fun initView() {
        setTv_title("练习中")
        sentenceId = intent.getIntExtra("sentenceId", sentenceId)
        setIsShowOprerating(false)
        // The same button does something different at each step. It is only enabled when its
        // current step allows it, so one tap per status is expected.
        nextStep.setOnClickListener {
            when (splitStatus) {
                splitWaitStop -> {//点击开始拆解句子
                    splitStatus = splitSplitting
                    setIsShowOprerating(true)
                    nextStep.text = "确定"
                    nextStep.isEnabled = false
                    showFirstInSentence()

                }
                splitSplitting -> {//点击确定（提交第一部分拆解内容）
                    mPresenter.submitApartOne(sentenceId, splitData)

                }
                splitSplitComplete -> {//点击开始翻译（展示翻译框）
                    splitStatus = splitTranslating
                    // Setting the text back to a plain String drops the highlight spans that
                    // renderContent added.
                    sentenceContent.text = sentenceContent.text.toString()
                    recyclerSplit.visibility = View.GONE
                    et_translation.visibility = View.VISIBLE
                    ly_parsing.visibility = View.GONE
                    tv_tra.visibility = View.GONE
                    et_translation.setText("")
                    et_translation.isEnabled = true
                    nextStep.text = "查看翻译"
                    nextStep.isEnabled = false
                }
                splitTranslating -> {// 点击查看翻译（提交翻译内容）
                    mPresenter.submitApartTwo(translateSaveId, et_translation.text.toString())

                }
                splitTranslationComplete -> {//点击继续下一句或完成学习
                    if (isHaveNextSentence) {//有下一句
                        // This branch is only reached after saveSubmitPartTwoResult has set
                        // isHaveNextSentence, which is true only when nextId is non-empty and not
                        // "0".
                        mPresenter.getData(data!!.nextId.toInt())
                    } else {//没有
                        data?.sentence?.type?.let { SentenceFinishActivity.show(this, it.toInt()) }
                        finish()
                    }

                }
            }
        }
        sentenceContent.setOnTouchListener { view, motionEvent ->
            val x = motionEvent.x
            val y = motionEvent.y
            val endPosition = sentenceContent.getOffsetForPosition(x, y)//获取触摸点坐标选中的坐标下标
            val s = sentenceContent.text.toString()
            LogUtils.d(s)
            val len = s.length//句子总长度

            //截取选择字符串左右边界
            val minStartIndex = if (endPosition != 0) endPosition - 1 else 0
            val dataBefore = s.substring(minStartIndex)
            val dataAfter = s.substring(0, minStartIndex)
            var listIndex = -1
            var endIndex = dataBefore.length
            spiltCharacter.forEach {//截取字符
                if (minStartIndex == 0) {
                    listIndex = -1
                } else {
                    if (dataAfter.contains(it)) {
                        val tempIndex = dataAfter.lastIndexOf(it)
                        listIndex = Math.max(tempIndex, listIndex)
                    }
                }
                // When the tap is on the last character, endIndex becomes 0 relative to
                // dataBefore, so the final character (for example a closing period) is left out of
                // the word.
                if (minStartIndex == len - 1) {
                    endIndex = dataBefore.length - 1
                } else {
                    if (dataBefore.contains(it)) {
                        endIndex = Math.min(dataBefore.indexOf(it), endIndex)
                    }
                }
            }
            val selectWord = s.substring(listIndex + 1, endIndex + minStartIndex)

            // A tap on a separator on its own yields just that character, which is ignored.
            if (spiltCharacter.contains(selectWord)) return@setOnTouchListener false//点中分隔符的不算

            // focusPosition is -1 while no input row in the list is focused, and then the tap only
            // shows a toast.
            if (splitAdapter.focusPosition != -1) {//如果已经选择了右边input
                if (splitData[splitAdapter.focusPosition].chooseMap == null)
                    splitData[splitAdapter.focusPosition].chooseMap = mutableListOf()
                //判断是否是已经存在了,删除重复的，不重复的添加

                var isSelected = false
                var isIndex = 0
                // A word counts as already chosen only if both its start offset and its text
                // match, so the same word at another position is added separately. Tapping a
                // chosen word again removes it.
                for (bean in splitData[splitAdapter.focusPosition].chooseMap) {
                    if (bean.startposition == listIndex + 1 && bean.content == selectWord) {
                        isSelected = true
                        isIndex = splitData[splitAdapter.focusPosition].chooseMap.indexOf(bean)
                        break
                    }
                }
                if (isSelected) {
                    splitData[splitAdapter.focusPosition].chooseMap.removeAt(isIndex)
                    renderContent()
                } else {
                    splitData[splitAdapter.focusPosition].chooseMap.apply { add(SentenceChooseWordData(listIndex + 1, selectWord)) }
                    renderContent()
                }
                //刷新拼写内容
                var questionSepllContent = ""
                // Rebuilds the row's answer by joining the chosen words with single spaces in the
                // order they were tapped, for example "am" then "here" gives "am here".
                splitData[splitAdapter.focusPosition].chooseMap.forEach {
                    if (questionSepllContent.isEmpty()) {
                        questionSepllContent = it.content
                    } else {
                        questionSepllContent = "$questionSepllContent ${it.content}"
                    }
                }
                splitData[splitAdapter.focusPosition].answer = questionSepllContent
                splitAdapter.notifyItemChanged(splitAdapter.focusPosition)
            } else {
                ToastUtils.showShort("请选取对应输入框")
                return@setOnTouchListener false
            }
            false
        }

        // The button is enabled once the translation has any non-blank text.
        et_translation.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.trim().toString().isNotEmpty()) {
                    nextStep.isEnabled = true//有输入内容才允许点击下一步
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })


        // The pop is kept in wordsPop so saveCollectResult can push the updated collect states
        // into it after a word is collected.
        iv_important_words.setOnClickListener {
            data?.let {
                SentenceImportantWordsPop(this, SentenceSplitActivityCollectWordCallBack(this))
                        .setData(it.words)
                        .also { pop ->
                            wordsPop = pop
                        }
                        ?.showPop()

            }
        }
        setCollectIcon()
        initRecycler()

        initData()

    }

    private var wordsPop: SentenceImportantWordsPop? = null

    /**
     * 渲染e拼拼看的拆解内容
     */

    fun renderContent() {
//整句子通用的渲染拼拼看内容
        val builder = SpannableStringBuilder(sentenceTxt)

        var allSelect = true
        splitData.forEach {
            if (it.chooseMap == null || it.chooseMap.size <= 0) allSelect = false
            it.chooseMap?.forEach {
                builder.setSpan(BackgroundColorSpan(resources.getColor(R.color.adaptive_continue)), it.startposition, it.startposition + it.content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.setSpan(ForegroundColorSpan(resources.getColor(R.color.white)), it.startposition, it.startposition + it.content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        nextStep.isEnabled = allSelect
        sentenceContent.text = builder
    }


    private fun initRecycler() {
        recyclerSplit.layoutManager = LinearLayoutManager(this)
        recyclerSplit.adapter = splitAdapter
        // The adapter passes the row index as Any. That row's choices are cleared and the sentence
        // is repainted, and renderContent then decides the button state again.
        splitAdapter.deleteCallBack = object : OnNormalCallBack {
            override fun onSuccess(t: Any) {
                nextStep.isEnabled = false
                splitData[t as Int].chooseMap.clear()
                //刷新可选单词
                renderContent()
            }

            override fun onFailed() {
            }

        }
    }


    private fun initData() {
        mPresenter?.getData(sentenceId)
    }

    //点击开始拆解的倒计时提示
    private fun startCountDown() {
        // Each emitted value is shown as the remaining seconds. Only when it reaches 0 does the
        // status become splitWaitStop and the start button become enabled. The subscription is
        // disposed in onDestroy.
        timeDisposable = RxHelper.countDown(10).subscribe {
            tenTip.text = SpanUtils()
                    .append("请仔细查看句子")
                    .append("${it}s")
                    .setForegroundColor(ContextCompat.getColor(this, R.color.orange_FEB43F))
                    .create()
            if (it == 0L) {
                splitStatus = splitWaitStop
                nextStep.text = "开始拆解句子"
                nextStep.isEnabled = true
                tenTip.visibility = View.INVISIBLE
            } else {
                nextStep.text = "开始拆解句子"
                nextStep.isEnabled = false
            }
        }
    }

    //是否显示拆解过程(句子内容、输入框)
    private fun setIsShowOprerating(b: Boolean) {
        if (b) {
            tenTip.visibility = View.GONE
            recyclerSplit.visibility = View.VISIBLE
            sentenceContent.isEnabled = true
            //首次进入拆解选择选项，选词拼拼看隐藏
            val first: Boolean = SharedPreferencesUtils.getKeyFirstSplitSentenceChoose()
            if (first) {
                splitAdapter.isCursorVisible = false
            } else {
                splitAdapter.isCursorVisible = true
                SharedPreferencesUtils.setKeyFirstSplitSentenceChoose()
            }
        } else {
            tenTip.visibility = View.VISIBLE
            recyclerSplit.visibility = View.GONE
            sentenceContent.isEnabled = false
        }
    }

    private fun setCollectIcon() {
        // The type value 2 marks a sentence collect, and the reply comes back to
        // saveCollectResult's non-word branch.
        setTopRightButton(null, if (collect == 0) R.mipmap.p_more_collection_default else R.mipmap.p_more_collection_pressed) {
            mPresenter.collect(2, sentenceId)
        }
    }
    override fun onDestroy() {
        timeDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        super.onDestroy()
    }

    // Resets the screen for a new sentence: it replaces the split rows, strips HTML from the
    // sentence, closes the screen if the text is empty, shows progress counts and starts the
    // countdown again.
    override fun setData(data: SentenceSplitTargetData) {
        this.data = data
        splitData.clear()
        splitData = data.select
        tenTip.visibility = View.VISIBLE
        et_translation.visibility = View.GONE
        tv_tra.visibility = View.GONE
        nextStep.isEnabled = false
        nextStep.text = "下一步"
        this.sentenceId = data.sentence.id.toInt()
        splitAdapter.check = false
        splitAdapter.setNewData(splitData)
        sentenceTxt = data.sentence.sentence
        // From API N on, the mode flag is passed explicitly. Older versions use the
        // single-argument fromHtml.
        sentenceTxt = Build.VERSION.SDK_INT.let { if (it >= Build.VERSION_CODES.N) Html.fromHtml(sentenceTxt, Html.FROM_HTML_MODE_COMPACT).toString() else Html.fromHtml(sentenceTxt).toString() }
        collect = data.sentence.collect
        if (sentenceTxt.isNullOrEmpty()) {
            ToastUtils.showShort("句子拿取错误，请重试")
            finish()
        } else {
            sentenceContent.text = sentenceTxt
        }
        tv_word_count.text = "重点词汇：${data.num.words}/${data.num.wordsAll}"
        tv_sentence_count.text = "句子拆解：${data.num.sentence}/${data.num.sentenceAll}"
        //顶部收藏按钮
        changeTopRightIcon(if (collect == 0) R.mipmap.p_more_collection_default else R.mipmap.p_more_collection_pressed)
        setCollectIcon()
        startCountDown()
    }

    //提交拆解结果返回成功
    override fun saveSubmitPartOneResult(data: SentenceSplitPartOneResultData) {
        // studyid is the id that the later submitApartTwo call uses for the translation.
        translateSaveId = data.studyid
        splitStatus = splitSplitComplete
        sentenceContent.isEnabled = false
        // With check set, the adapter shows the rows in its checked state, and the sentence no
        // longer accepts taps.
        splitAdapter.check = true
        ly_parsing.visibility = View.VISIBLE
        web_apart.setContentText(this.data?.sentence?.parse)
        tv_tra.visibility = View.GONE
        nextStep.text = "开始翻译"
        nextStep.isEnabled = true
    }

    //提交翻译返回成功
    override fun saveSubmitPartTwoResult() {
        splitStatus = splitTranslationComplete
        et_translation.isEnabled = false

        // Builds a label styled in accent colour, followed by the reference translation converted
        // from HTML in the dark font colour, both at 16dp.
        tv_tra.text = SpanUtils()
                .append("参考翻译：")
                .setFontSize(16, true)
                .setForegroundColor(ContextCompat.getColor(this, R.color.colorAccent))
                .append(HtmlUtil.fromHtml(data?.sentence?.translate))
                .setFontSize(16, true)
                .setForegroundColor(ContextCompat.getColor(this, R.color.font_dark_dark))
                .create()
        tv_tra.visibility = View.VISIBLE
        nextStep.isEnabled = true
        // An empty nextId or "0" means this was the last sentence, so the button offers to finish
        // instead of loading the next one.
        isHaveNextSentence = if (TextUtils.isEmpty(data?.nextId) || data?.nextId == "0") false else true
        if (isHaveNextSentence) {
            nextStep.text = "继续下一句"
        } else {
            nextStep.text = "完成学习"

        }
    }

    //提交收藏返回
    override fun saveCollectResult(type: Int, id: Int) {
        // Type 1 is a word collect. The matching word's flag flips (1 - 0 = 1, 1 - 1 = 0), the pop
        // is refreshed and the loop stops at the first match. Any other type flips the sentence's
        // own collect state and its top icon.
        if (type == 1) {//重点词汇收藏
            data?.words?.forEach {
                if (it.id == id) {
                    it.collect = 1 - it.collect//收藏状态变更为与原数值相反
                    wordsPop?.setData(data?.words ?: return)
                    return
                }
            }

        } else {
            collect = 1 - collect//收藏状态变更为与原数值相反
            changeTopRightIcon(if (collect == 0) R.mipmap.p_more_collection_default else R.mipmap.p_more_collection_pressed)//改变收藏图标icon
        }
    }

    override fun setLayout(): Int {
        return R.layout.activity_sentence_split_layout
    }


}
