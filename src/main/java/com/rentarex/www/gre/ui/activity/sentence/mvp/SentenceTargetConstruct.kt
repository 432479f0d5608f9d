/*
 * Defines the contract for the sentence target screen: the presenter starts by type and collects
 * by id, and the view receives sentence data or collect confirmation.
 */
package com.rentarex.www.gre.ui.activity.sentence.mvp

import com.rentarex.www.gre.mvp.BaseContract
import com.rentarex.www.gre.ui.activity.sentence.bean.SentenceSplitTargetData

interface SentenceTargetConstruct {

    interface View : BaseContract.View<Presenter> {
        fun setData(data : SentenceSplitTargetData)
        fun saveCollectResult()
    }

    interface Presenter : BaseContract.Presenter {
        fun sentenceStart(type : Int)
        fun collectWord(id : Int)
    }
}
