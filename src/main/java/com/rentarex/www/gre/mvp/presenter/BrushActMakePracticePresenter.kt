package com.rentarex.www.gre.mvp.presenter

import com.google.gson.Gson
import com.rentarex.www.gre.bean.BaseBean
import com.rentarex.www.gre.bean.BrushPracticeDayTitleBean
import com.rentarex.www.gre.bean.BrushPracticeSheetBean
import com.rentarex.www.gre.bean.responsebean.OnlineMockSubjectBean
import com.rentarex.www.gre.common.http.HttpUtils
import com.rentarex.www.gre.common.rx.SchedulerTransformer
import com.rentarex.www.gre.common.rx.subscriber.BaseObserver
import com.rentarex.www.gre.mvp.BasePresenterV2
import com.rentarex.www.gre.mvp.presenter.contact.BrushActMakePracticeConstruct
import com.rentarex.www.gre.util.LGWToastUtils
import io.reactivex.disposables.Disposable

/**
 * 每日刷题做题: 当天标题, 当天题目 (带答题卡), 交卷
 */
class BrushActMakePracticePresenter(view: BrushActMakePracticeConstruct.View) :
        BasePresenterV2<BrushActMakePracticeConstruct.View>(view), BrushActMakePracticeConstruct.Presenter {

    override fun getDayTitle(id: Int, day: Int) {
        HttpUtils.getNewRestApi().getBrushPracticeDayTitle(id, day)
                .compose(SchedulerTransformer())
                .subscribe(object : BaseObserver<BaseBean<BrushPracticeDayTitleBean>>() {
                    override fun onSuccess(t: BaseBean<BrushPracticeDayTitleBean>) {
                        if (t.success() && t.data != null) {
                            view?.setDayTitle(t.data)
                        }
                    }
                })
    }

    override fun getQuestions(id: Int, day: Int) {
        HttpUtils.getNewRestApi().getBrushDayQuestion(id, day)
                .compose(SchedulerTransformer())
                .subscribe(object : BaseObserver<BaseBean<List<OnlineMockSubjectBean.QuestionBean>>>() {
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        view?.showLoading()
                    }

                    override fun onSuccess(t: BaseBean<List<OnlineMockSubjectBean.QuestionBean>>) {
                        view?.dismissLoading()
                        if (t.success() && !t.data.isNullOrEmpty()) {
                            view?.setQuestion(t)
                        } else {
                            LGWToastUtils.showShort(t.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view?.dismissLoading()
                    }
                })
    }

    override fun uploadAnswer(aid: Int, day: Int, data: List<BrushPracticeSheetBean>, contentId: Int) {
        HttpUtils.getNewRestApi().upBrushAnswer(aid, day, contentId, Gson().toJson(data))
                .compose(SchedulerTransformer())
                .subscribe(object : BaseObserver<BaseBean<Any>>() {
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        view?.showLoading()
                    }

                    override fun onSuccess(t: BaseBean<Any>) {
                        view?.dismissLoading()
                        if (t.success()) {
                            view?.uploadSuccess()
                        } else {
                            LGWToastUtils.showShort(t.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view?.dismissLoading()
                    }
                })
    }
}
