/*
 * Implements the presenter by sending REST calls through HttpUtils and passing the returned
 * payloads to the view on the main thread. The requests are independent, and no state is kept
 * apart from the view reference inherited from BasePresenterV2, which is read null-safely with
 * view?. Only getDayTitle drives the loading indicator. The other requests update the view
 * silently and leave errors to BaseObserver's default handling. getWechat reads cached preferences
 * rather than the network.
 */
package com.rentarex.www.gre.brush.mvp

import android.text.TextUtils
import com.rentarex.www.gre.MyApplication
import com.rentarex.www.gre.bean.BaseBean
import com.rentarex.www.gre.bean.BrushPracticeDayTitleBean
import com.rentarex.www.gre.bean.responsebean.FirstLessonBean
import com.rentarex.www.gre.brush.bean.BrushAnalysisModel
import com.rentarex.www.gre.common.http.HttpUtils
import com.rentarex.www.gre.common.rx.SchedulerTransformer
import com.rentarex.www.gre.common.rx.subscriber.BaseObserver
import com.rentarex.www.gre.mvp.BasePresenterV2
import com.rentarex.www.gre.util.SharedPreferencesUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class BrushActAnalysisPresenter(view: BrushActAnalysisConstruct.View) :
        BasePresenterV2<BrushActAnalysisConstruct.View>(view),
        BrushActAnalysisConstruct.Presenter {
    /**
     * Loading is shown on subscribe and dismissed on both success and error, so the indicator
     * never stays up after the call ends.
     */
    override fun getDayTitle(id: Int, day: Int) {
        HttpUtils.getNewRestApi().getBrushPracticeDayTitle(id, day)
                .compose(SchedulerTransformer())
                .subscribe(object : BaseObserver<BaseBean<BrushPracticeDayTitleBean>>() {
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        view?.showLoading()
                    }

                    override fun onSuccess(t: BaseBean<BrushPracticeDayTitleBean>) {
                        // A response whose success() is false still dismisses loading but leaves
                        // the title unchanged.
                        if (t.success()) {
                            view?.setDayTitle(t.data)
                        }
                        view?.dismissLoadingContinue()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view?.dismissLoadingContinue()
                    }
                })
    }

    /**
     * Threads are set here explicitly rather than through SchedulerTransformer, with no success()
     * check. Any non-null data is rendered, and type is converted with toInt() before reaching the
     * view.
     */
    override fun getAnalysis(aid: Int, day: Int) {
        HttpUtils.getNewRestApi().getBrushActAnalysis(aid, day)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseBean<BrushAnalysisModel>>() {
                    override fun onSuccess(t: BaseBean<BrushAnalysisModel>?) {
                        t?.data?.let {
                            view?.setAnalysisUI(it.type.toInt(), it.parseData)
                        }
                    }
                })
    }

    override fun getWechat() {
        val wechatInfo = SharedPreferencesUtils.getWechatInfo(MyApplication.getInstance())
        // The contact is shown only when a cached image exists. An empty or null image skips the
        // view, whatever the wechat text holds.
        if (!TextUtils.isEmpty(wechatInfo.image)) {
            view?.showWechat(wechatInfo.wechat, wechatInfo.image)
        }
    }

    override fun getRecommendBrush() {
        // Only the response's action list reaches the view. A null at any level of t, data or
        // action skips the call.
        HttpUtils.getNewRestApi()
                .getBrushAct(1, 3)
                .compose(SchedulerTransformer())
                .subscribe(object : BaseObserver<BaseBean<FirstLessonBean>>() {
                    override fun onSuccess(t: BaseBean<FirstLessonBean>?) {
                        t?.data?.action?.let {
                            view?.showBrushAct(it)
                        }
                    }

                })
    }

    override fun resetPractice(brushId: Int, day: Int) {
        HttpUtils.getNewRestApi()
                .resetBrushActPractice(brushId, day)
                .compose(SchedulerTransformer())
                .subscribe(object : BaseObserver<BaseBean<Any>>() {
                    override fun onSuccess(t: BaseBean<Any>?) {
                        // Comparing with true treats a null response the same as a failure.
                        if (t?.success() == true) {
                            view?.resetResult()
                        }
                    }
                })
    }
}
