/*
 * Pairs a presenter that loads suggestion items and submits feedback text with a view that
 * receives the loaded list and a signal after a successful submit.
 */
package com.rentarex.www.gre.ui.personcenter.mvp

import com.rentarex.www.gre.mvp.BaseContract
import com.rentarex.www.gre.ui.personcenter.LgwUserSuggestModel

/**
 * @desc LGW接口大家骂回复的约束
 */
interface LgwUserFeedbackConstruct {

    interface Presenter : BaseContract.Presenter {
        fun getData()
        fun commit(content: String)
    }

    interface View : BaseContract.View<Presenter> {
        fun setData(data: MutableList<LgwUserSuggestModel>)

        fun commitSuccess()
    }
}
