/*
 * Contract for the learning-record screen, which has week, month and day views. Each date string
 * goes into one presenter call, and the result comes back through the matching view setter.
 */
package com.rentarex.www.gre.ui.activity.sentence.mvp

import com.rentarex.www.gre.mvp.BaseContract
import com.rentarex.www.gre.ui.activity.sentence.bean.LearnRecordLineData

interface SentenceLearnRecordConstruct {
    interface View : BaseContract.View<Presenter> {

        /**
         * Week and month results come back as plain strings, while day results come back as
         * LearnRecordLineData rows.
         */
        fun setDefaultWeekData(data: List<String>)
        fun setMonthData(data: List<String>)
        fun setDayData(data: List<LearnRecordLineData>)
    }

    interface Presenter : BaseContract.Presenter {

        fun getDefaultWeekData(date: String)
        fun getMonthData(date: String)
        fun getDayData(day: String)
    }
}
