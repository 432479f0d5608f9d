/*
 * Fetches learning-record data for the sentence section from the REST API and hands it to the
 * view. Two methods call the same month endpoint with a date string and pass the returned list of
 * strings to different view setters; a third fetches line data for one day. Each request shows
 * loading first, runs through SchedulerTransformer, and on a non-success response toasts the
 * server message instead of updating the view. Loading is dismissed in onError or onComplete,
 * never in onSuccess.
 */
package com.rentarex.www.gre.ui.activity.sentence.mvp

import com.blankj.utilcode.util.ToastUtils
import com.rentarex.www.gre.bean.BaseBean
import com.rentarex.www.gre.common.http.HttpUtils
import com.rentarex.www.gre.common.rx.SchedulerTransformer
import com.rentarex.www.gre.common.rx.subscriber.BaseObserver
import com.rentarex.www.gre.mvp.BasePresenterV2
import com.rentarex.www.gre.ui.activity.sentence.bean.LearnRecordLineData

class SentenceLearnRecordPresenter(view : SentenceLearnRecordConstruct.View) : BasePresenterV2<SentenceLearnRecordConstruct.View>(view), SentenceLearnRecordConstruct.Presenter {

    // The default week data is loaded from the month endpoint.
    override fun getDefaultWeekData(date: String) {
        view.showLoading()
        // The request matches getMonthData's exactly, including the date argument; the two differ
        // only in which view setter receives the result.
        HttpUtils.getNewRestApi().learnRecordMonth(date)
                .compose(SchedulerTransformer())
                .subscribe(object : BaseObserver<BaseBean<List<String>>>() {
                    override fun onSuccess(t: BaseBean<List<String>>) {
                        // When success() is false, the view setter is skipped, so the view keeps
                        // whatever it showed before and only the toast reports the failure.
                        if (t.success()) {
                            view?.setDefaultWeekData(t.data)
                        } else {
                            ToastUtils.showShort(t.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        // super.onError runs before the dismiss, so the base observer's own error
                        // handling happens first.
                        super.onError(e)
                        view?.dismissLoading()
                    }

                    // onError and onComplete are mutually exclusive terminal events in RxJava, so
                    // each request dismisses loading once, after any toast or view update.
                    override fun onComplete() {
                        super.onComplete()
                        view?.dismissLoading()
                    }
                })
    }

    /**
     * Calls the same month endpoint as getDefaultWeekData, but delivers the list to setMonthData.
     */
    override fun getMonthData(date: String) {
        view.showLoading()
        HttpUtils.getNewRestApi().learnRecordMonth(date)
                .compose(SchedulerTransformer())
                .subscribe(object : BaseObserver<BaseBean<List<String>>>() {
                    override fun onSuccess(t: BaseBean<List<String>>) {
                        if (t.success()) {
                            view?.setMonthData(t.data)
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

    override fun getDayData(day: String) {
        view.showLoading()
        // Uses the day endpoint, whose data is typed as LearnRecordLineData items rather than
        // plain strings.
        HttpUtils.getNewRestApi().learnRecordDay(day)
                .compose(SchedulerTransformer())
                .subscribe(object : BaseObserver<BaseBean<List<LearnRecordLineData>>>() {
                    override fun onSuccess(t: BaseBean<List<LearnRecordLineData>>) {
                        if (t.success()) {
                            view?.setDayData(t.data)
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
