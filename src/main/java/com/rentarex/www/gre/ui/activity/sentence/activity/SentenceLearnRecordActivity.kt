/*
 * Shows a learning record: a seven-column strip for the current week above a list of record lines
 * for one chosen day. On start it requests the month's study days, which mark cells in the strip,
 * and today's records. Choosing a week cell or a date from the popup both end in getDayData, and
 * each clears the other's selection state. The popup's date list is monthData, saved when
 * setDefaultWeekData runs.
 */
package com.rentarex.www.gre.ui.activity.sentence.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.TimeUtils
import com.rentarex.www.gre.R
import com.rentarex.www.gre.ui.BaseActivityV2
import com.rentarex.www.gre.ui.activity.sentence.adapter.LearnRecordDetailAdapter
import com.rentarex.www.gre.ui.activity.sentence.adapter.LearnRecordWeekAdapter
import com.rentarex.www.gre.ui.activity.sentence.bean.LearnRecordLineData
import com.rentarex.www.gre.ui.activity.sentence.bean.TimeBean
import com.rentarex.www.gre.ui.activity.sentence.mvp.SentenceLearnRecordConstruct
import com.rentarex.www.gre.ui.activity.sentence.mvp.SentenceLearnRecordPresenter
import com.rentarex.www.gre.ui.activity.sentence.pop.ChooseTimeIntervalPop
import com.rentarex.www.gre.util.CalendarUtils
import com.rentarex.www.gre.util.helper.OnNormalCallBack

import java.text.SimpleDateFormat

class SentenceLearnRecordActivity :
    BaseActivityV2<SentenceLearnRecordConstruct.Presenter>(), SentenceLearnRecordConstruct.View {

    private val weekAdapter = LearnRecordWeekAdapter()
    private val learnRecordAdapter = LearnRecordDetailAdapter()
    /**
     * Today as yyyy-MM-dd, set in initView before the week data arrives so that setDefaultWeekData
     * can highlight the matching cell.
     */
    private var selectDay = ""
    /**
     * Day strings from the last setDefaultWeekData call; the list is empty until then, and it is
     * handed to the popup as is.
     */
    private var monthData: List<String> = mutableListOf()

    companion object {
        fun show(context: Context) {
            context.startActivity(Intent(context, SentenceLearnRecordActivity::class.java))
        }
    }

    override fun initPresenter(): SentenceLearnRecordConstruct.Presenter =
        SentenceLearnRecordPresenter(this)

    override fun initView() {
        setTv_title(R.string.str_learn_record)

        findViewById<RecyclerView>(R.id.recycler_week).apply {
            // Seven columns, one per weekday cell of the strip.
            layoutManager = GridLayoutManager(this@SentenceLearnRecordActivity, 7)
            adapter = weekAdapter
        }

        findViewById<RecyclerView>(R.id.recycler_learn_record).apply {
            layoutManager = LinearLayoutManager(this@SentenceLearnRecordActivity)
            adapter = learnRecordAdapter
        }

        weekAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as TimeBean
            // Cells whose type is -1 ignore clicks.
            if (item.type == -1) {
                return@setOnItemClickListener
            }
            // Choosing a week cell resets the popup label and hides the clear icon, since only one
            // selection source is shown at a time.
            findViewById<TextView>(R.id.tv_choose_time_interval).text =
                "选择日期"
            findViewById<ImageView>(R.id.iv_clear).visibility =
                View.GONE
            weekAdapter.setSelect(position)
            val year = item.year
            val month = item.month
            // The day string uses the cell's numbers without zero padding; for example, month 3
            // and day 7 give year-3-7.
            val day = item.day
            // 这里就是选择了日
            mPresenter.getDayData("$year-$month-$day")
        }

        // The adapter shows this view whenever setDayData supplies an empty list.
        learnRecordAdapter.setEmptyView(
            LayoutInflater.from(this)
                .inflate(R.layout.layout_learn_record_detail_empty, null)
        )
        findViewById<TextView>(R.id.tv_choose_time_interval).setOnClickListener {
            ChooseTimeIntervalPop(
                this,
                monthData,
                object : OnNormalCallBack {
                    override fun onSuccess(t: Any) {
                        val day = t as String
                        // Removes the week highlight because the date now comes from the popup.
                        weekAdapter.setSelect(-1)
                        findViewById<TextView>(R.id.tv_choose_time_interval).text =
                            t as CharSequence
                        findViewById<ImageView>(R.id.iv_clear).visibility =
                            View.VISIBLE
                        mPresenter.getDayData(day)
                    }

                    override fun onFailed() {

                    }
                }
            ).showPop()
        }

        // Only resets the label and hides the icon; it neither refetches nor restores a week
        // selection.
        findViewById<ImageView>(R.id.iv_clear).setOnClickListener {
            findViewById<TextView>(R.id.tv_choose_time_interval).text =
                "请选择时间段"

            findViewById<ImageView>(R.id.iv_clear).visibility =
                View.GONE
        }


        // The dates are formatted with the device's default locale; the day request is issued
        // right after the month request.
        selectDay = TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd"))
        mPresenter.getDefaultWeekData(TimeUtils.getNowString(SimpleDateFormat("yyyy-MM")))
        mPresenter.getDayData(selectDay)
        showLoading()
    }

    override fun setLayout(): Int = R.layout.activity_sentence_learn_record

    override fun setDefaultWeekData(data: List<String>) {
        monthData = data
        // Reads year, month and day from the clock as plain numbers; "M" and "d" give unpadded
        // digits that toInt parses directly.
        val year = TimeUtils.millis2String(TimeUtils.getNowMills(), "yyyy").toInt()
        val month = TimeUtils.millis2String(TimeUtils.getNowMills(), "M").toInt()
        val day = TimeUtils.millis2String(TimeUtils.getNowMills(), "d").toInt()
        // The loop below reads indices 0 through 6, so this list must hold at least seven days.
        val usList = CalendarUtils.getNowWeekUS(year, month, day)
        for (i in 0..6) {
            // Builds a zero-padded yyyy-MM-dd string, for example month 3 and day 7 become
            // "-03-07". This is the form used to match both the server day strings and selectDay.
            val s =
                "${usList[i].year}-${if (usList[i].month < 10) "0" + usList[i].month else usList[i].month}-${if (usList[i].day < 10) "0" + usList[i].day else usList[i].day}"
            // Any matching day sets markType to 1; a duplicate entry just sets it again.
            for (dayStr in data) {
                if (s == dayStr) {
                    usList[i].markType = 1
                }
            }
            // Highlights the cell for selectDay, which is today when this runs after initView.
            if (s == selectDay) {
                weekAdapter.setSelect(i)
            }
        }
        // Hands over the list only after the marks and the selection are set.
        weekAdapter.setNewData(usList)
    }

    override fun setMonthData(data: List<String>) {
    }

    override fun setDayData(data: List<LearnRecordLineData>) {
        // An empty result gives an empty list, which shows the empty view. Otherwise the whole
        // result is wrapped as a single item, so the adapter receives one element holding every
        // line.
        learnRecordAdapter.setNewData(if (data.size == 0) mutableListOf() else mutableListOf(data))
    }
}
