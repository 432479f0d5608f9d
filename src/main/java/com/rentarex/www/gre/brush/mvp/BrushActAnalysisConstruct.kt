/*
 * Declares the contract between the brush-practice analysis screen and its presenter. Each
 * presenter request has a matching view callback: day title, analysis, WeChat contact, recommended
 * items and practice reset. The view's callbacks receive the results.
 */
package com.rentarex.www.gre.brush.mvp

import com.rentarex.www.gre.bean.BrushPracticeDayTitleBean
import com.rentarex.www.gre.bean.responsebean.course.BrushActBean
import com.rentarex.www.gre.brush.bean.BrushParseData
import com.rentarex.www.gre.mvp.BaseContract

interface BrushActAnalysisConstruct {
    interface View : BaseContract.View<Presenter> {
        fun setDayTitle(data: BrushPracticeDayTitleBean)
        fun setAnalysisUI(type: Int, data: BrushParseData)
        fun showBrushAct(data: MutableList<BrushActBean>)
        /**
         * The presenter calls this only after a reset request reports success, and it carries no
         * data.
         */
        fun resetResult()
        fun showWechat(wechat: String, wechatImage: String)
    }

    interface Presenter : BaseContract.Presenter {
        fun getDayTitle(id: Int, day: Int)
        fun getAnalysis(aid: Int, day: Int)
        fun getWechat()
        fun getRecommendBrush()
        fun resetPractice(brushId: Int, day: Int)
    }
}
