/*
 * Shows three adaptive mock exams (language, math, full set), each with a start-or-continue
 * button, a reset button and a time label, all filled from the OnlineMockBean the presenter hands
 * back through setData. initView wires every listener and asks the presenter for data once.
 * onResume asks again only after a first result has arrived. A flag kept in SharedPreferences
 * chooses between an old and a new mock list; a text click toggles it, and the flag decides which
 * activity the list entry opens.
 */
package com.rentarex.www.gre.ui.activity.mock

import android.content.Intent
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView

import com.blankj.utilcode.util.ActivityUtils
import com.rentarex.www.gre.R
import com.rentarex.www.gre.bean.bean.OnlineMockBean
import com.rentarex.www.gre.bean.responsebean.MockExamBean
import com.rentarex.www.gre.mvp.presenter.OnLineMockMainPresenter
import com.rentarex.www.gre.mvp.presenter.contact.OnLineMockMainConstruct
import com.rentarex.www.gre.ui.BaseActivityV2
import com.rentarex.www.gre.ui.activity.OnlineMockActivity
import com.rentarex.www.gre.ui.activity.OnlineModuleTestActivity
import com.rentarex.www.gre.ui.dialog.CommonTextTipAndClickPop
import com.rentarex.www.gre.util.SharedPreferencesUtils
import kotlinx.android.synthetic.main.activity_online_mock_main.*

class OnLineMockMainActivity : BaseActivityV2<OnLineMockMainConstruct.Presenter>(), OnLineMockMainConstruct.View {
    // Latest presenter result. It stays null until the first setData call, so until then the start
    // buttons do nothing and onResume does not reload.
    private var mockBean: OnlineMockBean? = null
    // In-memory copy of the stored preference. True opens OnlineModuleTestActivity from the list
    // entry; false opens NewMockListActivity.
    private var mockListIsOld: Boolean = false

    override fun initPresenter(): OnLineMockMainConstruct.Presenter {
        return OnLineMockMainPresenter(this)
    }

    override fun setLayout(): Int {
        return R.layout.activity_online_mock_main
    }

    override fun initView() {

        setTv_title("在线模考")

        // Hides the reset buttons and time labels until setData decides, from real status values,
        // whether they should show.
        initBtnStatus()

        // Must be read before checkMockListIsOld, which renders the labels from this field.
        mockListIsOld = SharedPreferencesUtils.getIsChangeOldMockList()

        checkMockListIsOld()

        tv_mock_list_change.setOnClickListener {
            // Flips the flag, then persists it so the choice survives a restart;
            // checkMockListIsOld then redraws the labels to match.
            mockListIsOld = !mockListIsOld
            SharedPreferencesUtils.setIsChangeOldMockList(mockListIsOld)

            if(mockListIsOld){
                Toast.makeText(this, "已切换至旧版", Toast.LENGTH_SHORT).show()
            }else{
                Toast.makeText(this, "已切换至新版", Toast.LENGTH_SHORT).show()
            }
            checkMockListIsOld()
        }

        btnLanStartOrContinue.setOnClickListener {
            if (mockBean != null) {
                // The type code here ("1" language, "2" math, "3" full set) is the same number
                // passed to AdaptiveMockInstructionActivity.show and showResetPracticePop for this
                // section.
                val mocksBean = MockExamBean.MocksBean().apply {
                    id = mockBean!!.yw.mockExamId
                    name = "自适应模考语文"
                    type = "1"
                }
                // Status 1 is the interrupted state, which is also when the reset button shows and
                // the label reads continue. It resumes straight into OnlineMockActivity; any other
                // status goes through the instruction screen first.
                if (mockBean!!.yw.status == 1) {
                    OnlineMockActivity.start(this@OnLineMockMainActivity, mocksBean, true)
                } else {
                    AdaptiveMockInstructionActivity.show(this@OnLineMockMainActivity,1,null)
                }
            }
        }
        btnMathStartOrContinue.setOnClickListener {
            if (mockBean != null) {
                val mocksBean = MockExamBean.MocksBean().apply {
                    id = mockBean!!.sx.mockExamId
                    name = "自适应模考数学"
                    type = "2"
                }
                // Same branching as the language section, using the sx data and type 2.
                if (mockBean!!.sx.status == 1) {
                    OnlineMockActivity.start(this@OnLineMockMainActivity, mocksBean, true)
                } else {
                    AdaptiveMockInstructionActivity.show(this@OnLineMockMainActivity,2,null)
                }
            }
        }
        btnAllStartOrContinue.setOnClickListener {
            if (mockBean != null) {
                val mocksBean = MockExamBean.MocksBean().apply {
                    id = mockBean!!.qt.mockExamId
                    name = "自适应模考全套"
                    type = "3"
                }
                // Same branching again, using the qt data and type 3.
                if (mockBean!!.qt.status == 1) {
                    OnlineMockActivity.start(this@OnLineMockMainActivity, mocksBean, true)
                } else {
                    AdaptiveMockInstructionActivity.show(this@OnLineMockMainActivity,3,null)
                }
            }
        }
        // Reset buttons are visible only for status 1. They ask for confirmation instead of
        // starting at once.
        btnLanReset.setOnClickListener {
            showResetPracticePop(1)
        }
        btnMathReset.setOnClickListener {
            showResetPracticePop(2)
        }
        btnAllReset.setOnClickListener {
            showResetPracticePop(3)
        }

        ly_mock_list.setOnClickListener {
            if(mockListIsOld){
                ActivityUtils.startActivity(Intent(this@OnLineMockMainActivity,OnlineModuleTestActivity::class.java))
            }else{
                ActivityUtils.startActivity(Intent(this@OnLineMockMainActivity,NewMockListActivity::class.java))
            }
        }

        // First load. Later reloads come from onResume once mockBean is set.
        mPresenter.getData()
    }

