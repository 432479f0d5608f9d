/*
 * MVP contract for a practice screen keyed by an id and a day: the presenter fetches that day's
 * title and questions and uploads an answer sheet, and the view has one callback for each of the
 * three results.
 */
package com.rentarex.www.gre.mvp.presenter.contact

import com.rentarex.www.gre.bean.BaseBean
import com.rentarex.www.gre.bean.BrushPracticeDayTitleBean
import com.rentarex.www.gre.bean.BrushPracticeSheetBean
import com.rentarex.www.gre.bean.responsebean.OnlineMockSubjectBean
import com.rentarex.www.gre.mvp.BaseContract

interface BrushActMakePracticeConstruct {
    interface Presenter : BaseContract.Presenter {
        fun getDayTitle(id: Int, day: Int)
        fun getQuestions(id: Int, day: Int)
        fun uploadAnswer(aid: Int, day: Int, data: List<BrushPracticeSheetBean>, contentId: Int)
    }

    interface View : BaseContract.View<BrushActMakePracticeConstruct.Presenter> {
        fun setDayTitle(data: BrushPracticeDayTitleBean)
        fun setQuestion(data: BaseBean<List<OnlineMockSubjectBean.QuestionBean>>)
        fun uploadSuccess()
    }
}
