/*
 * A LinearLayout widget that shows one practice question in one of three modes, picked from the
 * bean's numeric typeId: a local HTML page in a WebView driven through JavaScript, a reading
 * passage with radio or check options, or a sentence whose words can be tapped. setQuestionBean
 * stores the bean and dispatches through setData. setAnswerChooseListener and activity must be set
 * before that call, because showWebView installs the JavaScript bridge only if both are present at
 * that moment. The listener gets true or false whenever the user's selection changes, and
 * getAnswer later reads the answer string back from whichever mode is active.
 */
package com.rentarex.www.gre.ui.widget

import android.app.Activity
import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.rentarex.www.gre.R
import com.rentarex.www.gre.bean.responsebean.AnswerBean
import com.rentarex.www.gre.bean.responsebean.OnlineMockSubjectBean
import com.rentarex.www.gre.common.Constant
import com.rentarex.www.gre.ui.activity.practiceview.QuestionDisplayView
import com.rentarex.www.gre.ui.widget.clickTextview.OnWordClickListener
import com.rentarex.www.gre.util.HtmlUtil
import com.rentarex.www.gre.util.ListUtils
import com.rentarex.www.gre.util.StringUtil
import com.rentarex.www.gre.util.listener.ICallBack

import kotlinx.android.synthetic.main.layout_brush_act_nake_practice.view.*

class BrushActMakePracticeView : LinearLayout {

    private val webView: WebView
    private lateinit var displayView: QuestionDisplayView
    private var mExpanded = false
    private val mFoldLines = 6
    // Holds the typeId parsed in setData; the when blocks there choose the display mode from it.
    private var subjectType = 1

    private var listener: ICallBack<Boolean>? = null
    private var bean: OnlineMockSubjectBean.QuestionBean? = null

    // Needed by the JavaScript bridge so it can run its callbacks on the UI thread; if it is null
    // when showWebView runs, no bridge is added.
    var activity: Activity? = null