    override fun onResume() {
        super.onResume()
        // Skips reloading while the first request has not yet answered. After that, returning from
        // an exam screen refreshes the status, counts and time labels.
        if (mockBean != null) {
            mPresenter.getData()
        }
    }

    private fun initBtnStatus() {
        btnLanReset.visibility = View.GONE
        btnMathReset.visibility = View.GONE
        btnAllReset.visibility = View.GONE
        tv_lan_time.visibility = View.GONE
        tv_math_time.visibility = View.GONE
        tv_all_time.visibility = View.GONE
    }

    private fun checkMockListIsOld() {
        // Old mode shows a single tip, so the second bullet and tip are hidden. New mode restores
        // both.
        if(mockListIsOld){
            tv_mock_list_change.text = "切换新版"
            vw_mock_list_point2.visibility = View.GONE
            tv_mock_list_tip2.visibility = View.GONE
            tv_mock_list_tip1.text = getString(R.string.str_mock_list_old_tip)
        }else{
            tv_mock_list_change.text = "切换旧版"
            vw_mock_list_point2.visibility = View.VISIBLE
            tv_mock_list_tip2.visibility = View.VISIBLE
            tv_mock_list_tip1.text = getString(R.string.str_mock_list_new_tip1)
            tv_mock_list_tip2.text = getString(R.string.str_mock_list_new_tip2)
        }
    }

    private fun showResetPracticePop(type: Int) {
        val commonTextTipAndClickPop = CommonTextTipAndClickPop(this)
        commonTextTipAndClickPop.setLeftText("退出")
        // Continuing opens the instruction screen for the same type, not OnlineMockActivity, so
        // the interrupted attempt is not resumed.
        commonTextTipAndClickPop.setRightListener("继续") {
            AdaptiveMockInstructionActivity.show(this@OnLineMockMainActivity,type,null)
        }
        commonTextTipAndClickPop.setTitleAndContent("确认重新模考？", "检测到你有模考中断未完成，\n重新模考将清空已中断的做题数据！")
        commonTextTipAndClickPop.setTextColor(R.color.font_dark_dark, R.color.font_dark_light, R.color.font_dark_dark, R.color.font_dark_dark)
        commonTextTipAndClickPop.showPop()
    }

    // The three sections below follow one pattern: the count text, then reset visibility and
    // button text from status == 1, then the time label.
    override fun setData(data: OnlineMockBean) {
        this.mockBean = data

        //语文
        tv_adaptive_count_chinese.text = "已生成" + data.yw.num + "套套题"
        btnLanReset.visibility = if (data.yw.status == 1) View.VISIBLE else View.GONE
        btnLanStartOrContinue.text = if (data.yw.status == 1) "继续模考" else "开始模考"
        // Zero hides the label. Otherwise time is divided by 60 with integer division, so 150
        // shows "2min" and any value under 60 shows "0min".
        if (data.yw.time != 0) {
            tv_lan_time.visibility = View.VISIBLE
            tv_lan_time.text = (data.yw.time / 60).toString() + "min后清空记录"
        } else {
            tv_lan_time.visibility = View.GONE
        }

        //数学
        tv_adaptive_count_math.text = "已生成" + data.sx.num + "套套题"
        btnMathReset.visibility = if (data.sx.status == 1) View.VISIBLE else View.GONE
        btnMathStartOrContinue.text = if (data.sx.status == 1) "继续模考" else "开始模考"
        // Same rule for the math time label.
        if (data.sx.time != 0) {
            tv_math_time.visibility = View.VISIBLE
            tv_math_time.text = (data.sx.time / 60).toString() + "min后清空记录"
        } else {
            tv_math_time.visibility = View.GONE
        }

        //全套
        tv_adaptive_count_full.text = "已生成" + data.qt.num + "套套题"
        btnAllReset.visibility = if (data.qt.status == 1) View.VISIBLE else View.GONE
        btnAllStartOrContinue.text = if (data.qt.status == 1) "继续模考" else "开始模考"
        // Same rule for the full-set time label.
        if (data.qt.time != 0) {
            tv_all_time.visibility = View.VISIBLE
            tv_all_time.text = (data.qt.time / 60).toString() + "min后清空记录"
        } else {
            tv_all_time.visibility = View.GONE
        }
    }
}
