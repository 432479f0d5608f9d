/*
 * Shows the outcome of a finished mock exam and the actions that follow from it. initView reads
 * the request bean and adaptive flag passed by show, closes any open OnlineMockActivity, hides the
 * content and asks the presenter for the result and an ad banner. The presenter answers through
 * setResult, setAd, buySuccess, setVipGrade and doAgainSuccess, which fill or update the views.
 * The last result is kept in data so later clicks (buy, detail, share) act on it. isAdaptive
 * decides whether the recent-history list shows and whether redoing the exam asks for confirmation
 * first.
 */
package com.rentarex.www.gre.ui.activity.mock

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ActivityUtils
import com.rentarex.www.gre.R
import com.rentarex.www.gre.bean.bean.ShareBean
import com.rentarex.www.gre.bean.requestbean.OnlineMockSubjectRequestBean
import com.rentarex.www.gre.bean.responsebean.ExericseHomeBean
import com.rentarex.www.gre.bean.responsebean.HtmlStringBean
import com.rentarex.www.gre.bean.responsebean.MockExamBean
import com.rentarex.www.gre.bean.responsebean.NewMockResultBean
import com.rentarex.www.gre.common.Constant
import com.rentarex.www.gre.mvp.helper.BannerClickHelp
import com.rentarex.www.gre.mvp.presenter.NewMockResultPresenter
import com.rentarex.www.gre.mvp.presenter.contact.NewMockResultConstruct
import com.rentarex.www.gre.ui.BaseActivityV2
import com.rentarex.www.gre.ui.activity.CommonWebActivity
import com.rentarex.www.gre.ui.activity.OnlineMockActivity
import com.rentarex.www.gre.ui.activity.OnlineMockResultShareActivity
import com.rentarex.www.gre.ui.activity.SendCardActivity
import com.rentarex.www.gre.ui.activity.SubjectDetailActivity
import com.rentarex.www.gre.ui.activity.mock.adapter.AdaptiveMockHistoryAdapter
import com.rentarex.www.gre.ui.dialog.BuyTranscriptPop
import com.rentarex.www.gre.ui.dialog.IDialogCallBack
import com.rentarex.www.gre.ui.dialog.MockResultDialog
import com.rentarex.www.gre.ui.dialog.WarningDialog
import com.rentarex.www.gre.ui.widget.MockGradeAnalysisView
import com.rentarex.www.gre.ui.widget.MyDashBoardView
import com.rentarex.www.gre.util.GlideUtils
import com.rentarex.www.gre.util.LGWToastUtils
import com.rentarex.www.gre.util.share.ShareUtil
import kotlinx.android.synthetic.main.activity_adaptive_mock_result.*

class AdaptiveMockResultActivity : BaseActivityV2<NewMockResultConstruct.Presenter>(), NewMockResultConstruct.View {
    // Starts as true; initView replaces it with the "isAdaptive" extra, falling back to this value
    // when the extra is absent.
    private var isAdaptive = true
    var bean = OnlineMockSubjectRequestBean()
    private val adapter = AdaptiveMockHistoryAdapter()
    // Holds an empty bean until setResult runs, so clicks before the result arrives act on blank
    // fields.
    private var data = NewMockResultBean()
    // Target of the ad image click; stays at its default until setAd stores the loaded banner.
    private var jumpLocalBean = ExericseHomeBean.JumpBean()

    companion object {
        const val result = "result"
        // Compared with bean.direction; a match blocks the transcript purchase.
        const val help = "help"

        // The bean must survive being put in the intent as Serializable, because initView reads it
        // back with getSerializableExtra and a non-null cast.
        fun show(context: Context, bean: OnlineMockSubjectRequestBean, isAdaptive: Boolean) {
            val intent = Intent(context, AdaptiveMockResultActivity::class.java)
            intent.putExtra("bean", bean)
            intent.putExtra("isAdaptive", isAdaptive)
            context.startActivity(intent)
        }
    }

    override fun initPresenter() = NewMockResultPresenter(this)
    override fun setLayout() = R.layout.activity_adaptive_mock_result

