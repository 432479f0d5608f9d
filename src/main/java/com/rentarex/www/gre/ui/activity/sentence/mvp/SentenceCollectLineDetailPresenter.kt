/*
 * Backs the collected-sentence detail screen with two network calls, each run through
 * SchedulerTransformer and an observer. getParsing loads the parsed sentence for an id, and
 * collect sends a collection change for a type and id. Each call shows loading first and hides it
 * in onComplete or onError. A reply whose success check fails shows its message as a toast instead
 * of reaching the view.
 */
package com.rentarex.www.gre.ui.activity.sentence.mvp

import com.blankj.utilcode.util.ToastUtils
import com.rentarex.www.gre.bean.BaseBean
import com.rentarex.www.gre.common.http.HttpUtils
import com.rentarex.www.gre.common.rx.SchedulerTransformer
import com.rentarex.www.gre.common.rx.subscriber.BaseObserver
import com.rentarex.www.gre.mvp.BasePresenterV2
import com.rentarex.www.gre.ui.activity.sentence.bean.SentenceSplitTargetData

class SentenceCollectLineDetailPresenter(view: SentenceCollectLineDetailConstruct.View) :
    BasePresenterV2<SentenceCollectLineDetailConstruct.View>(view), SentenceCollectLineDetailConstruct.Presenter {

    override fun getParsing(id: Int) {
        view?.showLoading()

        // Loading stays visible until the stream completes or errors; onSuccess does not dismiss
        // it.
        HttpUtils.getNewRestApi().sentenceDetail(id).compose(SchedulerTransformer())
            .subscribe(object : BaseObserver<BaseBean<SentenceSplitTargetData>>() {
                override fun onSuccess(t: BaseBean<SentenceSplitTargetData>) {
                    if (t.success()) {
                        view.setParsing(t.data)
                    } else {
                        // For a failed reply, onComplete still runs afterward and hides the
                        // loading indicator.
                        ToastUtils.showShort(t.message)
                    }
                }

                override fun onError(e: Throwable) {
                    // The base handler runs first, then loading is hidden.
                    super.onError(e)
                    view?.dismissLoading()
                }

                override fun onComplete() {
                    super.onComplete()
                    view?.dismissLoading()
                }
            })
    }

    override fun collect(type: Int, id: Int) {
        view?.showLoading()
        HttpUtils.getNewRestApi().sentenceCollect(type, id).compose(SchedulerTransformer())
            .subscribe(object : BaseObserver<BaseBean<Any>>() {
                override fun onSuccess(t: BaseBean<Any>) {
                    if (t.success()) {
                        // Echoes the request's type and id, so the view knows which item changed
                        // without keeping its own record of it.
                        view.collectSuccess(type, id)
                    } else {
                        ToastUtils.showShort(t.message)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view?.dismissLoading()
                }

                override fun onComplete() {
                    super.onComplete()
                    view?.dismissLoading()
                }
            })
    }
}
