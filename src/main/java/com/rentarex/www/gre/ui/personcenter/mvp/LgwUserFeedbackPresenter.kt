/*
 * Loads suggestion items and submits user feedback through the REST API. Each request runs on the
 * IO scheduler and delivers its result on the Android main thread. Results reach the screen only
 * through the attached view's setData and commitSuccess, and a null view is skipped.
 */
package com.rentarex.www.gre.ui.personcenter.mvp

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.rentarex.www.gre.bean.BaseBean
import com.rentarex.www.gre.common.http.HttpUtils
import com.rentarex.www.gre.common.rx.subscriber.BaseObserver
import com.rentarex.www.gre.mvp.BasePresenterV2
import com.rentarex.www.gre.ui.personcenter.LgwUserSuggestModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * @desc LGW接口,用户反馈
 */
class LgwUserFeedbackPresenter(view: LgwUserFeedbackConstruct.View) : BasePresenterV2<LgwUserFeedbackConstruct.View>(view), LgwUserFeedbackConstruct.Presenter {

    override fun getData() {
        HttpUtils.getRestApi()
            .lgwUserQuestion("gre")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseBean<List<LgwUserSuggestModel>>>() {
                override fun onSuccess(t: BaseBean<List<LgwUserSuggestModel>>?) {

                    // A null response or null data leaves the view untouched; otherwise the list
                    // is copied into a new mutable list for the view.
                    t?.data?.apply {
                        this@LgwUserFeedbackPresenter.view?.setData(this.toMutableList())
                    }

                }

                // Shows the error message as a short toast after the base observer's own handling.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    ToastUtils.showShort(e.message)
                }

            })
    }

    override fun commit(content: String) {
        // Sends the text with a fixed tag, the platform name and the installed version name;
        // onError is not overridden here, so failures reach only the base observer.
        HttpUtils.getRestApi()
            .commitLgwUserFeedback(content, "gre", "Android", AppUtils.getAppVersionName())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseBean<Any>>() {
                override fun onSuccess(t: BaseBean<Any>?) {
                    t?.apply {
                        // A non-success reply shows its server message instead of notifying the
                        // view.
                        if (success()) {
                            this@LgwUserFeedbackPresenter.view?.commitSuccess()
                        } else {
                            ToastUtils.showShort(message)
                        }
                    }
                }
            })
    }
}
