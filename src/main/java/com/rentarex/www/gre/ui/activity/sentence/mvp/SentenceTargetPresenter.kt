/*
 * Starts a sentence study session of a given type and collects items for the sentence target
 * screen. It follows the request pattern of the other sentence presenters: show loading, apply
 * SchedulerTransformer, and dismiss loading in onError or onComplete.
 */
package com.rentarex.www.gre.ui.activity.sentence.mvp

import com.blankj.utilcode.util.ToastUtils
import com.rentarex.www.gre.bean.BaseBean
import com.rentarex.www.gre.common.http.HttpUtils
import com.rentarex.www.gre.common.rx.SchedulerTransformer
import com.rentarex.www.gre.common.rx.subscriber.BaseObserver
import com.rentarex.www.gre.mvp.BasePresenterV2
import com.rentarex.www.gre.ui.activity.sentence.bean.SentenceSplitTargetData

class SentenceTargetPresenter(view : SentenceTargetConstruct.View) : BasePresenterV2<SentenceTargetConstruct.View>(view), SentenceTargetConstruct.Presenter {
    /**
     * The response has the same data type that the splitting screen loads, and setData passes it
     * to the view.
     */
    override fun sentenceStart(type: Int) {
        view.showLoading()
        HttpUtils.getNewRestApi().sentenceStart(type)
                .compose(SchedulerTransformer())
                .subscribe(object : BaseObserver<BaseBean<SentenceSplitTargetData>>() {
                    override fun onSuccess(t: BaseBean<SentenceSplitTargetData>) {
                        // There is no else branch, so a non-success response produces no toast and
                        // no view call; only the loading dismissal follows.
                        if (t.success()) {
                            view.setData(t.data)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view.dismissLoading()
                    }

                    override fun onComplete() {
                        super.onComplete()
                        view.dismissLoading()
                    }
                })
    }

    // Collects with type 1.
    override fun collectWord(id: Int) {
        view.showLoading()
        // Unlike SentenceSplitPresenter.collect, the type is not chosen by the caller.
        HttpUtils.getNewRestApi().sentenceCollect(1,id)
                .compose(SchedulerTransformer())
                .subscribe(object : BaseObserver<BaseBean<Any>>() {
                    override fun onSuccess(t: BaseBean<Any>) {
                        if (t.success()) {
                            // saveCollectResult carries no arguments, so the view must remember
                            // which id it asked to collect.
                            view.saveCollectResult()
                        } else {
                            ToastUtils.showShort(t.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view.dismissLoading()
                    }

                    override fun onComplete() {
                        super.onComplete()
                        view.dismissLoading()
                    }
                })
    }
}
