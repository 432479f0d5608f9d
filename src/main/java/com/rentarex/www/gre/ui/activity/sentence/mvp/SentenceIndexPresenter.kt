/*
 * Loads the sentence index data for the index screen. It shows loading, calls the index endpoint
 * through SchedulerTransformer and passes the data to the view only when the reply's success check
 * passes. Loading is hidden in both onSuccess and onError.
 */
package com.rentarex.www.gre.ui.activity.sentence.mvp

import com.rentarex.www.gre.bean.BaseBean
import com.rentarex.www.gre.common.http.HttpUtils
import com.rentarex.www.gre.common.rx.SchedulerTransformer
import com.rentarex.www.gre.common.rx.subscriber.BaseObserver
import com.rentarex.www.gre.mvp.BasePresenterV2
import com.rentarex.www.gre.ui.activity.sentence.bean.SentenceIndexData

class SentenceIndexPresenter(view: SentenceIndexConstruct.View) : BasePresenterV2<SentenceIndexConstruct.View>(view), SentenceIndexConstruct.Presenter {

    override fun getData() {
        view?.showLoading()
        HttpUtils.getNewRestApi().getSentenceIndex()
                .compose(SchedulerTransformer())
                .subscribe(object : BaseObserver<BaseBean<SentenceIndexData>>() {
                    override fun onSuccess(t: BaseBean<SentenceIndexData>) {
                        if (t.success()) {
                            // When the success check fails, nothing is passed on and no message is
                            // shown.
                            view.setData(t.data)
                        }
                        // Runs whether or not the reply succeeded, so loading is always hidden
                        // once a reply arrives.
                        view?.dismissLoading()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view?.dismissLoading()
                    }
                })
    }

}
