/*
 * Runs one day of a practice activity: it loads that day's questions and the list of days through
 * the presenter, shows one question at a time, and moves to the analysis page once answers are
 * uploaded or a finished day is picked. Shared state drives everything: questionPosition indexes
 * both questionBeanList and answerSheet, and setQuestionView redraws from them. setQuestion
 * replaces both lists, resets the position to 0 and restarts the elapsed-time ticker. setDayTitle
 * builds the day chooser, and switching days asks the presenter for fresh questions and titles.
 */
package com.rentarex.www.gre.ui.activity.course.practice

import android.content.Context
import android.content.Intent
import android.view.View

import com.blankj.rxbus.RxBus
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.TimeUtils
import com.rentarex.www.gre.R
import com.rentarex.www.gre.bean.BaseBean
import com.rentarex.www.gre.bean.BrushPracticeDayTitleBean
import com.rentarex.www.gre.bean.BrushPracticeSheetBean
import com.rentarex.www.gre.bean.responsebean.OnlineMockSubjectBean
import com.rentarex.www.gre.brush.BrushActAnalysisActivity
import com.rentarex.www.gre.mvp.presenter.BrushActMakePracticePresenter
import com.rentarex.www.gre.mvp.presenter.contact.BrushActMakePracticeConstruct
import com.rentarex.www.gre.ui.BaseActivityV2
import com.rentarex.www.gre.ui.activity.TitleErrorCorrectionActivity
import com.rentarex.www.gre.ui.activity.course.practice.pop.BrushAnswerSheetPop
import com.rentarex.www.gre.ui.activity.course.practice.pop.BrushChooseQuestionDayPop
import com.rentarex.www.gre.ui.activity.course.practice.pop.BrushMakePracticeTipPop
import com.rentarex.www.gre.ui.dialog.CommonTextTipAndClickPop
import com.rentarex.www.gre.ui.helper.RxHelper
import com.rentarex.www.gre.ui.widget.ShowTipHighLightView
import com.rentarex.www.gre.util.LGWToastUtils
import com.rentarex.www.gre.util.SharedPreferencesUtils
import com.rentarex.www.gre.util.listener.ICallBack

import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_brush_act_make_practice.*

import java.text.SimpleDateFormat

/**
 * 每日刷题做题页：做题->交卷->分析
 */
