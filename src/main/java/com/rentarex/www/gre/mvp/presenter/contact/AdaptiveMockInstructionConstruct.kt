/*
 * MVP contract pairing a presenter that loads data by a type string with a view that receives one
 * MockExamBean.MocksBean.
 */
package com.rentarex.www.gre.mvp.presenter.contact

import com.rentarex.www.gre.bean.responsebean.MockExamBean
import com.rentarex.www.gre.mvp.BaseContract

interface AdaptiveMockInstructionConstruct {
    interface View : BaseContract.View<Presenter> {
        fun setData(data: MockExamBean.MocksBean)
    }

    interface Presenter : BaseContract.Presenter {
        fun getData(type: String)
    }
}
