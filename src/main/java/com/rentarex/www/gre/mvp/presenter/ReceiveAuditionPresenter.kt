/*
 * Presenter that passes the seven form values from receive() to the receiveAudition call of the
 * test REST API and reports the outcome to its view. The loading indicator is shown before the
 * request and dismissed on both the success and error paths. view.success() is called only when
 * the response body reports success.
 */
package com.rentarex.www.gre.mvp.presenter

import com.rentarex.www.gre.bean.BaseBean
import com.rentarex.www.gre.common.http.HttpUtils
import com.rentarex.www.gre.common.rx.SchedulerTransformer
import com.rentarex.www.gre.common.rx.subscriber.BaseObserver
import com.rentarex.www.gre.mvp.BasePresenterV2
import com.rentarex.www.gre.mvp.presenter.contact.ReceiveAuditionConstruct

class ReceiveAuditionPresenter(view: ReceiveAuditionConstruct.View) : BasePresenterV2<ReceiveAuditionConstruct.View>(view),
        ReceiveAuditionConstruct.Presenter {

    /**
     * Parameters go to receiveAudition unchanged and in the same order; nothing is validated here.
     */
    override fun receive(contact: String, name: String, base: Int, grade: Int, contentId: Int, title: String, phoneType: Int) {
        view.showLoading()
        HttpUtils.getTestRestApi().receiveAudition(contact, name, base, grade, contentId, title, phoneType)
                .compose(SchedulerTransformer())
                .subscribe(object : BaseObserver<BaseBean<Any>>() {
                    override fun onSuccess(t: BaseBean<Any>) {
                        // A response that arrives but is not a success gets no view callback
                        // except the dismissal below.
                        if (t.success()) {
                            view.success()
                        }
                        view.dismissLoading()
                    }

                    override fun onError(e: Throwable) {
                        // The base observer's own error handling runs first, then the indicator is
                        // cleared so it does not stay up after a failure.
                        super.onError(e)
                        view.dismissLoading()
                    }
                })
    }
}
