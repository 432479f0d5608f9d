package com.rentarex.www.gre.mvp.presenter

import com.rentarex.www.gre.bean.BaseBean
import com.rentarex.www.gre.bean.bean.OnlineMockBean
import com.rentarex.www.gre.common.http.HttpUtils
import com.rentarex.www.gre.common.rx.SchedulerTransformer
import com.rentarex.www.gre.common.rx.subscriber.BaseObserver
import com.rentarex.www.gre.mvp.BasePresenterV2
import com.rentarex.www.gre.mvp.presenter.contact.OnLineMockMainConstruct
import com.rentarex.www.gre.util.LGWToastUtils

/**
 * 在线模考首页: 自适应语文/数学/全套的进度
 */
class OnLineMockMainPresenter(view: OnLineMockMainConstruct.View) : BasePresenterV2<OnLineMockMainConstruct.View>(view),
        OnLineMockMainConstruct.Presenter {

    override fun getData() {
        HttpUtils.getNewRestApi().getAdaptiveMockIndex()
                .compose(SchedulerTransformer())
                .subscribe(object : BaseObserver<BaseBean<OnlineMockBean>>() {
                    override fun onSuccess(t: BaseBean<OnlineMockBean>) {
                        if (t.success() && t.data != null) {
                            view?.setData(t.data)
                        } else {
                            LGWToastUtils.showShort(t.message)
                        }
                    }
                })
    }
}
