package com.rentarex.www.gre.mvp.presenter

import com.rentarex.www.gre.bean.BannerBean
import com.rentarex.www.gre.bean.BaseBean
import com.rentarex.www.gre.bean.requestbean.OnlineMockSubjectRequestBean
import com.rentarex.www.gre.bean.responsebean.HtmlStringBean
import com.rentarex.www.gre.bean.responsebean.NewMockResultBean
import com.rentarex.www.gre.common.http.HttpUtils
import com.rentarex.www.gre.common.rx.SchedulerTransformer
import com.rentarex.www.gre.common.rx.subscriber.BaseObserver
import com.rentarex.www.gre.mvp.BasePresenterV2
import com.rentarex.www.gre.mvp.presenter.contact.NewMockResultConstruct
import com.rentarex.www.gre.util.LGWToastUtils
import io.reactivex.disposables.Disposable

/**
 * 模考结果页: 成绩, 广告, 雷豆兑换加强版成绩单, 重新模考
 */
class NewMockResultPresenter(view: NewMockResultConstruct.View) : BasePresenterV2<NewMockResultConstruct.View>(view),
        NewMockResultConstruct.Presenter {

    companion object {
        /** 模考结果页的广告位 */
        const val AD_MOCK_RESULT = 6
    }

    override fun getResult(bean: OnlineMockSubjectRequestBean) {
        HttpUtils.getNewRestApi().getNewMockResult(bean.mockExamId, bean.direction)
                .compose(SchedulerTransformer())
                .subscribe(object : BaseObserver<BaseBean<NewMockResultBean>>() {
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        view?.showLoading()
                    }

                    override fun onSuccess(t: BaseBean<NewMockResultBean>) {
                        view?.dismissLoading()
                        if (t.success() && t.data != null) {
                            view?.setResult(t.data)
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

    override fun getAd() {
        HttpUtils.getNewRestApi().getBannerAd(AD_MOCK_RESULT)
                .compose(SchedulerTransformer())
                .subscribe(object : BaseObserver<BaseBean<BannerBean>>() {
                    override fun onSuccess(t: BaseBean<BannerBean>) {
                        t.data?.banner?.let { view?.setAd(it) }
                    }
                })
    }

    override fun buyVipGrade(mockId: Int) {
        HttpUtils.getNewRestApi().buyVipGrade(mockId)
                .compose(SchedulerTransformer())
                .subscribe(object : BaseObserver<BaseBean<*>>() {
                    override fun onSuccess(t: BaseBean<*>) {
                        if (t.success()) {
                            view?.buySuccess()
                        }
                        LGWToastUtils.showShort(t.message)
                    }
                })
    }

    override fun doAgain(mockId: Int) {
        HttpUtils.getNewRestApi().mockdoAgain(mockId)
                .compose(SchedulerTransformer())
                .subscribe(object : BaseObserver<BaseBean<*>>() {
                    override fun onSuccess(t: BaseBean<*>) {
                        if (t.success()) {
                            view?.doAgainSuccess()
                        } else {
                            LGWToastUtils.showShort(t.message)
                        }
                    }
                })
    }

    override fun getVipGrade(bean: OnlineMockSubjectRequestBean) {
        HttpUtils.getNewRestApi().getVipGrade(bean.mockExamId)
                .compose(SchedulerTransformer())
                .subscribe(object : BaseObserver<BaseBean<HtmlStringBean>>() {
                    override fun onSuccess(t: BaseBean<HtmlStringBean>) {
                        if (t.success() && t.data != null) {
                            view?.setVipGrade(t.data)
                        } else {
                            LGWToastUtils.showShort(t.message)
                        }
                    }
                })
    }
}
