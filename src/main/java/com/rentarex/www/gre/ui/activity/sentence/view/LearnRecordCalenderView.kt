/*
 * Shows a seven-column month calendar with previous and next arrows and a "year 年 month 月" header,
 * and marks the days that have learning records. Each constructor calls initView, then
 * initRecyclerView, then initDate, because the adapter needs rvTime and the first month needs the
 * adapter. Day lists are cached in mapMarkAllDate per month. A month change shows the cached list
 * or fetches that month's record dates from the server and sets markType to 1 on the days that
 * match. Tapping a day stores its date, and getChooseDate returns it.
 */
package com.rentarex.www.gre.ui.activity.sentence.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rentarex.www.gre.R
import com.rentarex.www.gre.bean.BaseBean
import com.rentarex.www.gre.common.http.HttpUtils
import com.rentarex.www.gre.common.rx.ProgressDialogHandler
import com.rentarex.www.gre.common.rx.SchedulerTransformer
import com.rentarex.www.gre.common.rx.subscriber.BaseObserver
import com.rentarex.www.gre.ui.activity.sentence.adapter.LearnRecordCalenderAdapter
import com.rentarex.www.gre.ui.activity.sentence.bean.TimeBean
import com.rentarex.www.gre.util.CalendarUtils

class LearnRecordCalenderView : RelativeLayout {
    private var curYear = 0// 当前年
    private var curMonth = 0// 当前月
    private var curDay = 0// 当前日

    private var selectYear = 0
    private var selectMonth = 0
    private var selectDay = 0// 选择的日

    private var temporaryTime: Long = 0
    private var rangeYear = 5

    /**
     * Empty until a day is tapped, so getChooseDate returns "" before any selection.
     */
    private var selectTime: String = ""//选择的日期

    /**
     * Keys take the form "curYear - curMonth", with spaces and no zero padding (month 3 gives a
     * key ending in " - 3"); the same string is sent as the server request argument.
     */
    var mapMarkAllDate = mutableMapOf<String, List<TimeBean>>()

    lateinit var rvTime: RecyclerView
    lateinit var canlenderAdapter: LearnRecordCalenderAdapter
    lateinit var tvMoth: TextView
    lateinit var ivNextMonth: ImageView
    lateinit var ivPreMonth: ImageView