    override fun initView() {
        setTv_title("模考结果页")
        // Sends the current result to the share screen; when it returns, onActivityResult opens
        // the share dialog.
        setTopRightButton(null, R.mipmap.result_share) {
            val intent = Intent(this, OnlineMockResultShareActivity::class.java)
            intent.putExtra("Serializable", data)
            startActivityForResult(intent, SendCardActivity.REQUESTCODE)
        }

        // The cast has no null check, so the activity must be started through show or with a
        // "bean" extra.
        bean = intent.getSerializableExtra("bean") as OnlineMockSubjectRequestBean
        isAdaptive = intent.getBooleanExtra("isAdaptive", isAdaptive)

        ly_buy_LGDS.setOnClickListener {
            // A request whose direction equals help only shows a toast and never opens the
            // purchase pop-up.
            if (bean.direction == help) {
                LGWToastUtils.showShort("当前模考题还未完成哦")
                return@setOnClickListener
            }

            // Passes data.integral converted with toInt, plus 200. Confirming calls buyVipGrade,
            // and a successful purchase comes back through buySuccess.
            BuyTranscriptPop(this, data.integral.toInt(), 200, "自适应加强版成绩单", object : IDialogCallBack {
                override fun dismiss() {

                }

                override fun sure() {
                    mPresenter.buyVipGrade(bean.mockExamId)
                }
            }).showPop()
        }
        tv_show_complete.setOnClickListener { mPresenter.getVipGrade(bean) }
        iv_ad.setOnClickListener { BannerClickHelp.jump(this, "${jumpLocalBean.type}",jumpLocalBean.content) }
        tv_show_detail.setOnClickListener {
            // sections is null until a result carrying it arrives, so the button does nothing
            // before then. A picked entry opens SubjectDetailActivity in MOCK mode.
            if (data.sections != null){
                MockResultDialog()
                    .setRecycle(this, data.sections)
                    .setConfirmListener { SubjectDetailActivity.start(this, bean.mockExamId.toString(), it, "", SubjectDetailActivity.MOCK) }
                    .showDialog(supportFragmentManager)
            }
        }
        tv_restart_make.setOnClickListener {
            // Adaptive exams restart at once. Others first show a WarningDialog. Either way,
            // success arrives in doAgainSuccess.
            if (isAdaptive) {
                mPresenter.doAgain(bean.mockExamId)
            } else {
                WarningDialog().setConfirmListener { mPresenter.doAgain(bean.mockExamId) }
                    .showDialog(supportFragmentManager)
            }
        }
        initRecycle()
        // Kept invisible until setResult makes it visible, so the layout's unfilled views are not
        // shown while loading.
        container.visibility = View.INVISIBLE
        // Closes the exam screen so that going back from here does not return to it.
        ActivityUtils.finishActivity(OnlineMockActivity::class.java)
        mPresenter.getResult(bean)
        mPresenter.getAd()
    }

