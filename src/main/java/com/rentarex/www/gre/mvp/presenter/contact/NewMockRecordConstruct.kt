/*
 * MVP contract for a paged record list; both presenter calls also receive the screen's
 * SwipeRefreshLayout.
 */
package com.rentarex.www.gre.mvp.presenter.contact

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.rentarex.www.gre.bean.responsebean.MockRecordBean
import com.rentarex.www.gre.mvp.BaseContract

interface NewMockRecordConstruct {
    interface View : BaseContract.View<Presenter> {
        /**
         * The signature allows a null list, so implementations must handle it.
         */
        fun setData(data: MutableList<MockRecordBean>?)
        fun doAgainSuccess(mockExamId: Int)

    }

    interface Presenter : BaseContract.Presenter {
        /**
         * doAgain's result comes back through doAgainSuccess with the same exam id.
         */
        fun getData(rand: Int, type: Int, page: Int, refresh: SwipeRefreshLayout)
        fun doAgain(mockExamId: Int, refresh: SwipeRefreshLayout)
    }
}
