/*
 * MVP contract implemented by ReceiveAuditionPresenter: receive() submits the form, and success()
 * is the view's only result callback.
 */
package com.rentarex.www.gre.mvp.presenter.contact

import com.rentarex.www.gre.mvp.BaseContract

interface ReceiveAuditionConstruct {
    interface View : BaseContract.View<Presenter> {
        fun success()
    }

    interface Presenter : BaseContract.Presenter {
        fun receive(contact: String, name: String, base: Int, grade: Int, contentId: Int, title: String, phoneType: Int)
    }
}