    constructor(context: Context?) : super(context) {
        initView(this.context)
        initRecyclerView()
        initDate()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView(this.context)
        initRecyclerView()
        initDate()
    }


    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(this.context)
        initRecyclerView()
        initDate()
    }


    private fun initView(context: Context) {
        val view = LayoutInflater
                .from(context)
                .inflate(R.layout.layout_learn_calender, this)
        rvTime = view.findViewById(R.id.time_list)
        tvMoth = view.findViewById(R.id.mcvMonth)
        ivNextMonth = view.findViewById(R.id.mcvNet)
        ivPreMonth = view.findViewById(R.id.mcvPre)
        ivNextMonth.setOnClickListener { dealDateAction(true) }
        ivPreMonth.setOnClickListener { dealDateAction(false) }
    }

    private fun initRecyclerView() {
        canlenderAdapter = LearnRecordCalenderAdapter()
        rvTime.layoutManager = GridLayoutManager(context, 7)
        rvTime.adapter = canlenderAdapter
        canlenderAdapter.setOnItemClickListener { adapter, _, position ->
            val data = adapter.data[position] as TimeBean
            // Cells of type -1 ignore clicks and leave the current selection unchanged.
            if (data.type == -1) {
                return@setOnItemClickListener
            }
            // The selection changes only when the position or the date differs from the stored
            // one, so tapping the selected cell again does nothing.
            if (position != canlenderAdapter.selectPosition || data.year != selectYear || data.month != selectMonth || data.day != selectDay) {
                selectYear = data.year
                selectMonth = data.month
                selectDay = data.day
                // Zero-pads the month and day, so month 3, day 7 gives "<year>-03-07", hyphenated
                // without spaces, unlike the cache key.
                selectTime = "$selectYear-${if (selectMonth < 10) "0$selectMonth" else "$selectMonth"}-${if (selectDay < 10) "0$selectDay" else "$selectDay"}"
                canlenderAdapter.selectPosition = position
            }
        }
    }

    private fun initDate() {
        curYear = CalendarUtils.getYear()
        curMonth = CalendarUtils.getMonth()
        // curDay is stored here but never read by the code below.
        curDay = CalendarUtils.getDayInMonth(curYear, curMonth)
        tvMoth.text = "$curYear 年 $curMonth 月"
        val daysInMonth = CalendarUtils.getDaysInMonth(curYear, curMonth)
        canlenderAdapter.setNewData(daysInMonth)

        // The current month is cached without server marks, so returning to it later takes the
        // cached branch and skips the request; setDefaultData overwrites this entry with marked
        // days.
        mapMarkAllDate["$curYear - $curMonth"] = daysInMonth
    }

    /**
     * Acts only on the curYear and curMonth fields, wrapping month 1 to month 12 of the previous
     * year.
     */
    private fun getPreMonth(year: Int, month: Int) {
        if (curMonth <= 1) {
            curYear -= 1
            curMonth = 12
        } else {
            curMonth -= 1
        }
        tvMoth.text = "$curYear 年 $curMonth 月"
    }

    /**
     * Wraps month 12 to month 1 of the next year, so 12 becomes 1 with curYear increased by one.
     */
    private fun getNextMonth(year: Int, month: Int) {
        if (curMonth >= 12) {
            curYear += 1
            curMonth = 1
        } else {
            curMonth += 1
        }
        tvMoth.text = "$curYear 年 $curMonth 月"
    }

    /**
     * The month fields change first because setLearnData builds the cache key and the request from
     * them.
     */
    private fun dealDateAction(isNext: Boolean) {
        if (isNext) {
            getNextMonth(curYear, curMonth)
        } else {
            getPreMonth(curYear, curMonth)
        }
        setLearnData()
    }

    private fun setLearnData() {
        // 未缓存的月份从服务器加载学习记录
        if (mapMarkAllDate["$curYear - $curMonth"].isNullOrEmpty()) {
            // Shows the unmarked grid right away while the request is running.
            canlenderAdapter.setNewData(CalendarUtils.getDaysInMonth(curYear, curMonth))
            // The dialog is closed in onError or onComplete, so it stays open until the request
            // finishes either way.
            val loadProgress = ProgressDialogHandler(context, false, null)
            loadProgress.showProgressDialog()
            HttpUtils.getNewRestApi().learnRecordMonth("$curYear - $curMonth")
                    .compose(SchedulerTransformer())
                    .subscribe(object : BaseObserver<BaseBean<List<String>>>() {

                        override fun onSuccess(t: BaseBean<List<String>>) {
                            // An unsuccessful response stores nothing, so the next visit to this
                            // month sends the request again.
                            if (!t.success()) return
                            val daysInMonth = CalendarUtils.getDaysInMonth(curYear, curMonth)
                            // A day is marked when its mapDate equals any returned string, which
                            // checks each day against every result.
                            daysInMonth.forEach { time ->
                                t.data.forEach { result ->
                                    if (time.mapDate == result) {
                                        time.markType = 1
                                    }
                                }
                            }
                            // The cached list is never empty, so later visits to this month reuse
                            // it without a request.
                            mapMarkAllDate["$curYear - $curMonth"] = daysInMonth
                            canlenderAdapter.setNewData(daysInMonth)
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            loadProgress.dismissProgressDialog()
                        }

                        override fun onComplete() {
                            super.onComplete()
                            loadProgress.dismissProgressDialog()
                        }
                    })
        }else{
            // A cache hit shows the stored list, marks included.
            canlenderAdapter.setNewData(mapMarkAllDate["$curYear - $curMonth"])
        }
    }

    //设置切换按钮图标
    fun setChangeMonthImg(leftImgId: Int, rightImgId: Int) {
        ivPreMonth.setImageResource(leftImgId)
        ivNextMonth.setImageResource(rightImgId)
    }

    fun getChooseDate(): String {
        return selectTime
    }

    //设置默认日期
    fun setDefaultData(data: List<String>) {
        // Resets to the current month and marks the days whose mapDate equals an entry of data. It
        // then caches the list under the current month's key and shows it.
        curYear = CalendarUtils.getYear()
        curMonth = CalendarUtils.getMonth()
        curDay = CalendarUtils.getDayInMonth(curYear, curMonth)
        val daysInMonth = CalendarUtils.getDaysInMonth(curYear, curMonth)


        daysInMonth.forEach { time ->
            data.forEach { result ->
                if (time.mapDate == result) {
                    time.markType = 1
                }
            }
        }
        mapMarkAllDate["$curYear - $curMonth"] = daysInMonth
        canlenderAdapter.setNewData(daysInMonth)
    }
}
