/*
 * MVP contract in which the presenter's parameterless getData() is answered by the view's setData
 * with one OnlineMockBean.
 */
package com.rentarex.www.gre.mvp.presenter.contact

import com.rentarex.www.gre.bean.bean.OnlineMockBean
import com.rentarex.www.gre.mvp.BaseContract

interface OnLineMockMainConstruct {
    interface View:BaseContract.View<Presenter>{
        fun setData(data: OnlineMockBean)
    }

    interface Presenter : BaseContract.Presenter {
        fun getData()
    }
}
