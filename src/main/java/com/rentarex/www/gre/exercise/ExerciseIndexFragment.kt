/*
 * Drives the exercise home screen: a RecyclerView of sections filled from HomeIndexViewModel's
 * LiveData, with pull-to-refresh and taps that open the practice, mock, search, word and sentence
 * screens. Loading starts in initData, which also starts a question-bank sync; when the sync
 * finishes, pop-ups are shown from the last home payload. The mainData observer keeps that payload
 * in homeBean and sets isNeedCommitSurvey, and checkIsUpdateSurvey later uses that flag to hold
 * back most entries. Item taps first require login, and most then go through a storage permission
 * request before dealClickActionNeedPermission acts on the view id.
 */
package com.rentarex.www.gre.exercise

import android.Manifest
import android.animation.IntEvaluator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.rxbus.RxBus
import com.blankj.utilcode.util.ActivityUtils
import com.ixtevia.practice.base.fragment.BaseVMFragment
import com.rentarex.www.gre.Account
import com.rentarex.www.gre.R
import com.rentarex.www.gre.bean.messagebean.LoginOutMessage
import com.rentarex.www.gre.bean.responsebean.ExericseHomeBean
import com.rentarex.www.gre.databinding.FramentHomeIndexBinding
import com.rentarex.www.gre.exercise.adpter.HomeIndexAdapter
import com.rentarex.www.gre.exercise.ext.MakeTestFragmentPopData
import com.rentarex.www.gre.exercise.ext.dealShowAllPop
import com.rentarex.www.gre.exercise.ext.showOpenWechatDialog
import com.rentarex.www.gre.exercise.viewmodel.HomeIndexViewModel
import com.rentarex.www.gre.sync.SyncTiKuHelper
import com.rentarex.www.gre.ui.activity.ClockSignActivity
import com.rentarex.www.gre.ui.activity.LoginRewardActivity
import com.rentarex.www.gre.ui.activity.ReportProblemActivity
import com.rentarex.www.gre.ui.activity.ResearchActivity
import com.rentarex.www.gre.ui.activity.SinglePracticeActivity
import com.rentarex.www.gre.ui.activity.mock.OnLineMockMainActivity
import com.rentarex.www.gre.ui.activity.sentence.activity.SentenceIndexActivity
import com.rentarex.www.gre.ui.search.SearchMainActivity
import com.rentarex.www.gre.ui.smarttest.SmartTestMainActivity
import com.rentarex.www.gre.ui.widget.ApplyPermissionHelper
import com.rentarex.www.gre.util.LGWToastUtils
import com.rentarex.www.gre.util.SharedPreferencesUtils
import com.rentarex.www.gre.word.WordHomeActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ExerciseIndexFragment : BaseVMFragment<HomeIndexViewModel, FramentHomeIndexBinding>() {
    companion object {
        const val POP_ACTIVITY = 3
        const val POP_LEIDOU = 2
        const val POP_REGISTER = 0
    }

    private var mAdapter: HomeIndexAdapter? = null
    /**
     * Set from the home payload's isSurvey; while it is true, gated entries open the survey
     * instead of their own screen.
     */
    private var isNeedCommitSurvey = false
    /**
     * Last home payload received. It stays null until mainData first emits, and while it is null
     * the sync completion shows no pop-ups.
     */
    private var homeBean: ExericseHomeBean? = null
    var mCurrentShowIndex = 0
    var mPopSource: MutableList<MakeTestFragmentPopData>? = null

    override fun initView(savedInstanceState: Bundle?) {
        mAdapter = HomeIndexAdapter()
        mViewBind.homeIndexRv.layoutManager = LinearLayoutManager(requireContext())
        mViewBind.homeIndexRv.adapter = mAdapter
        mViewBind.homeIndexSr.setOnRefreshListener { this.refreshLoadData() }
        initClick()
        // Any post to this tag refetches only the hot brush data and leaves the rest of the page
        // as it is.
        RxBus.getDefault().subscribe(this, "BRUSH_MAKE_PRACTICE_SUCCESS", object : RxBus.Callback<Boolean?>() {
            override fun onEvent(t: Boolean?) {
                mViewModel.getHotBrush()
            }
        })

    }

    override fun initData() {
        super.initData()
        // Row types are set up before the first fetch, so the observers below can write into
        // adapter rows by fixed position.
        mViewModel.initViewType()
        refreshLoadData()
        val mSyncTiKuHelper = SyncTiKuHelper()
        // The sync starts only here, not on each refresh. Its callback reads homeBean at finish
        // time, so pop-ups appear only if the home payload arrived before the sync ended.
        mSyncTiKuHelper.startSync(requireActivity(), object : SyncTiKuHelper.SyncTiKuListener {
            override fun onFinish() {
                homeBean?.let {
                    this@ExerciseIndexFragment.dealShowAllPop(it)
                }

            }
        })
    }

    override fun refreshLoadData() {
        super.refreshLoadData()
        mViewModel.getHotBrush()
        mViewModel.initData()
        mViewModel.syncAppUserRecordData()
    }

    override fun createObserver() {
        super.createObserver()
        // viewData replaces the adapter's whole row list, which the mainData and hotData observers
        // then patch by index.
        mViewModel.viewData.observe(this, Observer {
            mAdapter?.setNewData(it)
        })
        mViewModel.mainData.observe(this, Observer<ExericseHomeBean> {
            SharedPreferencesUtils.setWordPackInfo(it.wordsCategory)
            mViewBind.homeIndexSr.isRefreshing = false
            RxBus.getDefault().post(it.behavior, "CENTER_USER_LEVEL_REFRESH")
            RxBus.getDefault().post(it.integral, "CENTER_USER_LEI_DOU_REFRESH")

            // The same payload goes into rows 0 and 1, and only those two rows are redrawn.
            mAdapter?.data?.get(0)?.data = (it)
            mAdapter?.data?.get(1)?.data = (it)

            mAdapter?.notifyItemChanged(0)
            mAdapter?.notifyItemChanged(1)
            // Any isSurvey value other than 1 counts as pending; for example, 0 and 2 both set the
            // flag.
            isNeedCommitSurvey = it.isSurvey != 1

            // Opens the survey on its own only when it is pending, the user has not chosen to skip
            // it, and the user is logged in.
            if (isNeedCommitSurvey && !SharedPreferencesUtils.isSkipResearch() && Account.isLogin()) {
                ResearchActivity.start(activity, true)
            }

            initMidAd(it.means)
            homeBean = it
            // Progress is fetched only after a home payload and only for a logged-in user;
            // progressResult then passes it to the adapter.
            if (Account.isLogin()) {
                mViewModel.getProgressData()
            }
        })
        mViewModel.hotData.observe(this, {
            mViewBind.homeIndexSr.isRefreshing = false
            // Hot data fills rows 3 and 5, and both rows are redrawn.
            mAdapter?.data?.get(5)?.data = (it)
            mAdapter?.data?.get(3)?.data = (it)

            mAdapter?.notifyItemChanged(3)
            mAdapter?.notifyItemChanged(5)
        })
        mViewModel.mSyncUserRecordResult.observe(this, {
            mAdapter?.syncAnimationControl(false)
        })
        mViewModel.progressResult.observe(this, {
            // Reads the first two values of the result as the progress pair, so the list needs at
            // least two entries.
            mAdapter?.shoeUserProgress(it[0], it[1])
        })
        // Stops the refresh spinner on error, so the swipe layout does not stay in its loading
        // state.
        mViewModel.errorData.observe(this, {
            mViewBind.homeIndexSr.isRefreshing = false

        })
    }


    /**
     * Shows the resource banner only if both content and chat are non-empty and the tip has not
     * been dismissed; otherwise it hides the banner. The click listener is set again for each
     * payload, so it uses the latest chat value.
     */
    private fun initMidAd(means: ExericseHomeBean.MeansBean?) {
        means ?: return
        if (TextUtils.isEmpty(means.content) || TextUtils.isEmpty(means.chat) || !SharedPreferencesUtils.isShowGetResourseTip()) {
            mViewBind.lyGetInfo.visibility = View.GONE
            return
        }
        mViewBind.lyGetInfo.visibility = View.VISIBLE
        mViewBind.ivGetInfo.setOnClickListener {
            if (Account.isLogin()) {
                this@ExerciseIndexFragment.showOpenWechatDialog(means.chat)
            } else {
                LoginRewardActivity.show(activity)
            }
        }
    }


    private fun initClick() {
        // The login check runs first for every child view, so even the cases that open a screen
        // directly never run for guests.
        mAdapter?.setOnItemChildClickListener { _, view, _ ->
            if (!Account.isLogin()) {
                LoginRewardActivity.show(activity)
                return@setOnItemChildClickListener
            }
            when (view.id) {
                R.id.ly_sync -> {
                    // The sync tap is dropped if the fragment has no activity, because the
                    // permission dialog needs one.
                    activity ?: return@setOnItemChildClickListener
                    //点击同步数据
                    checkSDPermission(view)
                }
                R.id.tv_day_sign -> {
                    ActivityUtils.startActivity(Intent(activity, ClockSignActivity::class.java))
                }
                R.id.ivSentence -> {
                    SentenceIndexActivity.show(requireContext())
                }
                else -> {
                    // Every other child id goes through the storage permission request; ids that
                    // dealClickActionNeedPermission does not match do nothing after the grant.
                    checkSDPermission(view)
                }
            }
        }

        mViewBind.ivGetInfoClose.setOnClickListener {
            // The dismissal is saved first, so initMidAd keeps the banner hidden on later
            // payloads.
            SharedPreferencesUtils.setIsShowGetResourseTip()
            closeAnim(mViewBind.lyGetInfo, mViewBind.lyGetInfo.measuredHeight)
        }
    }


    /**
     * Shrinks the height from start to 0 over 500 ms; for example, a fraction of 0.5 with a start
     * of 200 gives 100. The view stays in the layout with zero height rather than being set to
     * GONE.
     */
    private fun closeAnim(view: View, start: Int) {
        val valueAnimator = ValueAnimator.ofInt(0, 100)
        valueAnimator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            private val mIntEvaluator = IntEvaluator()
            override fun onAnimationUpdate(animation: ValueAnimator) {
                val currentValue = animation.animatedValue as Int
                val fraction = animation.animatedFraction
                view.layoutParams.height = mIntEvaluator.evaluate(fraction, start, 0)
                view.requestLayout()
            }
        })
        valueAnimator.setDuration(500).start()
    }

    /**
     * On grant, the original tapped view is handled; on denial, a toast asks the user to allow
     * file access.
     */
    private fun checkSDPermission(v: View) {
        val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
        val title_str = "申请获取储存权限"
        val message = "同意授予权限后,您可以将做题记录保存至设备，我们将同步记录至服务器，以便您能在其他设备同步查看做题记录，还可以在其他场景访问设备的照片视频和文件,以及保存内容到设备"
        ApplyPermissionHelper.applyPermission(
                requireActivity(),
                permission, title_str, message, object : ApplyPermissionHelper.OnPermissionCallBack {
            override fun agree() {
                dealClickActionNeedPermission(v)
            }

            override fun disagree() {
                LGWToastUtils.showShort("请授权应用读写文件权限")
            }
        })
    }

    /**
     * Login is checked again for each entry. Words skips the survey check, and tv_test skips both
     * the login and survey checks.
     */
    private fun dealClickActionNeedPermission(v: View) {
        when (v.id) {
            R.id.clPointPractice -> {
                if (!Account.isLogin()) {
                    LoginRewardActivity.show(activity)
                } else if (checkIsUpdateSurvey()) {
                    SinglePracticeActivity.start(context, SinglePracticeActivity.EXAMINATION)
                }
            }
            R.id.clSinglePractice -> {
                //单题练习
                if (!Account.isLogin()) {
                    LoginRewardActivity.show(activity)
                } else if (checkIsUpdateSurvey()) {
                    //单题练习
                    SinglePracticeActivity.start(context, SinglePracticeActivity.SINGLE)
                }
            }
            R.id.clMock -> {
                //机考
                if (!Account.isLogin()) {
                    LoginRewardActivity.show(activity)
                } else if (checkIsUpdateSurvey()) {
                    ActivityUtils.startActivity(Intent(activity, OnLineMockMainActivity::class.java))
                }
            }
            R.id.clReport -> {
                if (!Account.isLogin()) {
                    LoginRewardActivity.show(activity)
                } else if (checkIsUpdateSurvey()) {
                    ActivityUtils.startActivity(Intent(activity, ReportProblemActivity::class.java))
                }
            }
            R.id.tv_words -> {
                if (!Account.isLogin()) {
                    LoginRewardActivity.show(activity)
                } else {
                    ActivityUtils.startActivity(Intent(activity, WordHomeActivity::class.java))
                }
            }
            R.id.tv_question_search -> {
                if (!Account.isLogin()) {
                    LoginRewardActivity.show(activity)
                } else if (checkIsUpdateSurvey()) {
                    ActivityUtils.startActivity(Intent(activity, SearchMainActivity::class.java))
                }
            }
            R.id.tv_test -> {
                ActivityUtils.startActivity(Intent(activity, SmartTestMainActivity::class.java));
            }
            // Starts a manual sync and turns on the adapter's sync animation; the
            // mSyncUserRecordResult observer turns it off.
            R.id.ly_sync -> {
                mViewModel.syncAppUserRecordData()
                mAdapter?.syncAnimationControl(true)

            }
        }
    }

    /**
     * While the survey is pending, opens it in non-automatic mode and returns false, so the caller
     * does not open its screen.
     */
    private fun checkIsUpdateSurvey(): Boolean {
        if (isNeedCommitSurvey) {
            ResearchActivity.start(activity, false)
            return false
        }
        return true
    }

    /**
     * Runs on the main thread; only the LOGININ message triggers a reload, and other messages of
     * this type are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginOut(loginOutMessage: LoginOutMessage) {
        if (loginOutMessage.message == "LOGININ") {
            refreshLoadData()
        }
    }

    override fun getLayoutId(): Int = R.layout.frament_home_index
}
