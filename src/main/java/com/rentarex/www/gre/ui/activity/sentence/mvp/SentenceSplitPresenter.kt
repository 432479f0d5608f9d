/*
 * Drives the sentence-splitting exercise through four REST calls: loading a sentence by id,
 * submitting part-one selections as JSON, submitting a part-two translation, and collecting with a
 * caller-chosen type. Each method shows loading, applies SchedulerTransformer, passes successful
 * data to the matching view callback and otherwise toasts the server message. getData dismisses
 * loading in onSuccess and onError, while the other three dismiss it in onError and onComplete.
 */
package com.rentarex.www.gre.ui.activity.sentence.mvp

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.rentarex.www.gre.bean.BaseBean
import com.rentarex.www.gre.common.http.HttpUtils
import com.rentarex.www.gre.common.rx.SchedulerTransformer
import com.rentarex.www.gre.common.rx.subscriber.BaseObserver
import com.rentarex.www.gre.mvp.BasePresenterV2
import com.rentarex.www.gre.ui.activity.sentence.bean.SentenceSplitPartOneResultData
import com.rentarex.www.gre.ui.activity.sentence.bean.SentenceSplitTargetData

class SentenceSplitPresenter(view : SentenceSplitConstruct.View) : BasePresenterV2<SentenceSplitConstruct.View>(view), SentenceSplitConstruct.Presenter {

    override fun getData(id: Int) {
        view?.showLoading()
        // This endpoint is named differently from the presenter method but returns the
        // SentenceSplitTargetData that setData expects.
        HttpUtils.getNewRestApi().sentenceStudying(id)
                .compose(SchedulerTransformer())
                .subscribe(object : BaseObserver<BaseBean<SentenceSplitTargetData>>() {
                    override fun onSuccess(t: BaseBean<SentenceSplitTargetData>) {
                        if (t.success()) {
                            view.setData(t.data)
                        } else {
                            ToastUtils.showShort(t.message)
                        }
                        // The dismiss sits after both branches, so loading closes whether data was
                        // set or a toast was shown.
                        view?.dismissLoading()
                    }
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view?.dismissLoading()
                    }
                })
    }

    override fun submitApartOne(id: Int,data: List<SentenceSplitTargetData.SplitSelectBean>) {
        view?.showLoading()
        // GsonUtils turns the whole selection list into one JSON string, so the endpoint gets the
        // list as text; an empty list is sent as "[]".
        HttpUtils.getNewRestApi().submitApartOne(id,GsonUtils.toJson(data))
                .compose(SchedulerTransformer())
                .subscribe(object : BaseObserver<BaseBean<SentenceSplitPartOneResultData>>() {

                    override fun onSuccess(t: BaseBean<SentenceSplitPartOneResultData>) {
                        if (t.success()) {
                            // The view gets the graded part-one result from the response, not the
                            // selections that were sent.
                            view.saveSubmitPartOneResult(t.data)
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

    override fun submitApartTwo(id: Int,translate: String) {
        view?.showLoading()
        // The translation is sent unchanged; no trimming or empty check happens here.
        HttpUtils.getNewRestApi().submitApartTwo(id,translate)
                .compose(SchedulerTransformer())
                .subscribe(object : BaseObserver<BaseBean<Any>>() {

                    // The response data is typed Any and ignored; only the success flag decides
                    // whether the view is told.
                    override fun onSuccess(t: BaseBean<Any>) {
                        if (t.success()) {
                            view.saveSubmitPartTwoResult()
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

    override fun collect(type: Int, id: Int) {
        view?.showLoading()
        HttpUtils.getNewRestApi().sentenceCollect(type,id)
                .compose(SchedulerTransformer())
                .subscribe(object : BaseObserver<BaseBean<Any>>() {

                    override fun onSuccess(t: BaseBean<Any>) {
                        if (t.success()) {
                            // The view gets the request's own type and id back, not anything read
                            // from the response.
                            view.saveCollectResult(type,id)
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