class BrushActMakePracticeActivity : BaseActivityV2<BrushActMakePracticeConstruct.Presenter>(),
    BrushActMakePracticeConstruct.View {

    companion object {
        /**
         * Puts the activity id and the 1-based day number under the keys "id" and "nowDay";
         * initView reads them back with 0 as the default.
         */
        fun show(context: Context, id: Int, day: Int) {
            val intent = Intent(context, BrushActMakePracticeActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("nowDay", day)
            context.startActivity(intent)
        }
    }

    internal var mainId = 0
    internal var nowDay = 0
    /**
     * Filled from the aid field of the day-title response.
     */
    internal var analyzeId = 0
    internal var questionPosition = 0
    /**
     * Must stay the same length as answerSheet, because setQuestionView reads both with the same
     * index.
     */
    internal var questionBeanList: List<OnlineMockSubjectBean.QuestionBean> = ArrayList()
    private var questionDayTitle: List<BrushPracticeDayTitleBean.ListBean> = ArrayList()
    internal var answerSheet: List<BrushPracticeSheetBean> = ArrayList()
    private var chooseDayPop: BrushChooseQuestionDayPop? = null
    // 当前题目开始作答的时间（秒）
    var startTimeQ = 0
    /**
     * Seconds counted since the current question list arrived; each ticker emission adds one.
     */
    private var countTime = 0L
    private var timerDisposable: Disposable? = null

    override fun initPresenter(): BrushActMakePracticeConstruct.Presenter = BrushActMakePracticePresenter(this)

    override fun setLayout(): Int = R.layout.activity_brush_act_make_practice

    override fun initView() {
        setFull()
        BarUtils.setStatusBarLightMode(this, true)
        mainId = intent.getIntExtra("id", mainId)
        nowDay = intent.getIntExtra("nowDay", nowDay)
        if (mainId == 0) {
            LGWToastUtils.showShort("当前活动暂未开放做题")
            finish()
        }
        initClick()
        initQuestionView()
        checkFirstMakePractice()
        mPresenter.getQuestions(mainId, nowDay)
        mPresenter.getDayTitle(mainId, nowDay)
    }

    private fun initClick() {
        iv_back.setOnClickListener { exit() }
        ly_title.setOnClickListener {
            // chooseDayPop is null until setDayTitle has run, so tapping the title before the
            // titles load does nothing. It also does nothing while the chooser is already open.
            if (chooseDayPop != null && chooseDayPop?.isShow == false) {
                iv_day_arr.isSelected = true
                chooseDayPop!!.showPop(ly_title)
            }
        }
        iv_error.setOnClickListener {
            // getOrNull ignores taps before any questions have loaded.
            val question = questionBeanList.getOrNull(questionPosition) ?: return@setOnClickListener
            TitleErrorCorrectionActivity.start(
                this,
                1,
                question.id.toString()
            )
        }
        tv_answer_sheet.setOnClickListener {
            BrushAnswerSheetPop(this@BrushActMakePracticeActivity, answerSheet, object :
                ICallBack<Int> {
                override fun onSuccess(t: Int) {
                    // Redraws only when the chosen index differs from the current one, so picking
                    // the current question keeps the view as it is.
                    if (questionPosition != t) {
                        questionPosition = t
                        setQuestionView()
                    }
                }

                override fun onFail() {
                }

            }).showPop()
        }
        tv_last.setOnClickListener {
            // Stops at the first question. The button is also hidden at position 0 by
            // setQuestionView.
            if (questionPosition != 0) {
                questionPosition--
                setQuestionView()
            }
        }
        tv_next.setOnClickListener {
            // The answer comes back asynchronously through a callback object that holds this
            // activity.
            vw_question.getAnswer(BrushActMakePracticeActivityNextAnswerCallBack(this))
        }
    }

    private fun initQuestionView() {
        vw_question.activity = this
        vw_question.setAnswerChooseListener(object : ICallBack<Boolean> {
            override fun onSuccess(result: Boolean) {
                // The next/submit button stays enabled only while an answer is chosen. Each new
                // choice is also fetched right away through a separate callback.
                tv_next.isEnabled = result
                if (result) {
                    vw_question.getAnswer(BrushActMakePracticeActivityChosenAnswerCallBack(this@BrushActMakePracticeActivity))
                }
            }

            override fun onFail() {
            }

        })
    }

    /**
     * 引导     1：标题弹出，2：纠错页，3：答题卡
     */
    private fun checkFirstMakePractice() {
        // The flag is written before the guide is shown, so the guide appears once even if the
        // user leaves partway through.
        if (!SharedPreferencesUtils.isShowedBrushMakePractice()) {
            SharedPreferencesUtils.setIsShowedBrushMakePractice()
            val showTipHighLightViewTitle = ShowTipHighLightView(this)
            val showTipHighLightViewErrorCorrect = ShowTipHighLightView(this)
            val showTipHighLightViewAnswerSheet = ShowTipHighLightView(this)
            // Each later highlight hides the one before it when it finishes drawing. This way only
            // one highlight stays on screen.
            showTipHighLightViewErrorCorrect.setDrawFinishListener {
                showTipHighLightViewTitle.visibility = View.GONE
            }
            showTipHighLightViewAnswerSheet.setDrawFinishListener {
                showTipHighLightViewErrorCorrect.visibility = View.GONE
            }
            showTipHighLightViewTitle.setTarget(ly_title)
            showTipHighLightViewTitle.show(this)
            BrushMakePracticeTipPop(this, object : ICallBack<Int> {
                override fun onSuccess(result: Int) {
                    // A result of 2 highlights the error-report icon; any other result highlights
                    // the answer-sheet button.
                    if (result == 2) {
                        showTipHighLightViewErrorCorrect.setTarget(iv_error)
                        showTipHighLightViewErrorCorrect.show(this@BrushActMakePracticeActivity)
                    } else {
                        showTipHighLightViewAnswerSheet.setTarget(tv_answer_sheet)
                        showTipHighLightViewAnswerSheet.show(this@BrushActMakePracticeActivity)
                    }
                }

                override fun onFail() {
                    // Dismissing the tip pop hides all three highlights.
                    showTipHighLightViewTitle.visibility = View.GONE
                    showTipHighLightViewErrorCorrect.visibility = View.GONE
                    showTipHighLightViewAnswerSheet.visibility = View.GONE
                }

            }).showPop()
        }
    }

    private fun setCountQuestionText() {
        // Shows a 1-based position: index 4 of 10 questions gives "【5/10】".
        tv_test_count.text = "【${questionPosition + 1}/${questionBeanList.size}】"
    }

    private fun setTimeCountStart() {
        // The counter restarts at zero every time questions load. Any earlier ticker is disposed
        // so that only one subscription updates the label.
        countTime = 0L
        if (timerDisposable == null) {
            timerDisposable = RxHelper.time()
                .subscribe {
                    // The label is built as seconds times 1000 and formatted as minutes and
                    // seconds, so 75 ticks display as 01:15.
                    countTime++
                    tv_time_count.text = TimeUtils.millis2String(
                        countTime * 1000, SimpleDateFormat("mm:ss")
                    )
                }
        } else {
            timerDisposable?.dispose()
            timerDisposable = RxHelper.time()
                .subscribe {
                    countTime++
                    tv_time_count.text = TimeUtils.millis2String(
                        countTime * 1000, SimpleDateFormat("mm:ss")
                    )
                }
        }
    }

    internal fun setQuestionView() {
        // Stored in seconds, which resets the per-question start each time a question is shown.
        startTimeQ = (System.currentTimeMillis() / 1000).toInt()
        setCountQuestionText()
        // Copies the answer saved in the sheet into the question, so that a revisited question
        // shows its earlier choice.
        questionBeanList[questionPosition].user_answer = answerSheet[questionPosition].user_answer
        tv_next.isEnabled = !answerSheet[questionPosition].user_answer.isNullOrEmpty()
        vw_question.setQuestionBean(questionBeanList[questionPosition])
        if (questionPosition == 0) {
            tv_last.visibility = View.GONE
        } else {
            tv_last.visibility = View.VISIBLE
        }
        // On the last index, for example 9 of 10, the button reads "交卷" (submit); otherwise it
        // reads "下一题" (next).
        if (questionPosition + 1 == questionBeanList.size) {
            tv_next.text = "交卷"
        } else {
            tv_next.text = "下一题"
        }
    }

    override fun setQuestion(data: BaseBean<List<OnlineMockSubjectBean.QuestionBean>>) {
        answerSheet = data.sheet
        // A new list always starts from the first question, and the timer restarts after it.
        questionPosition = 0
        questionBeanList = data.data
        setQuestionView()
        setTimeCountStart()
    }

    override fun setDayTitle(data: BrushPracticeDayTitleBean) {
        analyzeId = data.aid.toInt()
        questionDayTitle = data.list
        // nowDay is 1-based while the list is 0-based, so day 3 reads entry 2.
        tv_day_title.text = questionDayTitle[nowDay - 1].name
        chooseDayPop =
            BrushChooseQuestionDayPop(this, data.list, object : ICallBack<Int> {
                override fun onSuccess(result: Int) {
                    // result is the 0-based index picked in the chooser.
                    var status = questionDayTitle[result].status
                    if (status != null && status == 3) {
                        // 状态为 3 时进入分析页
                        val day = data.list[result].day
                        BrushActAnalysisActivity.show(this@BrushActMakePracticeActivity, mainId, day.toInt())
                        finish()
                    } else if (questionDayTitle[result].select == 1) {
                    } else {
                        // Turns the 0-based pick back into a 1-based day: picking index 1 loads
                        // day 2.
                        nowDay = result + 1
                        tv_day_title.text = questionDayTitle[nowDay - 1].name
                        // 重新刷题
                        mPresenter.getQuestions(mainId, nowDay)
                        mPresenter.getDayTitle(mainId, nowDay)
                    }
                }

                override fun onFail() {
                    // Resets the arrow icon that the title click set to selected.
                    iv_day_arr.isSelected = false
                }
            })
    }


    override fun uploadSuccess() {
        // Broadcasts true under this tag, so that subscribers elsewhere learn a practice was
        // submitted. The analysis page for the same day then opens.
        RxBus.getDefault().post(true, "BRUSH_MAKE_PRACTICE_SUCCESS")
        // 交卷完到 分析页面
        BrushActAnalysisActivity.show(this@BrushActMakePracticeActivity, mainId, nowDay)
        finish()
    }


    override fun onBackPressed() {
        // Back goes through the same confirmation as the back icon instead of closing at once.
        exit()
    }

    private fun exit() {
        // The message warns that leaving mid-practice does not keep the answers. Only the "退出"
        // button finishes the activity; "取消" leaves it open.
        CommonTextTipAndClickPop(this)
            .setTitleAndContent(
                "",
                "做题过程中退出，做题记录\n不保存，是否退出?"
            ).setIsShowTipImg().setLeftText("取消").setRightListener("退出") {
                finish()
            }
            .setTextColor(
                0,
                R.color.font_dark_dark,
                R.color.color_tip_grey,
                R.color.color_tip_grey
            ).showPop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the ticker so that it no longer writes to the time label once the activity is
        // destroyed.
        timerDisposable?.dispose()
    }
}
