/*
 * Drives the session-complete screen with two calls, both run through SchedulerTransformer.
 * getComplete loads the SentenceFinishModel for a type and passes it to the view. practiceAgain
 * asks the server to restart practice for that type and, on success, tells the view. Each call
 * shows loading first and hides it again.
 */
package com.rentarex.www.gre.ui.activity.sentence.mvp

import com.rentarex.www.gre.bean.BaseBean
import com.rentarex.www.gre.common.http.HttpUtils
import com.rentarex.www.gre.common.rx.SchedulerTransformer
import com.rentarex.www.gre.common.rx.subscriber.BaseObserver
import com.rentarex.www.gre.mvp.BasePresenterV2
import com.rentarex.www.gre.ui.activity.sentence.bean.SentenceFinishModel

class SentenceCompletePresenter(view: SentenceCompleteConstruct.View) : BasePresenterV2<SentenceCompleteConstruct.View>(view), SentenceCompleteConstruct.Presenter {
    override fun getComplete(type: Int) {
        view?.showLoading()
        HttpUtils.getNewRestApi().sentenceComplete(type).compose(SchedulerTransformer()).subscribe(object : BaseObserver<BaseBean<SentenceFinishModel>>() {
            override fun onSuccess(t: BaseBean<SentenceFinishModel>?) {
                // A null reply or null data leaves the view unchanged, and loading is still hidden
                // in onComplete.
                t?.data?.let {
                    view?.setData(it)
                }
            }

            override fun onComplete() {
                super.onComplete()
                view?.dismissLoading()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                view?.dismissLoading()
            }
        })
    }

    override fun practiceAgain(type: Int) {
        view?.showLoading()
        HttpUtils.getNewRestApi().sentencePracticeAgain(type).compose(SchedulerTransformer()).subscribe(object : BaseObserver<BaseBean<Any>>() {
            override fun onSuccess(t: BaseBean<Any>) {
                if (t.success()) {
                    // A reply whose success check fails shows nothing to the user here.
                    view.showPracticeAgain()
                }
                // Loading is hidden inside onSuccess, since this observer does not override
                // onComplete.
                view?.dismissLoading()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                view?.dismissLoading()
            }
        })
    }

}
