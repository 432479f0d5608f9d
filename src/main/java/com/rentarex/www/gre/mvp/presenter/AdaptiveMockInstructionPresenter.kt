package com.rentarex.www.gre.mvp.presenter

import com.rentarex.www.gre.bean.BaseBean
import com.rentarex.www.gre.bean.responsebean.MockExamBean
import com.rentarex.www.gre.common.http.HttpUtils
import com.rentarex.www.gre.common.rx.SchedulerTransformer
import com.rentarex.www.gre.common.rx.subscriber.BaseObserver
import com.rentarex.www.gre.mvp.BasePresenterV2
import com.rentarex.www.gre.mvp.presenter.contact.AdaptiveMockInstructionConstruct
import com.rentarex.www.gre.util.LGWToastUtils
import io.reactivex.disposables.Disposable

/**
 * 自适应模考说明: 开始时生成一套新的自适应模考 (type 1 语文, 2 数学, 3 全套)
 */
class AdaptiveMockInstructionPresenter(view: AdaptiveMockInstructionConstruct.View) :
        BasePresenterV2<AdaptiveMockInstructionConstruct.View>(view), AdaptiveMockInstructionConstruct.Presenter {

    override fun getData(type: String) {
        HttpUtils.getNewRestApi().getAdaptiveMock(type)
                .compose(SchedulerTransformer())
                .subscribe(object : BaseObserver<BaseBean<MockExamBean.MocksBean>>() {
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        view?.showLoading()
                    }

                    override fun onSuccess(t: BaseBean<MockExamBean.MocksBean>) {
                        view?.dismissLoading()
                        if (t.success() && t.data != null) {
                            view?.setData(t.data)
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
