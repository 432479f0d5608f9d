/*
 * Shows a paged list of mock-exam records, filtered by a radio group (rand: 1 or 0) and a
 * three-tab section selector (type: 1, 2 or 3). Every filter change, pull-to-refresh and
 * MOCK_REFRESH event resets page to 1 and asks the presenter for data, while load-more raises page
 * before asking. The presenter answers through setData, which either replaces or appends rows and
 * ends paging when a page brings fewer than 10. Row buttons open an instruction screen, redo a
 * mock or open its results; a successful redo opens the online mock and closes this screen.
 */
package com.rentarex.www.gre.ui.activity.mock

import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.tabs.TabLayout
import com.rentarex.www.gre.R
import com.rentarex.www.gre.bean.messagebean.MessageString
import com.rentarex.www.gre.bean.requestbean.OnlineMockSubjectRequestBean
import com.rentarex.www.gre.bean.responsebean.MockExamBean
import com.rentarex.www.gre.bean.responsebean.MockRecordBean
import com.rentarex.www.gre.common.Constant
import com.rentarex.www.gre.mvp.presenter.NewMockRecordPresenter
import com.rentarex.www.gre.mvp.presenter.contact.NewMockRecordConstruct
import com.rentarex.www.gre.ui.BaseActivityV2
import com.rentarex.www.gre.ui.activity.MockInstructionActivity
import com.rentarex.www.gre.ui.activity.OnlineMockActivity
import com.rentarex.www.gre.ui.adapter.MockRecordAdapter
import com.rentarex.www.gre.ui.dialog.WarningDialog

import kotlinx.android.synthetic.main.activity_online_module_text.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewMockRecordActivity : BaseActivityV2<NewMockRecordConstruct.Presenter>(), NewMockRecordConstruct.View {
    
    
    /**
     * 1 while rb_featured is checked and 0 for rb_magoosh; it starts at 1 to match the radio
     * button checked in initRadioGroup.
     */
    private var rand = 1
    /**
     * Set from the selected tab: 1, 2 or 3.
     */
    private var type = 1
    /**
     * The page last requested from the presenter; setData reads it to choose between replacing and
     * appending.
     */
    private var page = 1
    var mockRecordAdapter: MockRecordAdapter? = null

    override fun initPresenter(): NewMockRecordConstruct.Presenter = NewMockRecordPresenter(this)


    override fun initView() {
        initRadioGroup()
        initReviewtablayout()
        initRecycle()
        // The listeners are attached before this first fetch, so it runs with the defaults rand =
        // 1, type = 1 and page = 1.
        mPresenter.getData(rand, type, page, refresh)
    }

    override fun refreshFunction() {
        super.refreshFunction()
        page = 1
        mPresenter.getData(rand, type, page, refresh)
    }




    private fun initRadioGroup() {
        rb_featured.text = "自适应模考"
        rb_magoosh.text = "套题模考"
        // The change listener is attached only after this line, so this check does not trigger a
        // fetch of its own.
        rb_featured.isChecked = true
        radiogroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_featured -> rand = 1
                R.id.rb_magoosh -> rand = 0
            }
            page = 1
            mPresenter.getData(rand, type, page, refresh)

        }
        iv_back.setOnClickListener {
            finish()
        }
    }

    private fun initReviewtablayout() {
        tabLayout.apply {
            // These tabs are added before the selection listener is registered, so adding them
            // fires no extra request.
            addTab(tabLayout.newTab().setText(R.string.chinese))
            addTab(tabLayout.newTab().setText(R.string.math))
            addTab(tabLayout.newTab().setText(R.string.full))
        }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // The type is found by matching the tab label against the string resources, and
                // any other label falls through to 3. For example, the R.string.full tab gives 3.
                type = when (tab.text.toString()) {
                    getString(R.string.chinese) -> 1
                    getString(R.string.math) -> 2
                    else -> 3
                }
                page = 1
                mPresenter.getData(rand, type, page, refresh)

            }

        })
    }

    private fun initRecycle() {
        mockRecordAdapter = MockRecordAdapter(this)
        recycle_topic_type.layoutManager = LinearLayoutManager(this)
        recycle_topic_type.adapter = mockRecordAdapter
        mockRecordAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.data[position] as MockRecordBean
            when (view.id) {
                R.id.tv_goin -> {
                    val mock = MockExamBean.MocksBean()
                    mock.name = bean.mockName
                    mock.id = bean.mockExamId
                    // Any nonzero rand opens the adaptive instruction screen; rand 0 opens
                    // MockInstructionActivity.
                    if (rand != 0) {
                        AdaptiveMockInstructionActivity.show(this, type, mock)
                    } else {
                        MockInstructionActivity.start(this,mock,type)
                    }
                }

                R.id.tv_reply_mock -> {
                    // When rand is 1 the redo starts at once; otherwise the user must confirm it
                    // in a WarningDialog first.
                    if (rand == 1) {
                        mPresenter.doAgain(bean.mockExamId.toInt(), refresh)
                    } else {
                        val warning = WarningDialog().setConfirmListener {
                            mPresenter.doAgain(bean.mockExamId.toInt(), refresh)
                        }
                        warning.showDialog(supportFragmentManager)
                    }

                }

                R.id.tv_check_result -> {
                    val result = OnlineMockSubjectRequestBean()
                    result.mockExamId = bean.mockExamId.toInt()
                    // A record with status 1 opens in "result" mode; any other status opens in
                    // "help" mode.
                    result.direction = if (bean.status.toInt() == 1) "result" else "help"
                    AdaptiveMockResultActivity.show(this, result, rand != 0)
                }

            }

        }
        mockRecordAdapter!!.setOnLoadMoreListener({
            // The prefix increment raises page before the request is made. The first load-more
            // therefore asks for page 2, and page stays at that value afterwards.
            mPresenter.getData(rand, type, ++page, refresh)
        }, recycle_topic_type)
        mockRecordAdapter!!.setEmptyView(LayoutInflater.from(this).inflate(R.layout.layout_view_empty, null))

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun callback(messageEvent: MessageString) {
        if (messageEvent.what == Constant.MOCK_REFRESH) {
            page = 1
            mPresenter.getData(rand, type, page, refresh)
        }
    }

    override fun setData(data: MutableList<MockRecordBean>?) {
        // Pages after the first are appended. A page with fewer than 10 rows, or null, stops
        // further load-more. For example, 7 rows ends paging, while 10 rows leaves it open.
        if (page != 1) {
            data?.let {
                mockRecordAdapter?.addData(it)
            }
            mockRecordAdapter?.loadMoreComplete()
            if (data == null || data.size < 10) mockRecordAdapter?.loadMoreEnd()
        } else {
            // Page 1 replaces the whole list. If it is null or short, paging ends right away and
            // the empty view can show.
            mockRecordAdapter?.setNewData(data)
            mockRecordAdapter?.loadMoreComplete()
            if (data == null || data.size < 10) mockRecordAdapter?.loadMoreEnd()
        }
    }

    override fun doAgainSuccess(mockExamId: Int) {
        val mocksBean = MockExamBean.MocksBean()
        // The bean keeps the id as a string, so the integer is converted here.
        mocksBean.id = "$mockExamId"
        OnlineMockActivity.start(this, mocksBean, rand != 0)
        finish()
    }

    override fun setLayout() = R.layout.activity_online_module_text
    override fun showToolBar() = false
    override fun useEventBus() = true
    override fun useRefresh() = true
}
