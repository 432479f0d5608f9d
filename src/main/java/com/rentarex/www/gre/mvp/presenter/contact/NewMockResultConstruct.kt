/*
 * MVP contract for a result screen in which each of the five presenter requests has a matching
 * view callback: result, ad banner, purchase, retake and VIP grade text.
 */
package com.rentarex.www.gre.mvp.presenter.contact

import com.rentarex.www.gre.bean.requestbean.OnlineMockSubjectRequestBean
import com.rentarex.www.gre.bean.responsebean.ExericseHomeBean
import com.rentarex.www.gre.bean.responsebean.HtmlStringBean
import com.rentarex.www.gre.bean.responsebean.NewMockResultBean
import com.rentarex.www.gre.mvp.BaseContract

interface NewMockResultConstruct {
    interface View : BaseContract.View<Presenter> {
        fun setResult(data: NewMockResultBean)
        fun setAd(banner: ExericseHomeBean.JumpBean)
        fun buySuccess()
        fun doAgainSuccess()
        fun setVipGrade(data: HtmlStringBean)
    }

    interface Presenter : BaseContract.Presenter {
        /**
         * getResult and getVipGrade take the same request bean type, so one built request can
         * serve both calls.
         */
        fun getResult(bean: OnlineMockSubjectRequestBean)
        fun getAd()
        fun buyVipGrade(mockId: Int)
        fun doAgain(mockId: Int)
        fun getVipGrade(bean: OnlineMockSubjectRequestBean)
    }
}
