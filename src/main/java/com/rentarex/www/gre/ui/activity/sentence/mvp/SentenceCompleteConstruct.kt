/*
 * Contract for the session-complete screen: the presenter loads the finish summary for a type and
 * can restart practice, and the view shows the summary or reacts to the restart.
 */
package com.rentarex.www.gre.ui.activity.sentence.mvp

import com.rentarex.www.gre.mvp.BaseContract
import com.rentarex.www.gre.ui.activity.sentence.bean.SentenceFinishModel

interface SentenceCompleteConstruct {
    interface View : BaseContract.View<Presenter> {
        fun setData(data: SentenceFinishModel)
        fun showPracticeAgain()
    }

    interface Presenter : BaseContract.Presenter {
        fun getComplete(type: Int)
        fun practiceAgain(type: Int)
    }
}
