/*
 * Shows the user's profile header (avatar, nickname, level name, lei dou count and score target)
 * above three four-column grids of function tiles, and sends each tap to another screen, most of
 * them behind a login check. Dagger injects the presenter, which fills the header through the view
 * callbacks such as setName, setHeadimg, setTime, setIsHaveSurvey, setPersonCenterBean and
 * setMessageCenter. init fills the adapters, wires the click handlers and RxBus subscriptions,
 * then creates the rotation animation and asks for data. A record sync spins the sync icon until
 * showSyncState stops it and reloads the header. EventBus login, logout, head-change and string
 * messages reset or reload the header.
 */
package com.rentarex.www.gre.ui.personcenter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.center.PersonFunBean;
import com.rentarex.www.gre.bean.messagebean.LoginOutMessage;
import com.rentarex.www.gre.bean.messagebean.MessageChangeHead;
import com.rentarex.www.gre.bean.messagebean.MessageString;
import com.rentarex.www.gre.bean.responsebean.PersonCenterBean;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.http.NetworkUrl;
import com.rentarex.www.gre.common.rx.subscriber.BaseObserver;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.exercise.SyncQuestionLibProgressPop;
import com.rentarex.www.gre.grepop.FeedbackModel;
import com.rentarex.www.gre.grepop.UserFeedBackPop;
import com.rentarex.www.gre.sync.SyncTiKuHelper;
import com.rentarex.www.gre.ui.BaseFragment;
import com.rentarex.www.gre.ui.activity.BannerActivity;
import com.rentarex.www.gre.ui.activity.FileListActivity;
import com.rentarex.www.gre.ui.activity.LoginRewardActivity;
import com.rentarex.www.gre.ui.activity.MainActivity;
import com.rentarex.www.gre.ui.activity.MyActivityActivity;
import com.rentarex.www.gre.ui.activity.MyCollectionActivity;
import com.rentarex.www.gre.ui.activity.MyLeiDouActivity;
import com.rentarex.www.gre.ui.activity.MyNoteActivity;
import com.rentarex.www.gre.ui.activity.MyPostActivity;
import com.rentarex.www.gre.ui.activity.PersonalDataActivity;
import com.rentarex.www.gre.ui.activity.RecordSolveProblemActivity;
import com.rentarex.www.gre.ui.activity.ResearchActivity;
import com.rentarex.www.gre.ui.activity.UserProtocolActivity;
import com.rentarex.www.gre.ui.activity.WrongTopicRecordActivity;
import com.rentarex.www.gre.ui.activity.feedback.HelpFeedbackActivity;
import com.rentarex.www.gre.ui.activity.mock.NewMockRecordActivity;
import com.rentarex.www.gre.ui.activity.mycourse.MyCourseActivity;
import com.rentarex.www.gre.ui.personcenter.adapter.FunListAdapter;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.IntelligentAnsweringActivity;
import com.rentarex.www.gre.ui.personcenter.message.MessageActivity;
import com.rentarex.www.gre.ui.personcenter.mvp.DaggerPersonCenterNewComponent;
import com.rentarex.www.gre.ui.personcenter.mvp.PersonCenterModuleNew;
import com.rentarex.www.gre.ui.personcenter.mvp.PersonCenterPresenterNew;
import com.rentarex.www.gre.ui.personcenter.mvp.PersonalCenterContactNew;
import com.rentarex.www.gre.ui.personcenter.pop.EditScoreTargetPop;
import com.rentarex.www.gre.ui.personcenter.pop.QuestionLibUpdateAlreadyPop;
import com.rentarex.www.gre.ui.widget.ApplyPermissionHelper;
import com.rentarex.www.gre.ui.widget.rewarg_dialog.TipOpenWechatDialog;
import com.rentarex.www.gre.util.GlideUtils;
import com.rentarex.www.gre.util.LGWToastUtils;
import com.rentarex.www.gre.util.SharedPreferencesUtils;
import com.rentarex.www.gre.util.helper.OnNormalCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalCenterFragmentNew extends BaseFragment<PersonCenterPresenterNew> implements PersonalCenterContactNew.PersonalCenterViewNew {


    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_designation)
    TextView tvDesignation;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    /**
     * Bound to ivSyncNew; it is both a click target in onViewClicked and the view that spins while
     * a record sync runs.
     */
    @BindView(R.id.ivSyncNew)
    ImageView ivSync;
    @BindView(R.id.tv_goal)
    TextView tvGoal;
    @BindView(R.id.ly_ad)
    RelativeLayout lyAd;
    @BindView(R.id.rv_bottom)
    RecyclerView rvBottom;
    @BindView(R.id.rv_practice)
    RecyclerView rvPractice;
    @BindView(R.id.rv_function_server)
    RecyclerView rvFunctionServer;
    @BindView(R.id.tv_leidou)
    TextView tvLeidou;
    /**
     * Each grid has its own adapter; the record and bottom grids route clicks by position, while
     * the service grid routes by each item's type.
     */
    private FunListAdapter bottomAdapter;
    private FunListAdapter funRecordAdapter;
    private FunListAdapter funServiceAdapter;
    /**
     * Last bean handed over by the presenter and passed on to PersonalDataActivity; it stays null
     * until setPersonCenterBean is called.
     */
    private PersonCenterBean personCenterBean;
    /**
     * Created in setSycn during init; sycnUserRecord does nothing while this is still null.
     */
    private Animation mAnimation;
    /**
     * Decides whether tapping the goal opens the edit-target popup or the research survey screen.
     */
    private boolean isHaveSurvey = false;
    private boolean isFreshMessage = false; //是否刷新过消息数量 默认false
    /**
     * Target time and score cached by setTime and passed to EditScoreTargetPop; both are empty
     * until the presenter reports them and are cleared again on logout.
     */
    private String targetTime = "";
    private String targetScore = "";


    @Override
    public int setLayout() {
        return R.layout.fragment_personal_center_new;
    }

    /**
     * The module is given this fragment as its view, so presenter results come back through the
     * PersonalCenterViewNew callbacks below.
     */
    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerPersonCenterNewComponent.builder()
                .appComponent(appComponent)
                .personCenterModuleNew(new PersonCenterModuleNew(this))
                .build()
                .inject(this);
    }

    @Override
    public void onLazyLoad() {
        // Starts a record sync on lazy load; this relies on init having already created
        // mAnimation, otherwise sycnUserRecord returns without doing anything.
        super.onLazyLoad();
        sycnUserRecord();
    }


    @Override
    public void init() {
        // The record adapter is built with false while the other two get true.
        funRecordAdapter = new FunListAdapter(false);
        funServiceAdapter = new FunListAdapter(true);
        bottomAdapter = new FunListAdapter(true);

        // Every grid has four columns, and nested scrolling is turned off so that the grids move
        // with the outer scrolling container.
        GridLayoutManager recordLm = new GridLayoutManager(getActivity(), 4);
        GridLayoutManager serviceLm = new GridLayoutManager(getActivity(), 4);
        GridLayoutManager bottomLm = new GridLayoutManager(getActivity(), 4);
        rvPractice.setLayoutManager(recordLm);
        rvFunctionServer.setLayoutManager(serviceLm);
        rvBottom.setLayoutManager(bottomLm);
        rvPractice.setNestedScrollingEnabled(false);
        rvFunctionServer.setNestedScrollingEnabled(false);
        rvBottom.setNestedScrollingEnabled(false);

        rvFunctionServer.setAdapter(funServiceAdapter);
        rvPractice.setAdapter(funRecordAdapter);
        rvBottom.setAdapter(bottomAdapter);

        // Tiles come from fixed lists in PersonalCenterFunData, and the position-based handlers
        // below assume that order.
        funServiceAdapter.replaceData(PersonalCenterFunData.getFunService());
        funRecordAdapter.replaceData(PersonalCenterFunData.getFunRecord());
        bottomAdapter.replaceData(PersonalCenterFunData.getBottomData());

        // Every record tile needs a uid; position 0 opens the wrong-topic record, 1 the solve
        // record, 2 the mock record, and 3 reuses RecordSolveProblemActivity with the collection
        // title.
        funRecordAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!isLogin()) {
                LoginRewardActivity.show(getActivity());
                return;
            }
            switch (position) {
                case 0:
                    ActivityUtils.startActivity(new Intent(getActivity(), WrongTopicRecordActivity.class));
                    break;
                case 1:
                    RecordSolveProblemActivity.start(getActivity(), R.string.record_solve_problem, null);
                    break;
                case 2:
                    ActivityUtils.startActivity(new Intent(getActivity(), NewMockRecordActivity.class));
                    break;
                case 3:
                    RecordSolveProblemActivity.start(getActivity(), R.string.topic_collection, null);
                    break;
            }
        });

        funServiceAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Dispatching on getItemType rather than position keeps each action tied to its tile
            // even if the list order changes.
            PersonFunBean bean = (PersonFunBean) funServiceAdapter.getItem(position);
            int itemtype = bean.getItemType();
            // Type 11 is checked before the login gate, so the private protocol opens even when
            // the user is logged out.
            if(itemtype == 11){
                UserProtocolActivity.start(getActivity(), R.string.privateProtocol);
                return;
            }
            if(!Account.isLogin()){
                LoginRewardActivity.show(requireActivity());
                return;
            }
            switch (itemtype) {
                case 1:
                    ActivityUtils.startActivity(new Intent(getActivity(), MyNoteActivity.class));
                    break;
                case 2:
                    // Goes through showUserFeedBack, which may show a feedback popup instead of
                    // opening MyCourseActivity.
                    showUserFeedBack();
                    break;
                case 3:
                    MyClassScheduleActivity.show(requireActivity(), MyClassScheduleActivity.class);
                    break;
                case 4:
                    if (!isLogin()) {
                        LoginRewardActivity.show(getActivity());
                        return;
                    }
                    MyActivityActivity.show(getContext(), MyActivityActivity.class);
                    break;
                case 5:
                    if (!isLogin()) {
                        LoginRewardActivity.show(getActivity());
                        return;
                    }
                    ActivityUtils.startActivity(new Intent(getActivity(), MyPostActivity.class));
                    break;
                case 6:
                    if (!isLogin()) {
                        LoginRewardActivity.show(getActivity());
                        return;
                    }
                    ActivityUtils.startActivity(new Intent(getActivity(), MyCollectionActivity.class));
                    break;
                case 7:
                    if (!isLogin()) {
                        LoginRewardActivity.show(getActivity());
                        return;
                    }
                    // Asks for storage permission through the helper, passing a title and a
                    // rationale text; agreeing opens the file list and refusing shows a toast.
                    ApplyPermissionHelper.INSTANCE.applyPermission(getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE", "申请获取储存权限", "同意授予权限后,您可以进入页面将文件下载保存至设备，也可以在其他场景访问设备的照片视频和文件,以及保存内容到设备", new ApplyPermissionHelper.OnPermissionCallBack() {
                        @Override
                        public void agree() {
                            FileListActivity.show(getContext());
                        }

                        @Override
                        public void disagree() {
                            LGWToastUtils.showShort("请授权应用读写文件权限");
                        }
                    });
                    break;
                case 8:
                    // Requests storage permission through RxPermissions; true starts the
                    // question-bank sync, false only shows a toast.
                    new RxPermissions(getActivity())
                            .request("android.permission.WRITE_EXTERNAL_STORAGE")
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    if (aBoolean) {
                                        startSyncTiKu();
                                    } else {
                                        ToastUtils.showShort("下载题库需要您授予文件读写权限哦");
                                    }
                                }
                            });
                    break;
                case 9: {
                    //雷豆
                    if (!isLogin()) {
                        LoginRewardActivity.show(getActivity());
                        return;
                    }
                    ActivityUtils.startActivity(new Intent(getActivity(), MyLeiDouActivity.class));
                    break;
                }
                case 10: {
                    //会员等级
                    if (!isLogin()) {
                        LoginRewardActivity.show(getActivity());
                        return;
                    }
                    // The page URL is built by formatting DOCUMENT_USER_LEVEL with the current
                    // uid, so a uid of 42 fills the format's placeholder with 42.
                    BannerActivity.start(getActivity(), "会员等级", String.format(NetworkUrl.DOCUMENT_USER_LEVEL, Account.getUid()));
                    break;
                }
                case 11:
                    UserProtocolActivity.start(getActivity(), R.string.privateProtocol);
                    break;

            }
        });
        bottomAdapter.setOnItemClickListener((adapter,view,position)->{
            // Position 0 is the message center tile, whose unread badge setMessageCenter updates;
            // position 2 (help and feedback) is the only one that opens without a login.
            switch (position){
                case 0:
                    if (!isLogin()) {
                        LoginRewardActivity.show(getActivity());
                        return;
                    }
                    //消息中心
                    ActivityUtils.startActivity(new Intent(getActivity(), MessageActivity.class));
                    break;
                case 1:
                    if (!isLogin()) {
                        LoginRewardActivity.show(getActivity());
                        return;
                    }
                    //智能答疑
                    IntelligentAnsweringActivity.show(getContext(), IntelligentAnsweringActivity.class);
                    break;
                case 2:
                    ActivityUtils.startActivity(new Intent(getActivity(), HelpFeedbackActivity.class));
                    break;
                case 3:
                    if (!isLogin()) {
                        LoginRewardActivity.show(getActivity());
                        return;
                    }
                    // Passes the cached bean, which is null if the presenter has not reported one
                    // yet.
                    PersonalDataActivity.start(getActivity(), personCenterBean);
                    break;
            }
        });
        // Subscribes with this fragment as the tag; a true payload re-fetches the unread count and
        // false is ignored.
        RxBus.getDefault().subscribe(this, "REFRESH_UNREAD_MESSAGE", new RxBus.Callback<Boolean>() {
            @Override
            public void onEvent(Boolean unread) {
                if (unread) {
                    mPresenter.getMessage();
                }

            }
        });

        // Level name and lei dou count are written straight from the event payload, with no call
        // to the presenter.
        RxBus.getDefault().subscribe(this, "CENTER_USER_LEVEL_REFRESH", new RxBus.Callback<String>() {
            @Override
            public void onEvent(String levelName) {
                tvDesignation.setText(levelName);
            }
        });

        RxBus.getDefault().subscribe(this, "CENTER_USER_LEI_DOU_REFRESH", new RxBus.Callback<String>() {
            @Override
            public void onEvent(String countName) {
                tvLeidou.setText(countName);
            }
        });
        // Runs after the adapters are filled, because presenter callbacks such as setMessageCenter
        // read item 0 of the bottom adapter.
        initData();
    }


    private void initData() {
        // The animation must exist before any sync is triggered, so it is built before the data
        // request.
        setSycn();
        refreshUserData();
    }

    private void refreshUserData() {
        // Guarded because injection may not have set the presenter yet.
        if(mPresenter != null) mPresenter.initData();
    }

    private void sycnUserRecord() {
        // The spin starts whenever the view and animation exist, but the sync request is only sent
        // for a logged-in account.
        if (ivSync != null && mAnimation != null) {
            ivSync.startAnimation(mAnimation);
            if (Account.isLogin()) {
                mPresenter.sycnData(getContext());
            }
        }
    }

    private void setSycn() {
        // Rotates a full turn about the view's centre, one turn every 1000 ms; RESTART with 100
        // repeats gives 101 turns, about 101 seconds, unless showSyncState clears it sooner.
        mAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mAnimation.setDuration(1000);
        mAnimation.setRepeatMode(Animation.RESTART);
        mAnimation.setRepeatCount(100);

    }


    @OnClick({R.id.iv_head, R.id.tv_goal, R.id.iv_edit, R.id.ly_ad,R.id.ivSyncNew})
    public void onViewClicked(View view) {
        // This outer gate covers all five bound views, so any tap while the uid is 0 opens the
        // login screen.
        if (!isLogin()) {
            LoginRewardActivity.show(getActivity());
            return;
        }
        switch (view.getId()) {
            case R.id.iv_head:
                if (isLogin()) {
                    PersonalDataActivity.start(getActivity(), personCenterBean);
                } else {
                    LoginRewardActivity.show(getActivity());
                }
                break;
            case R.id.tv_goal:
            case R.id.iv_edit:

                // When a survey exists, the popup gets the cached time and score and reloads the
                // header on success; otherwise the research screen opens with false.
                if (isHaveSurvey) {
                    new EditScoreTargetPop(getContext(), targetTime, targetScore, new OnNormalCallBack() {

                        @Override
                        public void onSuccess(Object object) {
                            refreshUserData();
                        }

                        @Override
                        public void onFailed() {

                        }
                    }).showPop();
                } else {
                    ResearchActivity.start(getActivity(), false);
                }
                break;
            case R.id.ly_ad: {
                // Reads the official-account name from Account and falls back to a fixed default
                // when it is null or empty, then shows the dialog on the child fragment manager.
                String wechat = Account.getWeChat();
                if(android.text.TextUtils.isEmpty(wechat)){
                    wechat = "MMMGRE";
                }
                //微信公众号弹窗
                TipOpenWechatDialog dialog = new TipOpenWechatDialog();
                dialog.setWechat(wechat);
                dialog.showDialog(getChildFragmentManager());
                break;
            }
            case R.id.ivSyncNew:
                // Manual re-sync, which restarts the spin and the sync request.
                sycnUserRecord();
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Re-fetches the unread count only when the fragment is attached, has already received a
        // count once, becomes visible and the account is logged in.
        if (isAdded() && isFreshMessage) {
            //消息数量刷新过
            if (isVisibleToUser) {
                //该页面可见，再次刷新
                if (Account.isLogin()) {
                    mPresenter.getMessage();
                }

            }
        }
    }

    @Override
    public void setHeadimg(String headimage) {
        // Saves the relative path to Account, then prefixes it with the server's base address and
        // loads it as a circular image.
        Account.setPhoto(headimage);
        GlideUtils.loadCircleImage(getContext(), "https://gre.example/" + headimage, ivHead);
    }

    @Override
    public void setName(String name) {
        tvNickname.setText(name);
    }

    @Override
    public void setTime(String goaltime, String name, String score) {
        // The target is cached before the text is chosen, so the edit popup always gets the latest
        // values.
        this.targetTime = goaltime;
        this.targetScore = score;
        tvGoal.setVisibility(View.VISIBLE);
        // The epoch date string acts as the "no target" marker and shows a prompt; any other value
        // fills center_time's three placeholders in the order time, name, score.
        if ("1970-01-01".equals(goaltime)) {
            tvGoal.setText(R.string.person_center_about_goal);
        } else {
            tvGoal.setText(String.format(getString(R.string.center_time), goaltime, name, score));
        }
    }

    @Override
    public void setPersonCenterBean(PersonCenterBean bean) {
        this.personCenterBean = bean;
    }

    @Override
    public void login(Boolean isLogin) {
        // Only the logged-out case is handled here; the logged-in header is filled by the other
        // callbacks.
        if (!isLogin) {
            tvGoal.setVisibility(View.GONE);
            tvNickname.setText("请登录");
            ivHead.setImageResource(R.mipmap.ic_portrait);
        }
    }

    @Override
    public void setdonum(String num) {

    }

    @Override
    public void setMessageCenter(int number) {
        // Marks that a count has arrived, which lets setUserVisibleHint refresh later.
        isFreshMessage = true;
        MainActivity activity = (MainActivity) getActivity();
        // Item 0 of the bottom grid is the message tile; a count of 3 shows the badge "3", while 0
        // sets the text to "0" and hides the badge.
        PersonFunBean bean = (PersonFunBean) bottomAdapter.getData().get(0);
        bean.setTipContent(number+"");
        bean.setShowTip(number != 0);
        // Only that single tile is redrawn rather than the whole grid.
        bottomAdapter.notifyItemChanged(0);
        if (activity != null) {
            // The cast assumes the host is MainActivity; the red dot is skipped when the fragment
            // is detached and getActivity returns null.
            activity.setRedDot(number == 0 ? false : true);
        }
    }

    @Override
    public void setIsHaveSurvey(boolean isHaveSurvey) {
        this.isHaveSurvey = isHaveSurvey;
    }

    @Override
    public boolean useEventBus() {
        // The @Subscribe handlers below depend on this returning true.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginOut(LoginOutMessage message) {
        // LOGINOUT resets the header; setTime runs after login(false), so the goal view becomes
        // visible again showing the prompt, and the cached target is cleared. LOGININ reloads, and
        // any other message is ignored.
        if (TextUtils.equals(message.getMessage(), "LOGINOUT")) {
            login(false);
            setdonum("/");
            setTime("1970-01-01", "", "");
        } else if (TextUtils.equals(message.getMessage(), "LOGININ")) {
            refreshUserData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeHead(MessageChangeHead message) {
        // Loads the message's value as given, without the base-address prefix that setHeadimg
        // adds.
        GlideUtils.loadCircleImage(getActivity(), message.getMessage(), ivHead);
    }

    @Override
    public void showSyncState(boolean isSuccess) {
        // The spin stops whether or not the sync succeeded, and the header is reloaded either way.
        if (ivSync != null) {
            ivSync.clearAnimation();
        }
        refreshUserData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callback(MessageString message) {
        // Every MessageString triggers a reload, whatever its content.
        refreshUserData();
    }


    private boolean isLogin() {
        // Logged in here means a nonzero uid.
        return Account.getUid() == 0 ? false : true;
    }


    private void startSyncTiKu() {
        SyncTiKuHelper helper = new SyncTiKuHelper();
        // Runs the question-bank sync on the host activity and shows the "already updated" popup
        // when it finishes.
        helper.startSync(requireActivity(), new SyncTiKuHelper.SyncTiKuListener() {
            @Override
            public void onFinish() {
                new QuestionLibUpdateAlreadyPop(requireActivity()).showPop();
            }
        });
    }

    /**
     * Created lazily on first show and reused after that.
     */
    private SyncQuestionLibProgressPop libProgressPop;

    private void showSyncTiKuProcessPop() {
        if (libProgressPop == null) {
            libProgressPop = new SyncQuestionLibProgressPop(requireContext());
        }
        libProgressPop.showPop();
    }

    private void showSyncTiKuProcess(double progress) {
        if (libProgressPop != null) {
            // The double progress is narrowed to float, and nothing happens if the popup was never
            // created.
            libProgressPop.setProgress((float) progress);
        }
    }

    /**
     * 用户反馈
     */
    private void showUserFeedBack() {
        // When the preference says no feedback popup is needed, the course screen opens at once
        // without a request.
        boolean isNeedShowPop = SharedPreferencesUtils.isNeedShowFeedback();
        if (!isNeedShowPop) {
            ActivityUtils.startActivity(new Intent(getActivity(), MyCourseActivity.class));
            return;
        }
        // Otherwise the server is asked first: flag 1 shows the popup, and any other flag, an
        // unsuccessful response or an error opens MyCourseActivity instead.
        HttpUtils.getNewRestApi().userFeeback()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseBean<FeedbackModel>>() {
                    @Override
                    protected void onSuccess(BaseBean<FeedbackModel> o) {
                        if (o.success()) {
                            FeedbackModel model = o.getData();
                            if (model.getFlag() == 1 && isNeedShowPop) {
                                showFeedbackPop(model);
                            } else {
                                ActivityUtils.startActivity(new Intent(getActivity(), MyCourseActivity.class));
                            }
                        } else {
                            ActivityUtils.startActivity(new Intent(getActivity(), MyCourseActivity.class));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ActivityUtils.startActivity(new Intent(getActivity(), MyCourseActivity.class));
                    }
                });
    }

    private void showFeedbackPop(FeedbackModel model) {
        // The preference is cleared before the popup is shown, so later taps skip the request and
        // open the course screen directly.
        SharedPreferencesUtils.setNeedShowFeedback(false);
        UserFeedBackPop userFeedBackPop = new UserFeedBackPop(getContext());
        userFeedBackPop.setDataSource(model);
        userFeedBackPop.showPop();
    }

}
