package com.rentarex.www.gre.mvp.presenter

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.rentarex.www.gre.bean.BaseBean
import com.rentarex.www.gre.bean.responsebean.MockRecordBean
import com.rentarex.www.gre.common.http.HttpUtils
import com.rentarex.www.gre.common.rx.SchedulerTransformer
import com.rentarex.www.gre.common.rx.subscriber.BaseObserver
import com.rentarex.www.gre.mvp.BasePresenterV2
import com.rentarex.www.gre.mvp.presenter.contact.NewMockRecordConstruct
import com.rentarex.www.gre.util.LGWToastUtils

/**
 * 模考记录: rand 1 自适应 / 0 套题, type 1 语文 2 数学 3 全套
 */
class NewMockRecordPresenter(view: NewMockRecordConstruct.View) : BasePresenterV2<NewMockRecordConstruct.View>(view),
        NewMockRecordConstruct.Presenter {

    override fun getData(rand: Int, type: Int, page: Int, refresh: SwipeRefreshLayout) {
        HttpUtils.getNewRestApi().newMockRecord(rand, type, page)
                .compose(SchedulerTransformer())
                .subscribe(object : BaseObserver<BaseBean<MutableList<MockRecordBean>>>() {
                    override fun onSuccess(t: BaseBean<MutableList<MockRecordBean>>) {
                        refresh.isRefreshing = false
                        if (t.success()) {
                            view?.setData(t.data)
                        } else {
                            LGWToastUtils.showShort(t.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        refresh.isRefreshing = false
                    }
                })
    }

    override fun doAgain(mockExamId: Int, refresh: SwipeRefreshLayout) {
        refresh.isRefreshing = true
        HttpUtils.getNewRestApi().mockdoAgain(mockExamId)
                .compose(SchedulerTransformer())
                .subscribe(object : BaseObserver<BaseBean<*>>() {
                    override fun onSuccess(t: BaseBean<*>) {
                        refresh.isRefreshing = false
                        if (t.success()) {
                            view?.doAgainSuccess(mockExamId)
                        } else {
                            LGWToastUtils.showShort(t.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        refresh.isRefreshing = false
                    }
                })
    }
}
