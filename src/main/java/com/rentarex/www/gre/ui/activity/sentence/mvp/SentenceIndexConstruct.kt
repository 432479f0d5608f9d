/*
 * Contract for the sentence index screen: the presenter fetches the index data and the view
 * receives it.
 */
package com.rentarex.www.gre.ui.activity.sentence.mvp

import com.rentarex.www.gre.mvp.BaseContract
import com.rentarex.www.gre.ui.activity.sentence.bean.SentenceIndexData

interface SentenceIndexConstruct {
    interface View : BaseContract.View<Presenter> {
        fun setData(data: SentenceIndexData)
    }

    interface Presenter : BaseContract.Presenter {
        fun getData()
    }
}
