/*
 * Contract for one collected-sentence detail screen. The presenter loads the parsed data by id and
 * changes its collection state. The view gets the result back.
 */
package com.rentarex.www.gre.ui.activity.sentence.mvp

import com.rentarex.www.gre.mvp.BaseContract
import com.rentarex.www.gre.ui.activity.sentence.bean.SentenceSplitTargetData

interface SentenceCollectLineDetailConstruct {
    interface View : BaseContract.View<Presenter> {
        fun setParsing(data: SentenceSplitTargetData)
        /**
         * Receives the same type and id that were passed to collect.
         */
        fun collectSuccess(type: Int, id: Int)
    }

    interface Presenter : BaseContract.Presenter {
        fun getParsing(id: Int)
        fun collect(type: Int, id: Int)
    }
}
