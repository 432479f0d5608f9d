/*
 * Shows a single non-paged list of mock exams for one exam type, loaded from the network and
 * rebuilt whenever a MOCK_REFRESH event arrives on the EventBus. The type is set through
 * getInstance and read back in initBefore, and bindData then uses it as the request filter.
 * Tapping an item's child view opens either the saved result or the instructions, depending on
 * whether that exam is finished.
 */
package com.rentarex.www.gre.ui.activity.mock.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.rentarex.www.gre.bean.messagebean.MessageString
import com.rentarex.www.gre.bean.requestbean.OnlineMockSubjectRequestBean
import com.rentarex.www.gre.bean.responsebean.MockExamBean
import com.rentarex.www.gre.common.Constant
import com.rentarex.www.gre.common.http.HttpUtils
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat
import com.rentarex.www.gre.mvp.BasePresenter
import com.rentarex.www.gre.ui.activity.MockInstructionActivity
import com.rentarex.www.gre.ui.activity.mock.AdaptiveMockResultActivity
import com.rentarex.www.gre.ui.adapter.MockTypeAdapter
import com.rentarex.www.gre.ui.community.common.CommonListFragment
import io.reactivex.Observable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MockListFragment : CommonListFragment<MockExamBean.MocksBean, BasePresenter<*, *>>() {

    /**
     * Exam type sent to the list request and passed on to the instruction screen; it stays 1 when
     * the fragment has no arguments.
     */
    private var type = 1

    companion object {
        /**
         * Stores the type under the key "type", which initBefore reads back before the list loads.
         */
        fun getInstance(type: Int): MockListFragment {
            val fragment = MockListFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun isLoadMore() = false

    /**
     * Runs on the main thread, so refresh() can reload the list directly; events with any other
     * `what` value are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun callback(messageEvent: MessageString) {
        when (messageEvent.what) {
            Constant.MOCK_REFRESH -> {
                refresh()
            }
        }
    }

    override fun useEventBus() = true

    override fun initBefore() {
        super.initBefore()
        // Only a null bundle keeps the default; a bundle without the key makes getInt return 0.
        type = arguments?.getInt("type") ?: type
    }

    override fun init() {
        super.init()
    }

    override fun getBaseAdapter(): BaseQuickAdapter<*, *> {
        return MockTypeAdapter(context)
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    override fun setOnListItemChildClickListener(
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    ) {
        super.setOnListItemChildClickListener(adapter, view, position)
        val data = adapter!!.data[position] as MockExamBean.MocksBean
        val bean = OnlineMockSubjectRequestBean().apply {
            mockExamId = data.id.toInt()
        }
        // isDo 2 marks a finished exam, which opens its result in "result" direction; every other
        // value opens the instructions.
        when (data.isDo) {
            2 -> {
                bean.direction = "result"
                context?.let {
                    AdaptiveMockResultActivity.show(it, bean, false)
                }
            }
            else -> {
                context?.let {
                    MockInstructionActivity.start(it, data,type)
                }
            }
        }
    }

    /**
     * The page argument goes unused because isLoadMore is false, so the whole list comes from one
     * request.
     */
    override fun bindData(page: Int): Observable<MutableList<MockExamBean.MocksBean>> {
        showLoading()
        return HttpUtils.getNewRestApi()
            .mockList(null, type.toString(), "1")
            .compose(RxHttpReponseCompat.compatOldResult())
            .map {
            // The loading indicator is dismissed inside map, once a response has been mapped to
            // its mocks.
            dismissLoading()
            it.mocks
        }
    }
}
