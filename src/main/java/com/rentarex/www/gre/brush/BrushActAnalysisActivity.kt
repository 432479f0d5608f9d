/*
 * Shows the video or text analysis for one day of a brush practice, opened through show() with a
 * brush id and a day. On start, the presenter loads the wechat contact, the day title and
 * recommended activities. The day-title callback stores aid and only then requests the analysis,
 * so aid stays -1 until that reply arrives. The title bar lets the user switch days, which reloads
 * the analysis for the same aid, or jump to practice. Reset asks for confirmation; the presenter
 * then calls resetResult, which broadcasts on RxBus and reopens practice for the current day.
 */
package com.rentarex.www.gre.brush

import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.blankj.rxbus.RxBus
import com.rentarex.www.gre.Account
import com.rentarex.www.gre.R
import com.rentarex.www.gre.bean.BrushPracticeDayTitleBean
import com.rentarex.www.gre.bean.responsebean.course.BrushActBean
import com.rentarex.www.gre.brush.bean.BrushParseData
import com.rentarex.www.gre.brush.mvp.BrushActAnalysisConstruct
import com.rentarex.www.gre.brush.mvp.BrushActAnalysisPresenter
import com.rentarex.www.gre.ui.BaseActivityV2
import com.rentarex.www.gre.ui.activity.course.practice.BrushActMakePracticeActivity
import com.rentarex.www.gre.ui.dialog.CommonTextTipAndClickPop

class BrushActAnalysisActivity : BaseActivityV2<BrushActAnalysisConstruct.Presenter>(),
    BrushActAnalysisConstruct.View {
    /**
     * Read lazily so that intent is available; it falls back to 0 when no "id" extra was passed.
     */
    private val brushId by lazy { intent.getIntExtra("id", 0) }
    /**
     * Day currently shown; initView overwrites it with the "nowDay" extra, and onChangeDay updates
     * it.
     */
    private var mDay = -1
    /**
     * Set only in setDayTitle, so the wrong-question button and day changes pass -1 if they run
     * before the title arrives.
     */
    private var aid = -1


    private lateinit var mAnalysisView: BrushActAnalysisView
    private lateinit var mAnalysisTitle: BrushActBaseTitleView
    private lateinit var btnReset: TextView
    private lateinit var btnGoToWrong: TextView

    override fun initPresenter(): BrushActAnalysisConstruct.Presenter {
        return BrushActAnalysisPresenter(this)
    }

    override fun initView() {
        mDay = intent.getIntExtra("nowDay", 0)
        mAnalysisView = findViewById(R.id.analysisView)
        mAnalysisTitle = findViewById(R.id.analysisTitle)
        btnReset = findViewById(R.id.btnReset)
        btnGoToWrong = findViewById(R.id.btnGoToWrong)

        mAnalysisTitle.hideFeedbackBtn()
        // getAnalysis is not requested here because it needs the aid that setDayTitle supplies.
        mPresenter.run {
            getWechat()
            getDayTitle(brushId, mDay)
            getRecommendBrush()
        }
        dealClickAction()
    }

    override fun showWechat(wechat: String, wechatImage: String) {
        mAnalysisView.setWechat(wechat, wechatImage)
    }

    override fun showBrushAct(data: MutableList<BrushActBean>) {
        mAnalysisView.showActivitiesView(data)
    }

    override fun setDayTitle(data: BrushPracticeDayTitleBean) {
        // aid and day are parsed with toInt, so a non-numeric value throws NumberFormatException.
        aid = data.aid.toInt()
        mAnalysisTitle.setDay(data.list, data.day.toInt())
        mPresenter.getAnalysis(data.aid.toInt(), data.day.toInt())
    }

    override fun setAnalysisUI(type: Int, data: BrushParseData) {
        // Type 1 builds the video view, which needs the user uid; every other value falls through
        // to the text view, which uses the name and the day number.
        if (type == 1) { //视频解析
            mAnalysisView.setVideoAnalysisView(data.sdk, Account.uid, this)
        } else {
            mAnalysisView.setTextAnalysisView(data.sdk, data.name, data.day.toInt())
        }
    }

    override fun resetResult() {
        // Posts true under the tag BRUSH_MAKE_PRACTICE_SUCCESS so subscribers can react before
        // practice reopens for the same day and this screen closes.
        RxBus.getDefault().post(true, "BRUSH_MAKE_PRACTICE_SUCCESS")
        BrushActMakePracticeActivity.show(this, brushId, mDay)
        this.finish()
    }

    override fun setLayout(): Int {
        return R.layout.activity_brush_analysis
    }

    override fun showToolBar(): Boolean {
        return false
    }

    override fun onPause() {
        super.onPause()
        // Forwards the pause so the analysis view can react when the screen leaves the foreground.
        mAnalysisView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the analysis view free what it holds once the activity is destroyed.
        mAnalysisView.onRelease()
    }

    private fun dealClickAction() {
        mAnalysisTitle.actClickListener = object : BrushActBaseTitleView.BrushActClickListener {
            override fun onQuite() {
                this@BrushActAnalysisActivity.finish()
            }

            override fun onFeedBack() {
            }

            override fun onChangeDay(day: Int?) {
                // A null day is ignored; otherwise mDay changes and the analysis reloads for the
                // same aid.
                day?.let {
                    mDay = it
                    mPresenter.getAnalysis(aid, mDay);
                }
            }

            override fun onSeekToQuestion(index: Int) {
            }

            override fun onShowPracticeView(day: Int?) {
                // Opening practice for the chosen day replaces this screen, because the activity
                // finishes right after.
                day?.let {
                    BrushActMakePracticeActivity.show(this@BrushActAnalysisActivity, brushId, it)
                    this@BrushActAnalysisActivity.finish()
                }
            }

        }
        btnReset.setOnClickListener {
            // The dialog warns that redoing clears the practice record; only the right button
            // calls resetPractice, and the presenter answers through resetResult.
            val pop = CommonTextTipAndClickPop(this)
            pop.setIsShowTipImg()
            pop.setTitleAndContent("", "重做将清空做题记录！是否重做？")
            pop.setLeftText("取消")
            pop.setRightListener("重做") {
                mPresenter.resetPractice(brushId, mDay)
            }
            pop.showPop()
        }
        btnGoToWrong.setOnClickListener {
            //跳转错题
            BrushActWrongActivity.start(this, aid, brushId, mDay)
            // The wrong-question screen receives aid, brushId and the current day, and this screen
            // closes once it has started.
            this@BrushActAnalysisActivity.finish()
        }
    }

    companion object {
        /**
         * Puts in the "id" and "nowDay" extras that brushId and initView read back.
         */
        fun show(context: Context, id: Int, day: Int) {
            val intent = Intent(context, BrushActAnalysisActivity::class.java)
            intent.run {
                putExtra("id", id)
                putExtra("nowDay", day)
            }
            context.startActivity(intent)
        }
    }
}
