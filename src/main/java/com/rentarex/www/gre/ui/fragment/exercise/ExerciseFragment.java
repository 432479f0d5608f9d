/*
 * Drives the practice home screen: it binds the layout, asks the presenter for home data, brushing
 * content, local sync and a question-bank update, then renders what comes back through the View
 * callbacks. showData hands the home bean to setData, which fills the header, stats and reward
 * banner and may start a chain of popups; showBrushData fills the headline ticker and hot list;
 * showSyncLocalResult stops the sync spinner and reloads. The popup chain shares popData, the
 * SHOW_POP flags and isCanDealAdPop. Analysis reward pops run one by one, then the ad pop, and
 * resetPopStatus ends the chain. EventBus messages for login, logout and mock refresh trigger
 * reloads.
 */
package com.rentarex.www.gre.ui.fragment.exercise;

import android.Manifest;
import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.bean.WechatInfoBean;
import com.rentarex.www.gre.bean.messagebean.LoginOutMessage;
import com.rentarex.www.gre.bean.messagebean.MessageString;
import com.rentarex.www.gre.bean.responsebean.ExericseHomeBean;
import com.rentarex.www.gre.bean.responsebean.course.BrushActBean;
import com.rentarex.www.gre.common.Constant;
import com.rentarex.www.gre.common.http.NetworkUrl;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.mvp.helper.BannerClickHelp;
import com.rentarex.www.gre.ui.BaseFragmentV2;
import com.rentarex.www.gre.ui.activity.ArticleDetailActivity;
import com.rentarex.www.gre.ui.activity.ArticleDetailBBSActivity;
import com.rentarex.www.gre.ui.activity.BannerActivity;
import com.rentarex.www.gre.ui.activity.ClockSignActivity;
import com.rentarex.www.gre.ui.activity.LoginRewardActivity;
import com.rentarex.www.gre.ui.activity.MyLeiDouActivity;
import com.rentarex.www.gre.ui.activity.NoteStoryDetailActivity;
import com.rentarex.www.gre.ui.activity.PersonalDataActivity;
import com.rentarex.www.gre.ui.activity.ReportProblemActivity;
import com.rentarex.www.gre.ui.activity.SinglePracticeActivity;
import com.rentarex.www.gre.ui.activity.SubjectDetailActivity;
import com.rentarex.www.gre.ui.activity.course.BrushCoursDetailActivity;
import com.rentarex.www.gre.ui.activity.mock.OnLineMockMainActivity;
import com.rentarex.www.gre.ui.adapter.ExerciseHotRecommendAdapter;
import com.rentarex.www.gre.ui.adapter.MyLimitScrollAdapter;
import com.rentarex.www.gre.ui.dialog.IDialogCallBack;
import com.rentarex.www.gre.ui.helper.AdDealHelper;
import com.rentarex.www.gre.ui.ocr.camera.CameraActivity;
import com.rentarex.www.gre.ui.search.SearchMainActivity;
import com.rentarex.www.gre.ui.smarttest.SmartTestMainActivity;
import com.rentarex.www.gre.ui.widget.AnalysisRewardPop;
import com.rentarex.www.gre.ui.widget.CoustomScrollView;
import com.ixtevia.resource.LimitScrollerView;
import com.rentarex.www.gre.ui.widget.ad.HomeAdPop;
import com.rentarex.www.gre.ui.widget.rewarg_dialog.DialogRewardLoginGetTip;
import com.rentarex.www.gre.ui.widget.rewarg_dialog.TipOpenWechatDialog;
import com.rentarex.www.gre.util.FileUtil;
import com.rentarex.www.gre.util.FullScreenUtils;
import com.rentarex.www.gre.util.GlideUtils;
import com.rentarex.www.gre.util.MyStatusBarUtil;
import com.rentarex.www.gre.util.PermissionUtil;
import com.rentarex.www.gre.util.SharedPreferencesUtils;
import com.rentarex.www.gre.util.StringUtil;
import com.rentarex.www.gre.util.TimeUtils;
import com.ixtevia.resource.CirclePercentView;
import com.rentarex.www.gre.word.WordHomeActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExerciseFragment extends BaseFragmentV2<ExerciseConstruct.Presenter> implements ExerciseConstruct.View {
    /**
     * Request code given to startActivityForResult in picSearch, so the camera result can be told
     * apart from other results.
     */
    private static final int REQUEST_CODE_GENERAL = 105;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;
    @BindView(R.id.llQuestionSearch)
    LinearLayout llQuestionSearch;
    @BindView(R.id.llExWord)
    LinearLayout llExWord;
    @BindView(R.id.llSmartTest)
    LinearLayout llSmartTest;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.cirSinglePercent)
    CirclePercentView cirSinglePercent;
    @BindView(R.id.tvSingleDoNum)
    TextView tvSingleDoNum;
    @BindView(R.id.cirPointPercent)
    CirclePercentView cirPointPercent;
    @BindView(R.id.tvPointDoNum)
    TextView tvPointDoNum;
    @BindView(R.id.tvTotalDoNum)
    TextView tvTotalDoNum;
    @BindView(R.id.tvTodayDoNum)
    TextView tvTodayDoNum;
    @BindView(R.id.tvPerCorrectRate)
    TextView tvPerCorrectRate;
    @BindView(R.id.ivHeadAD)
    ImageView ivHeadAD;
    @BindView(R.id.ivPortrait)
    CircleImageView ivPortrait;
    @BindView(R.id.tvUserLevel)
    TextView tvUserLevel;
    @BindView(R.id.tvBeanNum)
    TextView tvBeanNum;
    @BindView(R.id.tvDayReadyTest)
    TextView tvDayReadyTest;
    @BindView(R.id.tvSync)
    TextView tvSync;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar)
    AppBarLayout appBarLayout;
    @BindView(R.id.collapsingToolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.ll_hot_recommend)
    LinearLayout llHotPub;
    @BindView(R.id.recyclerHotRecommend)
    RecyclerView recyclerHotPub;
    @BindView(R.id.ivSync)
    ImageView ivSync;
    @BindView(R.id.nestScrollView)
    CoustomScrollView nestScrollView;
    /**
     * Stays false until the head ad image first finishes loading; while false the app bar offset
     * listener does nothing, and once true it is never reset here, so the auto-expand runs only
     * once.
     */
    private boolean isTopImageExpand = false;
    @BindView(R.id.iv_gift)
    ImageView ivGift;

    /**
     * Mirrors which header content is shown: true after the app bar fully collapses (gif), false
     * after it fully expands (head ad).
     */
    private boolean isLoafGif = false;
    @BindView(R.id.tvSubjectNum)
    TextView tvSubjectNum;
    @BindView(R.id.ivSign)
    ImageView ivSign;
    /**
     * Infinite-looking spin for ivSync, built in initView; it is started when the storage
     * permission is granted and cleared in showSyncLocalResult.
     */
    private Animation mAnimation;
    /**
     * Last bean passed to setData, possibly null; the question search tap returns early while it
     * is null.
     */
    private ExericseHomeBean data;
    @BindView(R.id.tvAdContent)
    TextView tvAdContent;
    @BindView(R.id.ll_ad_reward)
    LinearLayout llAdReward;

    @BindView(R.id.ll_gre_head_line)
    LinearLayout llGreHeadLine;
    @BindView(R.id.limitScroll)
    LimitScrollerView limitScroll;
    private MyLimitScrollAdapter myLimitScrollAdapter;
    private ExerciseHotRecommendAdapter hotRecommendAdapter;
    private String headAdUrl;
    private DialogRewardLoginGetTip getTipDialog;

    /**
     * Analysis reward entries taken from popData when the analysis stage starts; walked in order
     * with showAnalysisIndex.
     */
    private List<ExericseHomeBean.AnalysisBean> analysisBean;
    /**
     * Ad entries after AdDealHelper filtering; an empty or null result ends the chain at once.
     */
    private List<ExericseHomeBean.JumpBean> adShowData;
    /**
     * Bean whose popups are running or pending; set in dealShowAllPop, cleared in resetPopStatus,
     * and replayed by setUserVisibleHint when the page becomes visible.
     */
    private ExericseHomeBean popData;
    /**
     * Copy of the last user-visible hint; popups start only while it is true.
     */
    private boolean isCanShowAd = false;
    /**
     * True when no popup chain is running. dealPop sets it false and only resetPopStatus sets it
     * back; a login message also sets it false so the reload does not start popups.
     */
    private boolean isCanDealAdPop = true;
    /**
     * Tracks the resumed state so popups are not started while the fragment is paused.
     */
    private boolean isOnResume = true;
    /**
     * Stage flags set by dealShowAllPop and consumed one at a time by dealPop, analysis stage
     * first.
     */
    private boolean SHOW_POP_ANALYSIS = false;
    private boolean SHOW_POP_AD = false;
    /**
     * Position in analysisBean of the analysis pop now shown; reset to 0 when the analysis stage
     * starts.
     */
    private int showAnalysisIndex = 0;
    private HomeAdPop adPop;

    public static ExerciseFragment newInstance() {
        return new ExerciseFragment();
    }

    @Override
    protected ExerciseConstruct.Presenter initPresenter() {
        return new ExercisePresenter(this);
    }

    @Override
    protected void initView() {
        // Lets the custom scroll view take part in nested scrolling, so its scrolls drive the
        // AppBarLayout collapse.
        nestScrollView.setNestedScrollingEnabled(true);
        initAppbar();
        //1.初使化状态高度
        //2.设置状态栏高度
        collapsingToolbarLayout.setMinimumHeight(SizeUtils.dp2px(48) + MyStatusBarUtil.getStatusBarHeight(getActivity()));
        MyStatusBarUtil.darkMode(getActivity());
        MyStatusBarUtil.setPaddingSmart(getContext(), toolbar);
        FullScreenUtils.fullScreen(getActivity());
        // Full turn around the view's own centre (pivot 0.5 of width and height on both axes).
        mAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        mAnimation.setDuration(1000);// 设置动画持续时间
        mAnimation.setRepeatMode(Animation.RESTART);
        // With 1000 ms per turn and 100 repeats the spin can last about 101 seconds unless
        // showSyncLocalResult clears it first.
        mAnimation.setRepeatCount(100);// 设置重复次数
        // Both adapters must exist before showBrushData runs, since it writes into them without
        // null checks.
        initLimitScroll();
        initRecycle();
    }

    @Override
    protected void initData() {
        // sync asks for storage permission before the local sync; getdatafromServer loads home and
        // brushing data in parallel with it.
        sync();
        getdatafromServer();

        // The question-bank update is only requested when a network connection exists.
        if (NetworkUtils.isConnected()) {
            updateSubject();
        }

        // REWARD_DIALOG is a stored flag that defaults to false when absent; when set, the
        // material tip dialog is shown on load.
        if (SharedPreferencesUtils.getBoolean(getActivity(), Constant.REWARD_DIALOG, false)) {
            showGetMateialTipDialog();
        }
    }

    @Override
    protected void lazyData() {
        // Same check as initData; showGetMateialTipDialog skips the show when its dialog is
        // already added, so both paths firing does not add it twice.
        if (SharedPreferencesUtils.getBoolean(getActivity(), Constant.REWARD_DIALOG, false)) {
            showGetMateialTipDialog();
        }
    }


    @Override
    public int setLayout() {
        return R.layout.fragment_exercise_v2;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean useRefresh() {
        return false;
    }

    /**
     * Close button of the reward banner.
     */
    @OnClick({R.id.ivClose})
    void onClick(View v) {

        switch (v.getId()) {
            case R.id.ivClose:
                // Updates the stored tip flag; initMidAd keeps the banner hidden whenever
                // isShowGetResourseTip returns false.
                SharedPreferencesUtils.setIsShowGetResourseTip();
                // Shrinks the banner from its current measured height down to 0.
                closeAnim(llAdReward, llAdReward.getMeasuredHeight());
                break;
        }
    }

    /**
     * Entry points of the header and practice cards.
     */
    @OnClick({R.id.clPointPractice, R.id.clSinglePractice, R.id.clMock, R.id.clReport, R.id.tvUserLevel, R.id.ivPortrait, R.id.tvBeanNum
            , R.id.llSync, R.id.ivSign, R.id.llExWord, R.id.llSmartTest, R.id.llQuestionSearch})
    public void onViewClicked(View view) {
        // Every id listed above needs a logged-in account; a logged-out tap opens the login reward
        // screen and nothing else runs.
        if (!Account.isLogin()) {
            LoginRewardActivity.show(getContext());
            return;
        }

        switch (view.getId()) {
            case R.id.llQuestionSearch:
                // 获取文字识别
                if (data == null || !Account.isLogin()) {
                    return;
                }
                SearchMainActivity.show(getContext(), SearchMainActivity.class);
                break;
            case R.id.clSinglePractice:
                // Single practice and point practice open the same activity and differ only by the
                // mode constant.
                SinglePracticeActivity.start(getContext(), SinglePracticeActivity.SINGLE);
                break;
            case R.id.clMock:
                if (!Account.isLogin()) {
                    toLogin();
                    return;
                }
                ActivityUtils.startActivity(new Intent(getActivity(), OnLineMockMainActivity.class));
                break;
            case R.id.ivSign:
                if (!Account.isLogin()) {
                    LoginRewardActivity.show(getActivity());
                    return;
                }
                ActivityUtils.startActivity(new Intent(getActivity(), ClockSignActivity.class));
                break;
            case R.id.tvUserLevel:
                if (!Account.isLogin()) {
                    LoginRewardActivity.show(getActivity());
                    return;
                }
                // The level page address is built by formatting the user id into the
                // DOCUMENT_USER_LEVEL template.
                BannerActivity.start(getActivity(), "会员等级", String.format(NetworkUrl.DOCUMENT_USER_LEVEL, Account.getUid()));
                break;
            case R.id.ivPortrait:
                if (!Account.isLogin()) {
                    LoginRewardActivity.show(getActivity());
                    return;
                }
                PersonalDataActivity.start(getActivity(), null);
                break;
            case R.id.tvBeanNum:
                if (!Account.isLogin()) {
                    LoginRewardActivity.show(getActivity());
                    return;
                }
                ActivityUtils.startActivity(new Intent(getActivity(), MyLeiDouActivity.class));
                break;
            case R.id.clReport:
                if (!Account.isLogin()) {
                    toLogin();
                    return;
                }
                ActivityUtils.startActivity(new Intent(getActivity(), ReportProblemActivity.class));
                break;
            case R.id.clPointPractice:
                SinglePracticeActivity.start(getContext(), SinglePracticeActivity.EXAMINATION);
                break;
            case R.id.llSync:
                if (!Account.isLogin()) {
                    LoginRewardActivity.show(getActivity());
                    return;
                }
                // Restarts the permission request, the local sync and the spinner.
                sync();
                break;
            case R.id.llExWord:
                WordHomeActivity.show(getContext(), WordHomeActivity.class);
                break;
            case R.id.llSmartTest:
                SmartTestMainActivity.show(getContext(), SmartTestMainActivity.class);
                break;
        }
    }

    /**
     * The animator's 0..100 range only drives timing; the height comes from the animated fraction,
     * interpolated from start down to 0 over 500 ms. For start = 300px, fraction 0.5 gives 150px.
     * requestLayout is needed for the changed params to take effect. The view ends with height 0
     * but keeps its visibility.
     */
    private void closeAnim(final View view, final int start) {
        ValueAnimator animator = ValueAnimator.ofInt(0, 100);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            private IntEvaluator mIntEvaluator = new IntEvaluator();

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int currentValue = (int) animation.getAnimatedValue();
                float fraction = animation.getAnimatedFraction();
                view.getLayoutParams().height = mIntEvaluator.evaluate(fraction, start, 0);
                view.requestLayout();
            }
        });
        animator.setDuration(500).start();
    }

    /**
     * Stores the "shown" flag and sets the register time to now before showing; because
     * dealShowAllPop skips popups while the register time is after the start of today, showing
     * this dialog also blocks the popup chain for the rest of the day. The dialog is created once
     * and reused; its confirm callback opens the WeChat dialog without an account name.
     */
    private void showGetMateialTipDialog() {
        SharedPreferencesUtils.setShowNoAppRewordPop();
        SharedPreferencesUtils.setRegisterTime(System.currentTimeMillis());
        if (getTipDialog == null) {
            getTipDialog = new DialogRewardLoginGetTip();
            getTipDialog.setCallBack(new IDialogCallBack() {
                @Override
                public void sure() {
                    showOpenWechatDialog(null);
                }

                @Override
                public void dismiss() {

                }
            });
        }
        // Skips the show while the dialog fragment is already added, since several paths (load,
        // lazy load, login, setData) can call this.
        if (!getTipDialog.isAdded()) {
            getTipDialog.showDialog(getChildFragmentManager());
        }
    }

    /**
     * A new dialog is built on each call; the account name is only set when non-empty, so a null
     * from the tip dialog leaves the dialog's own default.
     */
    private void showOpenWechatDialog(String wechat) {
        TipOpenWechatDialog dialog = new TipOpenWechatDialog();
        if (!TextUtils.isEmpty(wechat)) {
            dialog.setWechat(wechat);
        }
        dialog.showDialog(getChildFragmentManager());
    }

    /**
     * Result arrives in showSyncTiKuResult.
     */
    private void updateSubject() {
        mPresenter.syncTiKuData();
    }

    /**
     * 初始化 appbar
     */
    private void initAppbar() {
        // The app bar starts collapsed with the gift hidden; initTopPic expands it once the head
        // image has loaded.
        appBarLayout.setExpanded(false);
        //初始化现实的gift
        ivGift.setVisibility(View.GONE);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Offsets are ignored until the head image has loaded and triggered the first
                // expand.
                if (!isTopImageExpand) {
                } else {
                    // Only the two end states act. Offset 0 means fully expanded: the scroll view
                    // stops intercepting and the head ad shows. An offset magnitude at or above
                    // the total scroll range means fully collapsed, e.g. range 400 and offset
                    // -400: interception turns on and the gif shows. In-between offsets change
                    // nothing.
                    if (Math.abs(verticalOffset) == 0) {//展开时
                        setNestScrollViewTouch(false);//关闭嵌套滚动
                        isLoafGif = false;
                        setLoafGif(isLoafGif);
                    } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {//折叠时
                        setNestScrollViewTouch(true);//可以嵌套滚动
                        isLoafGif = true;
                        setLoafGif(isLoafGif);
                    }
                }
            }
        });
    }

    /**
     * Skips the call when the scroll view is not bound.
     */
    private void setNestScrollViewTouch(boolean interceptTouch) {
        if (nestScrollView != null)
            nestScrollView.setInterceptTouch(interceptTouch);
    }

    /**
     * Swaps the header between the head ad and the animated logo; the ad image is reloaded only
     * when initTopPic has already stored a URL.
     */
    private void setLoafGif(boolean isShowGif) {
        if (isShowGif) {
            ivHeadAD.setVisibility(View.GONE);
            ivGift.setVisibility(View.VISIBLE);
            GlideUtils.loadGif(getActivity(), R.mipmap.logo_gif, ivGift);
        } else {
            ivHeadAD.setVisibility(View.VISIBLE);
            ivGift.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(headAdUrl)) {
                GlideUtils.loadImage(headAdUrl, ivHeadAD);
            }
        }
    }

    /**
     * Opens the camera screen with the output file path and the "general" content type; the result
     * comes back under REQUEST_CODE_GENERAL.
     */
    private void picSearch() {
        // 通用文字识别参数设置
        Intent intent = new Intent(getActivity(), CameraActivity.class);
        intent.putExtra("outputFilePath", FileUtil.getSaveFile(getActivity()).getAbsolutePath());
        intent.putExtra("contentType", "general");
        startActivityForResult(intent, REQUEST_CODE_GENERAL);
    }

    /**
     * The hot list section stays hidden until showBrushData delivers a non-empty action list; a
     * tapped item is read as a BrushActBean and its id opens the course detail.
     */
    private void initRecycle() {
        llHotPub.setVisibility(View.GONE);
        recyclerHotPub.setLayoutManager(new LinearLayoutManager(getContext()));
        hotRecommendAdapter = new ExerciseHotRecommendAdapter();
        hotRecommendAdapter.bindToRecyclerView(recyclerHotPub);
        hotRecommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            BrushActBean item = (BrushActBean) adapter.getItem(position);
            BrushCoursDetailActivity.show(getActivity(), item.getId());
        });
    }

    /**
     * The headline row is INVISIBLE (keeping its space) until showBrushData has titles. Item types
     * map 1 to note story (id converted to int), 2 to forum article, 3 to course, 4 to article;
     * any other type does nothing.
     */
    private void initLimitScroll() {
        llGreHeadLine.setVisibility(View.INVISIBLE);
        myLimitScrollAdapter = new MyLimitScrollAdapter(getContext(), limitScroll);
        limitScroll.setOnItemClickListener(new LimitScrollerView.OnItemClickListener() {
            @Override
            public void onItemClick(Object item) {
                if (item instanceof ExericseHomeBean.FirstTitleBean) {
                    ExericseHomeBean.FirstTitleBean data = (ExericseHomeBean.FirstTitleBean) item;
                    switch (data.getType()) {
                        case 1:
                            NoteStoryDetailActivity.start(getActivity(), StringUtil.string2int(data.getContentid()));
                            break;
                        case 2:
                            ArticleDetailBBSActivity.show(getContext(), data.getContentid());
                            break;
                        case 3:
                            BrushCoursDetailActivity.show(getActivity(), data.getContentid());
                            break;
                        case 4:
                            ArticleDetailActivity.show(getContext(), data.getContentid());
                            break;
                    }
                }
            }
        });
        limitScroll.setDataAdapter(myLimitScrollAdapter);
        myLimitScrollAdapter.setDatas(null);
    }

    /**
     * Stores the bean and ends the loading state before the null check, so a null bean still
     * clears the spinner. Fills WeChat info, header, day counter, head image, banner and stats,
     * then shows either the reward tip or the popup chain, never both in one call.
     */
    public void setData(ExericseHomeBean homeBean) {
        this.data = homeBean;
        dismissLoadingContinue();
        if (homeBean == null) {
            return;
        }
        if (homeBean.getMeans() != null) {
            //设置公众号
            WechatInfoBean wechat = new WechatInfoBean();
            wechat.setWechat(homeBean.getMeans().getChat());
            wechat.setContent(homeBean.getMeans().getContent());
            SharedPreferencesUtils.setWechatInfo(getContext(), wechat);
        }
        tvUserLevel.setText(homeBean.getBehavior());
        tvBeanNum.setText(homeBean.getIntegral());
        // The portrait path from the account is appended to the media host; with no photo the
        // default portrait is used.
        if (!TextUtils.isEmpty(Account.getPhoto())) {
            GlideUtils.loadCircleImage(getContext(), "https://media.example/" + Account.getPhoto(), ivPortrait);
        } else {
            ivPortrait.setImageResource(R.mipmap.ic_portrait);
        }

        // Builds the preparation-days label, then the day count padded by two spaces on each side
        // in the primary colour at 30sp, then the day suffix.
        SpanUtils spanUtils = new SpanUtils().append(getString(R.string.preparation_days)).
                append("  " + homeBean.getNumberDay() + "  ").setForegroundColor(getResources().getColor(R.color.colorPrimary)).setFontSize(SizeUtils.sp2px(30)).append(getString(R.string.day));
        tvDayReadyTest.setText(spanUtils.create());
        initTopPic(homeBean.getJump());
        tvSubjectNum.setText("(Verbal:" + homeBean.getVerbalNum() + "题     Quant:" + homeBean.getQuantNum() + "题)");
        initMidAd(homeBean.getMeans());

        tvTotalDoNum.setText(homeBean.getDoTotal());
        tvTodayDoNum.setText(homeBean.getTodayQuestionNum());
        tvPerCorrectRate.setText(homeBean.getCorrectRate());
        // The sign icon shows as selected only when sign equals 1.
        ivSign.setSelected(homeBean.getSign() == 1);
        //是否注册过后的领取资料模块
        boolean awardTipShow = SharedPreferencesUtils.isShowNoAppRewordPop();
        // A non-zero noApp value plus the stored tip flag shows the material tip and returns, so
        // no popups start on this call.
        if (homeBean.getNoApp() != 0 && awardTipShow) {
            showGetMateialTipDialog();
            return;
        }

        // Popups start only when the page is visible to the user, no chain is running and the
        // fragment is resumed.
        if (isCanShowAd && isCanDealAdPop && isOnResume) {
            dealShowAllPop(homeBean);
        }
    }


    /**
     * The banner shows only when both content and account name are non-empty and the stored tip
     * flag allows it; a null means bean leaves the banner as it was. A tap opens the WeChat dialog
     * with that account name for logged-in users, otherwise the login screen.
     */
    private void initMidAd(ExericseHomeBean.MeansBean means) {
        if (means == null) {
            return;
        }
        if (TextUtils.isEmpty(means.getContent()) || TextUtils.isEmpty(means.getChat()) || !SharedPreferencesUtils.isShowGetResourseTip()) {
            llAdReward.setVisibility(View.GONE);
            return;
        }
        llAdReward.setVisibility(View.VISIBLE);
        tvAdContent.setText(means.getContent());
        llAdReward.setOnClickListener(v -> {
            if (Account.isLogin()) {
                showOpenWechatDialog(means.getChat());
            } else {
                LoginRewardActivity.show(getActivity());
            }
        });
    }

    /**
     * Stores the full image URL so setLoafGif can reload it, shows the ad instead of the gift, and
     * loads it. The first successful load expands the app bar with animation and sets
     * isTopImageExpand, which turns on the offset listener. Both callbacks return false so Glide
     * still sets the image or error itself. A tap passes the type as a string and the content to
     * BannerClickHelp; empty content does nothing.
     */
    private void initTopPic(ExericseHomeBean.JumpBean jump) {
        if (jump == null) {
            return;
        }
        headAdUrl = "https://media.example/" + jump.getImage();
        ivHeadAD.setVisibility(View.VISIBLE);
        ivGift.setVisibility(View.GONE);
        GlideUtils.loadImage(ivHeadAD, headAdUrl, new RequestListener() {
            @Override
            public boolean onLoadFailed(GlideException e, Object o, Target target, boolean b) {
                return false;
            }

            @Override
            public boolean onResourceReady(Object o, Object o2, Target target, DataSource dataSource, boolean b) {
                if (!isTopImageExpand) {
                    appBarLayout.setExpanded(true, true);
                    isTopImageExpand = true;
                }
                return false;
            }
        });
        ivHeadAD.setOnClickListener(v -> {
            if (TextUtils.isEmpty(jump.getContent())) {
                return;
            }
            BannerClickHelp.jump(getActivity(), jump.getType() + "", jump.getContent());
        });
    }

    /**
     * 处理登录/退出登录的通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginOut(LoginOutMessage message) {
        // Reloads home and brushing data for both login and logout. On login the popup chain is
        // blocked before the reload arrives in setData, and the reward tip is shown when the
        // stored flag is set.
        getdatafromServer();
        if (TextUtils.equals("LOGININ", message.getMessage())) {
            isCanDealAdPop = false;
            if (SharedPreferencesUtils.getBoolean(getActivity(), Constant.REWARD_DIALOG, false)) {
                showGetMateialTipDialog();
            }
        }
    }


    /**
     * Only MOCK_REFRESH triggers a reload; every message, whatever its code, dismisses both
     * loading states.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callback(MessageString messageString) {
        if (messageString.getWhat() == Constant.REFRESH_SUBJECT) {

        } else if (messageString.getWhat() == Constant.SIGN_REFRESH) {

        } else if (messageString.getWhat() == Constant.MOCK_REFRESH) {
            getdatafromServer();
        }
        dismissLoadingContinue();

        dismissLoading();

    }

    /**
     * Returns when the fragment has no activity. The storage permission is requested through an Rx
     * stream: on grant the local sync starts and the icon spins; a denial or an error shows the
     * same toast.
     */
    public void sync() {
        if (getActivity() == null) {
            return;
        }
        PermissionUtil.requestPermisson(this, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                if (granted) {
                    syncData();
                    ivSync.startAnimation(mAnimation);
                } else {
                    ToastUtils.showShort(R.string.sync_permission);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                ToastUtils.showShort(R.string.sync_permission);
            }
        });

    }

    /**
     * Its result arrives in showSyncLocalResult.
     */
    public void syncData() {
        mPresenter.syncLocalData();
    }

    /**
     * Two separate requests; showData and showBrushData are the View callbacks that render home
     * data and brushing content.
     */
    private void getdatafromServer() {
        mPresenter.initData(getActivity());
        mPresenter.getBrushHost();
    }


    private void toLogin() {
        ActivityUtils.startActivity(new Intent(getContext(), LoginRewardActivity.class));
    }


    /**
     * Records visibility and, when the page becomes visible while no chain is running and the
     * fragment is resumed, replays a pending popData.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isCanShowAd = isVisibleToUser;
        if (isCanShowAd && isCanDealAdPop) {
            if (popData != null && isOnResume) {
                dealShowAllPop(popData);
            }
        }
    }

    /**
     * Sets isOnResume, which setData and setUserVisibleHint check before starting popups.
     */
    @Override
    public void onResume() {
        super.onResume();
        isOnResume = true;
    }

    /**
     * Clears isOnResume so results that arrive while paused do not start popups.
     */
    @Override
    public void onPause() {
        super.onPause();
        isOnResume = false;
    }

    /**
     * 处理展示弹窗
     */
    private void dealShowAllPop(ExericseHomeBean data) {
        // An account id of 0 means no account, so nothing is shown. Popups are shown at most once
        // per day: if the register time is later than the start of today, for example the tip
        // dialog was shown today at 09:00 and 09:00 is after 00:00, it returns. The flags are only
        // set true here, for non-empty analysis and popup lists, and dealPop consumes them.
        if (Account.getUid() == 0) {
            return;
        }
        //1.判断当天是否已经展示过了 展示过不再展示
        long registerTime = SharedPreferencesUtils.getRegisterTime();
        long oneDayStart = TimeUtils.getOneDayStart();
        if (registerTime > oneDayStart) {
            return;
        }

        if (!isCanShowAd) {
            return;
        }
        if (data.getAnalysis() != null && data.getAnalysis().size() > 0) {
            SHOW_POP_ANALYSIS = true;
        }
        if (data.getPopup() != null && data.getPopup().size() > 0) {
            SHOW_POP_AD = true;
        }
        popData = data;
        dealPop();
    }

    /**
     * 处理显示所有的弹窗
     */
    private void dealPop() {
        // Runs the chain as a small state machine: analysis pops first, then the ad pop, then
        // reset. Each branch clears its own flag before running, so the next dealPop call moves to
        // the following stage. isCanDealAdPop stays false so setData and setUserVisibleHint cannot
        // start a second chain.
        isCanDealAdPop = false;
        if (SHOW_POP_ANALYSIS) {
            SHOW_POP_ANALYSIS = false;
            showAnalysisIndex = 0;
            analysisBean = popData.getAnalysis();
            dealPopAnalysis();
        } else if (SHOW_POP_AD) {
            SHOW_POP_AD = false;
            dealApPop();
        } else {
            resetPopStatus();
        }
    }

    private void dealPopAnalysis() {
        // Once the index passes the last entry it goes back to dealPop, which moves on to the ad
        // stage. With two entries, indexes 0 and 1 are shown and index 2 > 1 ends the stage; a
        // null list ends it at once.
        if (analysisBean == null || showAnalysisIndex > analysisBean.size() - 1) {
            //结束判断
            dealPop();
        } else {
            showAnalysisRewardPop(analysisBean.get(showAnalysisIndex).getQuestionId(), analysisBean.get(showAnalysisIndex).getLeidou());
        }

    }

    /**
     * One pop per analysis entry showing its reward amount. The chain only advances through
     * onAnalysis: a non-empty returned id first opens that question offline, then the index moves
     * on and the next entry is shown.
     */
    private void showAnalysisRewardPop(String questionId, String number) {
        AnalysisRewardPop pop = new AnalysisRewardPop();
        pop.setTvLeiDou(number, true);
        pop.setOnAnalysisClickId(questionId);
        pop.setOnAnalysisClick(new AnalysisRewardPop.OnAnalysisClick() {
            @Override
            public void onAnalysis(String refreshBrushData) {
                if (!TextUtils.isEmpty(refreshBrushData)) {
                    SubjectDetailActivity.start(getActivity(), "", refreshBrushData, SubjectDetailActivity.OFFLINE);
                }
                showAnalysisIndex++;
                dealPopAnalysis();
            }
        });
        pop.showPop(getChildFragmentManager());
    }

    private void dealApPop() {
        // Popups are filtered by AdDealHelper; when nothing is left the chain is reset without
        // showing anything.
        adShowData = AdDealHelper.dealAdData(popData.getPopup());
        if (adShowData == null || adShowData.size() == 0) {
            resetPopStatus();
            return;
        }
        showAdPop(adShowData);
    }

    /**
     * Closing the ad pop ends the chain through resetPopStatus; tapping an image jumps through
     * BannerClickHelp without ending it.
     */
    private void showAdPop(List<ExericseHomeBean.JumpBean> paths) {
        adPop = new HomeAdPop(getContext());
        adPop.setImagePaths(paths)
                .setContentListener(new HomeAdPop.AiTipCallBack() {
                    @Override
                    public void onClose() {
                        resetPopStatus();
                    }

                    @Override
                    public void onClickIndex(ExericseHomeBean.JumpBean data) {
                        BannerClickHelp.jump(getContext(), data.getType() + "", data.getContent());
                    }
                })
                .showPop();
    }

    /**
     * Drops the pending bean and allows a new chain, so a later setData or visibility change can
     * show popups again.
     */
    private void resetPopStatus() {
        popData = null;
        isCanDealAdPop = true;
    }

    @Override
    public void showSyncTiKuResult(boolean success) {
    }

    /**
     * Stops the sync spinner, then reloads so the screen shows the synced numbers.
     */
    @Override
    public void showSyncLocalResult(boolean success) {
        ivSync.clearAnimation();
        getdatafromServer();
    }

    @Override
    public void showData(ExericseHomeBean bean) {
        setData(bean);
    }

    /**
     * Each section is filled and revealed only when its list is non-empty; an empty or null list
     * leaves the earlier content and visibility as they were.
     */
    @Override
    public void showBrushData(ExericseHomeBean bean) {
        if (bean.getFirstTitle() != null && bean.getFirstTitle().size() > 0) {
            myLimitScrollAdapter.setDatas(bean.getFirstTitle());
            llGreHeadLine.setVisibility(View.VISIBLE);
        }

        if (bean.getAction() != null && bean.getAction().size() > 0) {
            hotRecommendAdapter.setNewData(bean.getAction());
            llHotPub.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Percentages arrive as whole numbers and are shown in both the ring and the label, e.g. 45
     * gives a 45 ring and "45%".
     */
    @Override
    public void showUserProgress(int single, int point) {
        cirSinglePercent.setPercentage(single);
        tvSingleDoNum.setText(single + "%");
        cirPointPercent.setPercentage(point);
        tvPointDoNum.setText(point + "%");
    }

    /**
     * The headline ticker scrolls only between onStart and onStop, where it is cancelled.
     */
    @Override
    public void onStart() {
        super.onStart();
        limitScroll.startScroll();
    }

    @Override
    public void onStop() {
        super.onStop();
        limitScroll.cancel();
    }


}
