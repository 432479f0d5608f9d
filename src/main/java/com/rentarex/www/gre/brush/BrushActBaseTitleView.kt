/*
 * Top title bar of the practice page: it inflates its layout in init and routes back, feedback,
 * day-title and answer-sheet taps either to actClickListener or to popups. Two pieces of state
 * gate the popups. setDay stores the day list that the day chooser is built from, and
 * setAnswerSheet stores the sheet data, so until each is called the matching tap does nothing. The
 * question counter stays hidden until setQuestionProgress first runs, and the day chooser popup is
 * built on first use and then reused.
 */
package com.rentarex.www.gre.brush

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.rentarex.www.gre.R
import com.rentarex.www.gre.bean.BrushPracticeDayTitleBean
import com.rentarex.www.gre.bean.BrushPracticeSheetBean
import com.rentarex.www.gre.ui.activity.course.practice.pop.BrushAnswerSheetPop
import com.rentarex.www.gre.ui.activity.course.practice.pop.BrushChooseQuestionDayPop
import com.rentarex.www.gre.util.listener.ICallBack

/**
 * 刷题-做题页-顶部标题栏
 */
class BrushActBaseTitleView : LinearLayout {
    /**
     * Created lazily by showChoseDay with the titleList current at that moment, then kept for
     * later taps.
     */
    private var chooseDayPop: BrushChooseQuestionDayPop? = null
    private var titleList: List<BrushPracticeDayTitleBean.ListBean>? = null
    private lateinit var iv_day_arr: ImageView
    private lateinit var ly_title: LinearLayout
    private lateinit var tv_day_title: TextView
    private var sheetBean: List<BrushPracticeSheetBean>? = null
    private lateinit var ly_top_count: RelativeLayout
    private lateinit var questionProgress : TextView
    private lateinit var questionSheet : TextView
    private lateinit var btnFeedBack: ImageView
    private var currentProgress = 0
    var actClickListener: BrushActClickListener? = null


    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_brush_act_title, this)
        iv_day_arr = view.findViewById(R.id.iv_day_arr)
        ly_title = view.findViewById(R.id.ly_title)
        tv_day_title = view.findViewById(R.id.tv_day_title)
        ly_top_count = view.findViewById(R.id.ly_top_count)
        questionProgress = view.findViewById(R.id.tv_test_count)
        questionSheet = view.findViewById(R.id.tv_answer_sheet)
        btnFeedBack = view.findViewById(R.id.iv_error)
        // Hidden until setQuestionProgress makes it visible, so pages that never report progress
        // show no counter.
        ly_top_count.visibility = View.GONE
        view.findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            actClickListener?.onQuite()
        }
        view.findViewById<LinearLayout>(R.id.ly_title).setOnClickListener {
            showChoseDay()
        }
        view.findViewById<ImageView>(R.id.iv_error).setOnClickListener {
            actClickListener?.onFeedBack()
        }
        questionSheet.setOnClickListener {
            // Without sheet data the tap is ignored; a new popup is built on each tap, and the
            // index it reports is passed on as onSeekToQuestion.
            if (sheetBean != null) {
                BrushAnswerSheetPop(context, sheetBean!!, object : ICallBack<Int> {
                    override fun onSuccess(t: Int) {
                        actClickListener?.onSeekToQuestion(t)
                    }

                    override fun onFail() {

                    }
                }).showPop()
            }
        }
    }


    fun setAnswerSheet(data: List<BrushPracticeSheetBean>) {
        this.sheetBean = data
    }

    /**
     * 显示选天
     */
    private fun showChoseDay() {
        if (chooseDayPop == null) {
            // Stays null while titleList is unset, which makes the check below skip showing
            // anything.
            chooseDayPop =
                if (titleList == null) null else BrushChooseQuestionDayPop(
                    context,
                    titleList!!,
                    object : ICallBack<Int> {
                        override fun onSuccess(itemIndex: Int) {
                            //选择天回调
                            tv_day_title.text = titleList!![itemIndex].name
                            // Status 3 leads to onChangeDay and any other status to
                            // onShowPracticeView, both given the chosen item's day as an Int.
                            if (titleList?.let { it[itemIndex].status } == 3) {
                                actClickListener?.onChangeDay(titleList?.let{
                                    it[itemIndex]?.day?.toInt()
                                })
                            } else {
                                actClickListener?.onShowPracticeView(titleList?.let{
                                    it[itemIndex]?.day?.toInt()
                                })
                            }
                        }

                        override fun onFail() {
                            // Failure from the popup resets the arrow so it no longer shows the
                            // open state.
                            iv_day_arr.isSelected = false
                        }
                    })
        }

        // The isShow check keeps a second tap from reopening a popup already on screen; the arrow
        // is marked selected while it is open.
        if (chooseDayPop != null && !chooseDayPop!!.isShow) {
            iv_day_arr.isSelected = true
            chooseDayPop!!.showPop(ly_title)
        }
    }

    /**
     * 设置当前正在做的天
     */
    fun setDay(titleList: List<BrushPracticeDayTitleBean.ListBean>, day: Int) {
        this.titleList = titleList
        // day is 1-based: day 1 reads index 0, and a day of 0 or beyond the list size throws
        // IndexOutOfBoundsException.
        val currentList = titleList[day - 1]
        tv_day_title.text = currentList.name

    }

    fun setQuestionProgress(currentCount: Int, allQuestionCount: Int) {
        ly_top_count.visibility = View.VISIBLE
        // currentCount is 0-based, so currentCount 0 with 20 questions shows 【1/20】.
        questionProgress.text = "【${currentCount + 1}/$allQuestionCount】"
        currentProgress = currentCount
    }

    fun hideFeedbackBtn(){
        btnFeedBack.visibility = View.GONE
    }

    /**
     * Callbacks the bar raises; the host sets actClickListener, and with none set the back,
     * feedback, day and seek taps are dropped.
     */
    interface BrushActClickListener {
        fun onQuite()
        fun onChangeDay(day: Int?)
        fun onShowPracticeView(day: Int?)
        fun onFeedBack()
        fun onSeekToQuestion(index: Int)
    }
}
