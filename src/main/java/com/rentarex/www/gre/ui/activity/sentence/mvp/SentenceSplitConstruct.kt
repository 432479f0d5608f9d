/*
 * Declares the contract for the sentence-splitting screen: the presenter loads a sentence by id,
 * submits part-one selections and a part-two translation, and collects, and the view gets each
 * outcome through a matching callback.
 */
package com.rentarex.www.gre.ui.activity.sentence.mvp

import com.rentarex.www.gre.mvp.BaseContract
import com.rentarex.www.gre.ui.activity.sentence.bean.SentenceSplitPartOneResultData
import com.rentarex.www.gre.ui.activity.sentence.bean.SentenceSplitTargetData

interface SentenceSplitConstruct {

    interface View : BaseContract.View<Presenter> {
        fun setData(data : SentenceSplitTargetData)

        fun saveSubmitPartOneResult(data : SentenceSplitPartOneResultData)

        fun saveSubmitPartTwoResult()

        /**
         * Receives the same type and id that were passed to collect.
         */
        fun saveCollectResult(type: Int, id: Int)
    }

    interface Presenter : BaseContract.Presenter {
        fun getData(id: Int)

        fun submitApartOne(id: Int,data: List<SentenceSplitTargetData.SplitSelectBean>)

        fun submitApartTwo(id: Int,translate : String)

        fun collect(type: Int, id: Int)
    }
}