    // Collects the views that show question text, presumably so their text size can follow the
    // font setting; contains checks keep each view in it once.
    var textFontView: MutableList<View> = ArrayList()

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(context: Context?, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_brush_act_nake_practice, this, true)
        webView = findViewById(R.id.webview_topic_dry)
        displayView = findViewById(R.id.question_display)
    }

    private fun showWebView() {
        val typeId = bean?.typeId
        // Type 10 reports true to the listener at once, without waiting for any input from the
        // page.
        if (typeId?.toInt() == 10) {
            listener?.onSuccess(true)
        }

        webView.setVisibility(View.VISIBLE)
        displayView.setVisibility(View.GONE)
        click_sentence.setVisibility(View.GONE)

        var webSettings: WebSettings = webView.getSettings()
        webSettings.setAllowFileAccessFromFileURLs(false)
        webSettings.setJavaScriptEnabled(true)
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true)

        // The page reaches the bridge under the name "android"; without both listener and activity
        // the page has nothing to call.
        listener?.also {
            activity?.also { context ->
                webView.addJavascriptInterface(JavaScriptInterface(context, webView, it), "android")
            }
        }

        webView.loadUrl("file:///android_asset/dosubject.html")
        webView.setWebViewClient(object : WebViewClient() {
            // abc is called only after the page has finished loading, so the page script defining
            // it exists; the arguments are the font size mapped by Constant.getFontsize from the
            // FONTSIZE preference (default 2) and the whole bean as JSON.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                LogUtils.e(Gson().toJson(bean))
                // Pass the font size and the question to the page once it is loaded
                webView.evaluateJavascript("abc(" +
                        Constant.getFontsize(SPUtils.getInstance().getInt("FONTSIZE", 2)) + "," +
                        Gson().toJson(bean) + " )") { value ->
                    LogUtils.e(value)
                }
            }
        })
    }

    // Rebuilds the single-choice options; position is the zero-based option to preselect, and -1
    // (from an indexOf miss in setData) leaves none selected.
    fun addRadioButton(stringList: List<String>, position: Int) {
        if (!textFontView.contains(redioGroup)) {
            textFontView.add(redioGroup)
        }
        redioGroup.removeAllViews()
        for (i in 0 until stringList.size) {
            var radioButton = RadioButton(context)
            var radioParams = RadioGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            radioParams.setMargins(10, 10, 10, 10)
            radioButton.layoutParams = radioParams
            // Each "</span>" becomes three spaces before HTML parsing, so span-separated parts
            // keep a visible gap.
            radioButton.text = Html.fromHtml(stringList.get(i).replace(Regex("</span>"), "   "))
            radioButton.textSize = Constant.getFontsize(SPUtils.getInstance().getInt("FONTSIZE", 2)).toFloat()
            radioButton.gravity = Gravity.START
            radioButton.setPadding(10, 16, 10, 16)
            radioButton.setTextColor(resources.getColorStateList(R.color.selector_subject))
            radioButton.setBackgroundResource(R.drawable.shape_check_options)
            redioGroup.addView(radioButton)
            if (i == position) {
                // The button has no id of its own; RadioGroup gives one to each RadioButton added
                // without an id, so check works only after addView.
                redioGroup.check(radioButton.id)
            }
        }
        // On the first call this listener is attached after the preselection, so restoring a saved
        // answer does not notify the listener.
        redioGroup.setOnCheckedChangeListener { group: RadioGroup?, checkedId: Int ->
            listener?.onSuccess(true)
        }
    }

    fun showReading(article: String?, detail: String?) {
        displayView.setVisibility(View.VISIBLE)
        webView.setVisibility(View.GONE)
        click_sentence.setVisibility(View.GONE)
        displayView.setQuestion(detail)
        displayView.setContent(article)
    }

    // view must not be null: contains(null) is false, and the !! then throws.
    private fun setTextFontView(view: View?) {
        if (!textFontView.contains(view)) {
            textFontView.add(view!!)
        }
    }

    // answers holds zero-based option indices to check; as in addRadioButton, each box gets its
    // listener after being checked, so restored answers do not notify.
    fun addCheckBox(stringList: List<String>, answers: List<Int>) {
        setTextFontView(redioGroup)
        redioGroup.removeAllViews()
        for (i in 0 until stringList.size) {
            var radioButton = CheckBox(context)
            var radioParams = RadioGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            radioParams.setMargins(10, 10, 10, 10)
            radioButton.layoutParams = radioParams
            radioButton.text = Html.fromHtml(stringList.get(i).replace(Regex("</span>"), "   "))
            radioButton.textSize = Constant.getFontsize(SPUtils.getInstance().getInt("FONTSIZE", 2)).toFloat()
            radioButton.gravity = Gravity.START
            radioButton.setPadding(10, 16, 16, 10)
            radioButton.setTextColor(resources.getColorStateList(R.color.selector_subject))
            radioButton.setBackgroundResource(R.drawable.shape_check_options)
            redioGroup.addView(radioButton)
            if (answers.contains(i)) {
                radioButton.isChecked = true
            }
            radioButton.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
                listener?.onSuccess(true)
            }
        }

        redioGroup.setOnCheckedChangeListener { group: RadioGroup?, checkedId: Int ->
            listener?.onSuccess(true)
        }
    }

    // Word last tapped in sentence mode; showClickSentence resets it, and an empty value makes
    // getAnswer fall back to the saved user_answer.
    var anserInstance = ""

    // start and end are character offsets of the previous answer in article, highlighted through
    // setSelectedSpan; setData passes start = -1 when that answer is not found.
    fun showClickSentence(detail: String?, article: String?, start: Int, end: Int) {
        anserInstance = ""
        click_sentence.setVisibility(View.VISIBLE)
        displayView.setVisibility(View.GONE)
        webView.setVisibility(View.GONE)
        tv_sentence_title.text = Html.fromHtml(detail)
        tv_sentence.text = article
        tv_sentence.setTextSize(Constant.getFontsize(SPUtils.getInstance().getInt("FONTSIZE", 2)).toFloat())
        tv_sentence_title.setTextSize(Constant.getFontsize(SPUtils.getInstance().getInt("FONTSIZE", 2)).toFloat())
        tv_sentence.setSelectTextBackColorRes(R.color.colorAccent)
        tv_sentence.setOnWordClickListener(object : OnWordClickListener() {
            override fun onNoDoubleClick(word: String) {
                anserInstance = word
                listener?.onSuccess(true)
            }
        })

        setTextFontView(tv_sentence_title)
        setTextFontView(tv_sentence)

        tv_sentence.setSelectedSpan(start, end)
    }

    // Bridge object exposed to the page; each call asks the page for its current answer and
    // reports to listener whether it counts as complete for the given question type.
    class JavaScriptInterface(val context: Activity, val webView: WebView, val listener: ICallBack<Boolean>) {

        /**
         * JavascriptInterface methods run on a WebView background thread, so the work is posted to
         * the UI thread, where evaluateJavascript must be called.
         */
        @JavascriptInterface
        fun jscallAndroid(type: Int) {
            // Called from the page; reads the current answer and reports whether it is complete
            context.runOnUiThread {
                webView.evaluateJavascript("javascript:answer()", { value ->
                    Log.e("点击", value);
                    Log.e("点击type", type.toString());
                    // value is the JSON returned by the page's answer(), parsed into AnswerBean.
                    var answerBean = Gson().fromJson(value, AnswerBean::class.java)
                    // Completeness rules: types 1, 8 and 11 need a non-empty arr; 2 needs exactly
                    // two non-empty value entries and 3 at least three (["a","","b"] counts 2, so
                    // true for 2 and false for 3); 4 needs two or more arr2 entries; 9 needs any
                    // non-empty arr3 entry; every other type is true.
                    when (type) {
                        1 -> {
                            listener.onSuccess(!answerBean.arr.isEmpty())
                        }
                        2 -> {
                            var count = 0
                            for (value in answerBean.value) {
                                if (!TextUtils.isEmpty(value)) {
                                    count++
                                }
                            }
                            listener.onSuccess(count == 2)
                        }
                        3 -> {
                            var count = 0
                            for (value in answerBean.value) {
                                if (!TextUtils.isEmpty(value)) {
                                    count++
                                }
                            }
                            listener.onSuccess(count >= 3)
                        }
                        4 -> {
                            listener.onSuccess(answerBean.arr2.size >= 2)
                        }
                        8, 11 -> {
                            listener.onSuccess(!answerBean.arr.isEmpty())
                        }
                        9 -> {
                            if (ListUtils.isNotEmpty(answerBean.arr3)) {
                                listener.onSuccess(answerBean.arr3.any { !TextUtils.isEmpty(it) })
                            } else {
                                listener.onSuccess(false)
                            }
                        }
                        else -> {
                            listener.onSuccess(true)
                        }
                    }
                })
            }
        }
    }

    fun setAnswerChooseListener(listener: ICallBack<Boolean>) {
        this.listener = listener
    }

    // Replaces the current bean and redraws the view at once; with the listener unset, later
    // selections are not reported.
    fun setQuestionBean(bean: OnlineMockSubjectBean.QuestionBean) {
        this.bean = bean
        setData()
    }

    private fun setData() {
        bean?.also { questionBean ->
            subjectType = StringUtil.string2int(questionBean.typeId)
            when (subjectType) {
                1,
                2,
                3,
                4,
                8,
                9,
                10,
                11 -> {
                    showWebView()
                }
                5 -> {
                    // Looks up user_answer in Constant.getLetterAnswer(); a miss gives -1, so no
                    // option is selected.
                    addRadioButton(questionBean.optionsA, Constant.getLetterAnswer().indexOf(questionBean.user_answer))
                    showReading(questionBean.readArticle.toString(), questionBean.details)
                }
                6 -> {
                    showReading(questionBean.readArticle.toString(), questionBean.details)
                    // Each character of user_answer is looked up on its own, so if it matches
                    // entries 0 and 2 of the list, chooses becomes [0, 2].
                    val chooses = ArrayList<Int>()
                    if (!TextUtils.isEmpty(questionBean.user_answer)) {
                        val s = questionBean.user_answer
                        for (i in s.indices) {
                            chooses.add(Constant.getLetterAnswer().indexOf(s[i].toString()))
                        }
                    }
                    addCheckBox(questionBean.optionsA, chooses)
                }
                7 -> {
                    var article = ""
                    (questionBean.readArticle as MutableList<*>).forEach {
                        var item = HtmlUtil.replaceSpChar(it as String)
                        if (!TextUtils.isEmpty(item.replace(" ", ""))) {
                            article += "$item."
                        }
                    }
                    // An empty user_answer gives start 0 and end 0; an answer not in article gives
                    // start -1 and end = length - 1.
                    var start = article.indexOf(questionBean.user_answer)
                    var end = start + questionBean.user_answer.length
                    showClickSentence(questionBean.details, article, start, end)
                }
            }
        }
    }


    // The result arrives through listener, asynchronously for WebView types, where the page's
    // answer() JSON string is passed on unchanged; if no bean is set, listener is never called.
    fun getAnswer(listener: ICallBack<String>) {
        var answer = ""
        bean?.also { questionBean ->
            var typeId = questionBean.typeId.toInt()
            // Same type groups as setData, except that typeId is parsed with toInt() instead of
            // StringUtil.string2int.
            when (typeId) {
                1,
                2,
                3,
                4,
                8,
                9,
                10,
                11 -> {
                    webView.evaluateJavascript("javascript:answer()", object : ValueCallback<String> {
                        override fun onReceiveValue(value: String) {
                            answer = value
                            listener.onSuccess(answer)
                        }
                    })
                }
                5,
                6 -> {
                    answer = getChooseQuestion()
                    listener.onSuccess(answer)
                }
                else -> {
                    // Sentence mode (type 7) and any other type: the tapped word, or the saved
                    // user_answer if no word has been tapped since the view was shown.
                    if (TextUtils.isEmpty(anserInstance)) {
                        answer = questionBean.user_answer
                    } else {
                        answer = anserInstance
                    }
                    listener.onSuccess(answer)
                }
            }
        }
    }

    // Joins the getLetterAnswer() entries at the positions of the checked children, so with
    // children 0 and 2 checked it returns entry 0 followed by entry 2; it returns "" if nothing is
    // checked or the group is empty.
    fun getChooseQuestion(): String {
        var count = redioGroup.childCount
        var answer = ""
        if (count > 0) {
            for (i in 0 until count) {
                // The cast to CompoundButton covers both modes, because the group holds
                // RadioButtons for type 5 and CheckBoxes for type 6.
                val RadioButton = redioGroup.getChildAt(i) as CompoundButton
                if (RadioButton.isChecked) {
                    answer += Constant.getLetterAnswer().get(i)
                }
            }
        }
        return answer
    }
}