    private fun initRecycle() {
        recycler_history.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recycler_history.adapter = adapter
        // The adapter shows this view when the history list has no items.
        adapter.emptyView = layoutInflater.inflate(R.layout.empty_view, null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code is checked, so the share dialog opens whatever result code the
        // share screen returned.
        if (requestCode == SendCardActivity.REQUESTCODE) {
            val bean = ShareBean()
            bean.shareType = 1
            bean.imagePath = Constant.SHARE_IMAGE
            ShareUtil.getShareUitls(this).showDialog(bean)
        }
    }

    override fun setResult(data: NewMockResultBean) {
        this.data = data
        dash_board.setBottomText("模考分数")
        tv_all_use_time.text = "总用时：${data.data.useTime}"
        tv_average_use_time.text = "平均用时：${data.data.averTime}"
        // The last character of averTime is dropped, the rest is parsed as a float and truncated.
        // For example, "95s" becomes 95, which falls in 90..119 and gives grade B. Values from 210
        // up, or below 0, fall through to G.
        if (data.data.averTime.substring(0, data.data.averTime.lastIndex).toFloat().toInt() in 0..39) {
            tv_pace_lv.text = "D"
            tv_pace_tip.text = "小心哦，你做题的时间太快啦，即使做过的题目也最好在看一下，不要蒙哦~"
        } else if (data.data.averTime.substring(0, data.data.averTime.lastIndex).toFloat().toInt() in 40..89) {
            tv_pace_lv.text = "A"
            tv_pace_tip.text = "非常棒，做题速度已经赶上330+的节奏啦~"
        }else if (data.data.averTime.substring(0, data.data.averTime.lastIndex).toFloat().toInt() in 90..119) {
            tv_pace_lv.text = "B"
            tv_pace_tip.text = "不错哟，再稍稍加快点节奏预见想象中的330+"
        }else if (data.data.averTime.substring(0, data.data.averTime.lastIndex).toFloat().toInt() in 120..149) {
            tv_pace_lv.text = "C"
            tv_pace_tip.text = "不稳定噢，革命尚未成功，同志需更加努力呀~'"
        }else if (data.data.averTime.substring(0, data.data.averTime.lastIndex).toFloat().toInt() in 150..179) {
            tv_pace_lv.text = "E"
            tv_pace_tip.text = "有点难过，亲，做题要集中精力,遇到难题要学会快速决策哦~'"
        }else if (data.data.averTime.substring(0, data.data.averTime.lastIndex).toFloat().toInt() in 180..209) {
            tv_pace_lv.text = "F"
            tv_pace_tip.text = "伤心过度，亲,你离330+分还有一万五千公里，呼哧呼哧~"
        } else {
            tv_pace_lv.text = "G"
            tv_pace_tip.text = "不想活啦，亲,你一定是边做题边在睡大觉~"
        }

        // The last-records history appears only for adaptive exams.
        if (isAdaptive) {
            ly_history.visibility = View.VISIBLE
            recycler_history.visibility = View.VISIBLE
            adapter.setNewData(data.recordthree)
        } else {
            ly_history.visibility = View.GONE
            recycler_history.visibility = View.GONE
        }

        // buy_vip "0" shows the buy entry and "1" shows the full-report button. Any other value
        // hides both.
        ly_buy_LGDS.visibility = if (data.buy_vip.toInt() == 0) View.VISIBLE else View.GONE
        tv_show_complete.visibility = if (data.buy_vip.toInt() == 1) View.VISIBLE else View.GONE
        // Types 1 and 2 use one section scored up to 170. Type 3 uses 340 and shows both
        // breakdowns. Any other type leaves the dashboard and analysis views untouched.
        when (data.type) {
            1 -> {
                dash_board.setMax(170F)
                // A null score animates to 0.
                dash_board.setAnimaion(data.data.score?.toFloat() ?: 0F)
                ly_analysis_quan.visibility = View.GONE
                ly_analysis_verbal.visibility = View.VISIBLE
                mock_analysis_verbal.setData(130, 170, data.data.score?.toInt() ?: 0, data.data.yw_beate)
            }
            2 -> {
                dash_board.setMax(170F)
                dash_board.setAnimaion(data.data.score?.toFloat() ?: 0F)
                ly_analysis_quan.visibility = View.VISIBLE
                ly_analysis_verbal.visibility = View.GONE
                mock_analysis_quantitative.setData(130, 170, data.data.score?.toInt() ?: 0, data.data.sx_beate)
            }
            3 -> {
                dash_board.setMax(340F)
                dash_board.setAnimaion(data.data.score?.toFloat() ?: 0F)
                ly_analysis_quan.visibility = View.VISIBLE
                ly_analysis_verbal.visibility = View.VISIBLE
                // For the full set, each section gets its own score on the 130..170 scale instead
                // of the combined score.
                mock_analysis_quantitative.setData(130, 170, data.data.quantScore?.toInt() ?: 0, data.data.sx_beate)
                mock_analysis_verbal.setData(130, 170, data.data.verbalScore?.toInt() ?: 0, data.data.yw_beate)
            }
        }
        container.visibility = View.VISIBLE
    }

    // Reopens the same exam by id with the same adaptive flag, then closes this result screen.
    override fun doAgainSuccess() {
        val bean = MockExamBean.MocksBean()
        bean.id = this.bean.mockExamId.toString()
        OnlineMockActivity.start(this, bean, isAdaptive)
        finish()
    }

    override fun setAd(banner: ExericseHomeBean.JumpBean) {
        jumpLocalBean = banner
        // The banner is stored first so the ad click uses it. Its image path is appended to a
        // fixed host.
        GlideUtils.loadImage("https://app-host.example/" + banner.image, iv_ad)
    }

    override fun buySuccess() {
        // Updates the cached result so it matches the purchase, then swaps the buttons without
        // fetching the result again.
        data.buy_vip = "1"
        ly_buy_LGDS.visibility = View.GONE
        tv_show_complete.visibility = View.VISIBLE
    }

    override fun setVipGrade(data: HtmlStringBean) {
        // Shows the returned HTML report in the shared web activity.
        CommonWebActivity.show(this, "加强成绩单", null, data.html)
    }
}
