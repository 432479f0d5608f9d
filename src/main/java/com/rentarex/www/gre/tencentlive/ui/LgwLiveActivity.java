/*
 * Hosts a student's live classroom screen: it reads the room id and role from the launching
 * intent, logs in, and only after login succeeds builds the room helper, the message helper and a
 * four-tab pager of chat, answer-card, files and report fragments. Other room components call back
 * into its public methods to react to teacher commands, start or pause the online-duration and
 * log-upload timers, set the teacher, group and file list, and show sign-in and evaluation pops.
 * Two separate clocks run here: one accumulates onlineDuration for the evaluation and report
 * requests, the other counts seconds per recordId in Constants and uploads a log every 60 seconds.
 * Orientation changes switch the room helper between small and full-screen layouts, and several
 * pops only appear in full screen.
 */
package com.rentarex.www.gre.tencentlive.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.ToastUtils;
import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.common.adapter.ViewPagerAdapter;
import com.rentarex.www.gre.common.exception.ApiException;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.SchedulerTransformer;
import com.rentarex.www.gre.common.rx.subscriber.BaseObserver;
import com.rentarex.www.gre.tencentlive.Constants;
import com.rentarex.www.gre.tencentlive.MessageHelp;
import com.rentarex.www.gre.tencentlive.core.LiveRoomHelper;
import com.rentarex.www.gre.tencentlive.core.TICManager;
import com.rentarex.www.gre.tencentlive.data.FileData;
import com.rentarex.www.gre.tencentlive.data.ReceiveMsgData;
import com.rentarex.www.gre.tencentlive.data.live.CommIdData;
import com.rentarex.www.gre.tencentlive.data.live.LiveEvaluateParam;
import com.rentarex.www.gre.tencentlive.data.live.LiveReportData;
import com.rentarex.www.gre.tencentlive.ui.fragment.LiveChatFragment;
import com.rentarex.www.gre.tencentlive.ui.fragment.LiveFileFragment;
import com.rentarex.www.gre.tencentlive.ui.fragment.LiveQuestionFragment;
import com.rentarex.www.gre.tencentlive.ui.fragment.LiveReportFragment;
import com.rentarex.www.gre.util.MeasureUtil;
import com.rentarex.www.gre.ui.helper.RxHelper;
import com.ixtevia.practice.network.LogUtil;

import io.reactivex.Flowable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LgwLiveActivity extends LgwBaseActivity implements View.OnClickListener {
    private static final String TAG = "LgwLiveActivity";
    private static final int CROP_CHOOSE = 10;
    boolean isAgrrePermissions;
    public boolean mCanRedo = false;
    public boolean mCanUndo = false;
    LiveApplyReactionPop reactionPop;
    private LiveQuestionFragment liveQuestionFragment;
    private LiveReportFragment liveReportFragment;
    private LiveFileFragment liveFileFragment;
    LiveCommentActivity commentPop;
    private LiveChatFragment liveChatFragment;
    private LiveAnswerCardPop answerCardPop;

    /**
     * Accumulated online time sent with the evaluation and report requests; it is rebuilt from a
     * captured base plus timer ticks, folded into Constants on pause or exit, and reset to 0 after
     * a successful evaluation.
     */
    private long onlineDuration;
    private Disposable liveTimeDisposable;
    private String commId; //评价提交接口
    private String recordId;
    /**
     * Ticks the per-recordId log counter; it is disposed in onPause and rebuilt in onResume, so it
     * only counts while the screen is in the foreground.
     */
    private Disposable logTimeDisposable;
    /**
     * Remembers the last pause flag so onResume does not restart a log timer the room asked to
     * pause.
     */
    private boolean isLogPaused;



    /**
     * The role string is stored under USER_ROLE and read back by getLiveInfo as nickName; a
     * missing room extra is read as 0.
     */
    public static void launcherClassroomLiveActivity(Context context, int roomId, String role) {
        Intent intent = new Intent(context, LgwLiveActivity.class);
        intent.putExtra("USER_ROOM", roomId);
        intent.putExtra("USER_ROLE", role);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final View view = LayoutInflater.from(this).inflate(R.layout.activity_class_live_new, null);
        // initView runs right after setContentView because it looks up views, and the pager and
        // title views it stores are used by later callbacks.
        setContentView(view);

        initView();

        //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Fills user id, signature, room id and nickname before login and before initLiveSetting,
        // which passes mRoomId and mUserID on to the helpers.
        getLiveInfo(); //获取直播参数相关

        onLoginClick(new TICManager.TICCallback() {
            @Override
            public void onSuccess(Object data) {
                // The room helper, message helper and fragments are only built on login success,
                // so until then liveRoomHelper and the fragment fields stay null; the null checks
                // elsewhere in this class guard that window.
                initLiveSetting(view);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                showJoinError("进入课堂失败", true);
                ToastUtils.showShort("进入课堂失败：" + errCode + errMsg);
            }
        });

        // Subscribed here and unregistered in onBackPressed, so question events keep arriving
        // until the user leaves the room.
        addQuestionEvent();
        initQuestionPop();
    }

    private void getLiveInfo() {
        mUserID = Account.getLoginBean().getUsername();
        mUserSig = Account.getUserSig();
        mRoomId = getIntent().getIntExtra("USER_ROOM", 0);
        nickName = getIntent().getStringExtra("USER_ROLE");
    }


    /**
     * 初始化直播相关参数
     **/
    private void initLiveSetting(View view) {
        // Needs the manager to be logged in, which is why this is only called from the login
        // success callback.
        messageHelp = new MessageHelp(mRoomId, mTicManager);
        messageHelp.setNickeName(nickName);
        mTrtcCloud = mTicManager.getTRTCClound();
        liveRoomHelper = new LiveRoomHelper();
        liveRoomHelper.init(messageHelp, this, mUserID, mRoomId, mTicManager, view);
        // Built last because the chat fragment takes liveRoomHelper and messageHelp, which must
        // already exist.
        initViewPager();
    }

    private void initView() {
        findViewById(R.id.tv_double_room_back_button).setOnClickListener(this);
        findViewById(R.id.iv_left_back).setOnClickListener(this);
        etFullInputMsg = findViewById(R.id.etInputFull);

        llTopTitle = findViewById(R.id.ll_top_title);
        viewPager = findViewById(R.id.view_pager);
        tabLayout = findViewById(R.id.tab_layout);

        //横屏答题卡图标
        findViewById(R.id.tv_answer_pop_status).setVisibility(View.GONE);
        addAnswerCardClick();
        addClick();
    }




    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_double_room_back_button) {
            //退房
            if (liveRoomHelper != null && liveRoomHelper.isFullScreen) {
                MeasureUtil.toggleScreenOrientation(this);
            } else {
                onBackPressed();
            }
        } else if (i == R.id.iv_left_back) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // Only folds time in while the timer is still live; if it was already paused,
        // joinClassOkAndStartTime has already added the stored time, so it is not added twice
        // here.
        if (liveTimeDisposable != null && !liveTimeDisposable.isDisposed()) {
            liveTimeDisposable.dispose();
            onlineDuration = onlineDuration + Constants.getLiveOnlineTime();
            Constants.setLiveOnlineTime(onlineDuration);

        }
        // super.onBackPressed is not called; leaving the room is done through quitClass.
        quitClass();

        RxBus.getDefault().unregister(this);
    }


    @Override
    public void onTICForceOffline() {
        super.onTICForceOffline();
        showJoinError("您已被踢下线", true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 1 is handled; other codes skip the base handler entirely.
        if (requestCode == 1) {
            for (int i = 0; i < grantResults.length; i++) {
                // Granted entries leave isAgrrePermissions untouched; for each denied one the flag
                // follows whether the system still offers a rationale, so the last denied
                // permission in the array decides the final value.
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                        postToast(permissions[i] + " 权限未申请", true);
                        LgwLiveActivity.this.isAgrrePermissions = false;

                    } else {
                        isAgrrePermissions = true;
                    }
                }
            }
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public LiveRoomHelper getLiveRoomHelper() {
        return liveRoomHelper;
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Log.d(TAG, "onConfigurationChanged:===" + newConfig.orientation);
        // Any non-portrait orientation counts as full screen, and the title bar is hidden so the
        // video can take the whole screen.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏
            if (liveRoomHelper != null) {
                liveRoomHelper.setSmallScreenView();
            }
            llTopTitle.setVisibility(View.VISIBLE);
        } else {
            //横屏
            llTopTitle.setVisibility(View.GONE);
            if (liveRoomHelper != null) {
                liveRoomHelper.setFullScreenView();
            }

        }
        super.onConfigurationChanged(newConfig);
    }


    /**
     * 只处理接收到的申请指令
     *
     * @param msgData
     */
    public void receiveApplyMessage(ReceiveMsgData msgData) {
        // Status codes from the teacher: 2 asks before opening video, 8 closes video, 1 goes
        // straight to the microphone permission check without a pop, 7 closes the microphone and
        // -2 leaves the room; any other status is ignored.
        switch (msgData.getStatus()) {
            case 2:
                //老师邀请你开视频
                showApplyReactionPop(msgData.getStatus(), "老师邀请你开视频");
                break;
            case 8:
                //老师请你关闭视频
                closeAudioOrVideo(true);
                break;
            case 1:
                //允许你发言
                checkPerrsiom(false);
                break;
            case 7:
                //请你关闭麦克风
                closeAudioOrVideo(false);
                break;
            case -2:
                //踢出课堂
                onBackPressed();
                break;
        }
    }

    /**
     * 加入课堂成功后开启计时
     *
     * @param isPause
     */
    public void joinClassOkAndStartTime(String commId, boolean isPause) {
        // Stored even when empty, since showCommentPop later sends whatever commId was last
        // received.
        this.commId = commId; //评价提交接口
        // An empty commId is treated like a pause, so no counting happens before the room reports
        // an evaluation id.
        if (TextUtils.isEmpty(commId) || isPause) {
            if (liveTimeDisposable != null) {
                liveTimeDisposable.dispose();
                // Adds the total held in Constants to the running value; the disposable is not
                // cleared, so a later resume creates a new timer in its place.
                onlineDuration = onlineDuration + Constants.getLiveOnlineTime();
            }
        } else {
            // Captures the total so far so each tick sets, not adds: with counted 120 and a tick
            // value of 5 the duration becomes 125, and a later resume starts from whatever total
            // the last tick left.
            final long counted = onlineDuration;
            liveTimeDisposable = RxHelper.time()
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            onlineDuration = counted + aLong;
                        }
                    });
        }
    }

    /**
     * 举手申请开视频和连麦
     *
     * @param msgData
     */
    public void showApplyReactionPop(int status, String msgData) {
        // A new pop is built on every call; status 1 maps to the microphone (false) and 2 to video
        // (true) in both refuse and accept, and receiveApplyMessage only passes 2.
        reactionPop = new LiveApplyReactionPop(this);
        reactionPop.setTvTextContent(msgData);
        reactionPop.setOnListner(new LiveApplyReactionPop.OnReactionPopLisenter() {
            @Override
            public void onRefuse() {
                switch (status) {
                    case 1:
                        refuseStartAudioOrVideo(false);
                        break;
                    case 2:
                        refuseStartAudioOrVideo(true);
                        break;
                }
            }

            @Override
            public void onAccept() {
                switch (status) {
                    case 1:
                        checkPerrsiom(false);
                        break;
                    case 2:
                        checkPerrsiom(true);
                        break;
                }
            }
        });
        reactionPop.showPop();
    }

    /**
     * 评价界面
     */
    public void showCommentPop() {
        // Snapshot of commId, the current onlineDuration, room and uid; the report request after a
        // successful evaluation reuses these same values.
        final LiveEvaluateParam evaluateParam = new LiveEvaluateParam();
        evaluateParam.setCommId(commId);
        evaluateParam.setDuration(onlineDuration);
        evaluateParam.setRoomId(mRoomId);
        evaluateParam.setUid(Account.getUid());

        // The evaluation pop is shown in portrait, so full screen is left first.
        if (liveRoomHelper.isFullScreen) {
            MeasureUtil.toggleScreenOrientation(LgwLiveActivity.this);
        }

        // The pop is created once and reused, so its constructor only ever sees the parameter
        // object from the first call, while the listener set below is replaced each time.
        if (commentPop == null) {
            commentPop = new LiveCommentActivity(this, evaluateParam);
        }

        //发布评价
        commentPop.setOnListener(new LiveCommentActivity.OnReactionPopLisenter() {
            @Override
            public void onAccept(LiveEvaluateParam param) {
                JSONObject object = new JSONObject();
                try {
                    object.put("commId", evaluateParam.getCommId());
                    object.put("content", evaluateParam.getContent());
                    object.put("contentTeacher", evaluateParam.getContentTeacher());
                    object.put("score", evaluateParam.getScore());
                    object.put("uid", evaluateParam.getUid());

                    JSONArray jsonArray = new JSONArray();
                    // Each score becomes its own single-key object numbered from 1, e.g. scores
                    // [5, 4] become [{"score1":5},{"score2":4}].
                    for (int i = 0; i < evaluateParam.getScoreArr().size(); i++) {
                        JSONObject object1 = new JSONObject();
                        object1.accumulate("score" + (i + 1), evaluateParam.getScoreArr().get(i));
                        jsonArray.put(object1);
                    }
                    object.put("scoreArr", jsonArray);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String json = object.toString();
                RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);

                HttpUtils.getNewRestApi().commitLiveComment(body)
                        .compose(new SchedulerTransformer<>())
                        .flatMap(new Function<BaseBean, ObservableSource<LiveReportData>>() {
                            @Override
                            public ObservableSource<LiveReportData> apply(BaseBean bean) throws Exception {
                                // Code 1 chains the report request; any other code becomes an
                                // ApiException that skips the report and reaches onError, which
                                // toasts its message.
                                if (bean.getCode() == 1) {
                                    return HttpUtils.getNewRestApi().getLiveReport(evaluateParam.getRoomId(), evaluateParam.getCommId(),
                                            evaluateParam.getDuration(), Account.getUid())
                                            .compose(new SchedulerTransformer<>());
                                } else {

                                    throw new ApiException(bean.getCode(), bean.getMessage());
                                }
                            }
                        })
                        .compose(new SchedulerTransformer<>())
                        .subscribe(new BaseObserver<LiveReportData>() {
                            @Override
                            protected void onSuccess(LiveReportData data) {
                                //成功时
                                onlineDuration =0;
                                Constants.setLiveOnlineTime(onlineDuration);

                                if (liveReportFragment != null) {
                                    liveReportFragment.setData(data);
                                }
                                // Index 3 is the report tab, following the order the fragments are
                                // added in initViewPager.
                                selectPagePosition(3);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                ToastUtils.showShort(e.getMessage());
                            }
                        });
            }
        });
        commentPop.showPop();
    }

    public void selectPagePosition(int position) {
        viewPager.setCurrentItem(position, true);
    }


    private void addAnswerCardClick() {
        // Stays disabled until addQuestionEvent receives an open question (status 1) in full
        // screen.
        findViewById(R.id.tv_answer_pop).setEnabled(false); //默认为禁用
        findViewById(R.id.tv_answer_pop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In portrait the click does nothing; there the answer card is reached through the
                // question tab.
                if (answerCardPop != null && liveRoomHelper.isFullScreen) {
                    answerCardPop.showPop();
                }
            }
        });
    }


    private void addQuestionEvent() {
        RxBus.getDefault().subscribe(this, "RX_BUS_MSG_QUESTION", new RxBus.Callback<ReceiveMsgData>() {
            @Override
            public void onEvent(ReceiveMsgData msgData) {
                // Every incoming question first hides the landscape badge; it is shown again only
                // for status 1 in full screen.
                findViewById(R.id.tv_answer_pop_status).setVisibility(View.GONE);

                // Questions arriving in portrait are not shown in this pop.
                if (answerCardPop != null && liveRoomHelper.isFullScreen) {
                    answerCardPop.setData(msgData);
                    answerCardPop.showPop();

                    if (msgData.getStatus() == 1 && liveRoomHelper.isFullScreen) {
                        findViewById(R.id.tv_answer_pop).setEnabled(true);
                        findViewById(R.id.tv_answer_pop_status).setVisibility(View.VISIBLE);
                    }

                }
            }
        });
    }


    private void initQuestionPop() {
        if (answerCardPop == null) {
            answerCardPop = new LiveAnswerCardPop(this);
        }
        // Submitting from the pop is forwarded to the question fragment, which only exists after
        // login succeeds and initViewPager has run.
        answerCardPop.setCardListener(new LiveAnswerCardPop.OnPopAnswerCardListener() {
            @Override
            public void onCommit(String totalAnswer, String answerChecked, boolean isShow, boolean canEdite) {
                //提交答案
                findViewById(R.id.tv_answer_pop_status).setVisibility(View.GONE);
                liveQuestionFragment.commitAnswer(totalAnswer, answerChecked, isShow, canEdite, true);
            }
        });
    }

    private void initViewPager() {
        List<Fragment> fragments = new ArrayList<>();

        /*互动区**/
        liveChatFragment = new LiveChatFragment();
        liveChatFragment.setmRoomId(mRoomId, nickName, liveRoomHelper, messageHelp);

        /*答题卡**/
        liveQuestionFragment = new LiveQuestionFragment();
        liveQuestionFragment.setMessageHelp(messageHelp, nickName);

        /*课堂报告**/
        liveReportFragment = new LiveReportFragment();

        /*文件**/
        liveFileFragment = new LiveFileFragment();


        fragments.add(liveChatFragment);
        fragments.add(liveQuestionFragment);
        fragments.add(liveFileFragment);
        fragments.add(liveReportFragment);

        // Titles are matched to fragments by position, so their order must follow the fragments
        // list.
        List<String> titles = Arrays.asList("互动区", "答题卡", "课堂作业", "学习报告");
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        // The limit equals the page count, so every fragment stays alive and can receive data such
        // as the report or file list while not on screen.
        viewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    public void setTeacherId(String teacherId) {
        // Kept on the activity as well, so the value is available even when the chat fragment does
        // not exist yet.
        this.teacherId = teacherId;
        if (liveChatFragment != null) {
            liveChatFragment.setTeacherId(teacherId);
        }
    }

    /**
     * 课堂附件
     **/
    public void setFileList(List<FileData> fileData) {
        // A file list that arrives before the pager is built is not kept.
        if (liveFileFragment != null) {
            liveFileFragment.setFileData(fileData);
        }
    }

    /**
     * 签到功能
     */
    public void dealShowSignPop() {
        LiveSignPop signPop = new LiveSignPop(this);
        signPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pop is dismissed before the request so one tap signs in once.
                signPop.dismiss();
                toLiveSign();
            }
        });
        signPop.showPop();
    }

    private void toLiveSign() {
        // The request runs on the io scheduler and its result is handled on the main thread,
        // because the success pop touches views.
        HttpUtils.getNewRestApi().liveSign(mRoomId, Account.getUid(), nickName, "Android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(BaseBean data) {
                        // A response that is not successful shows nothing to the user.
                        if (data.success()) {
                            LiveSignSuccessPop successPop = new LiveSignSuccessPop(LgwLiveActivity.this);
                            successPop.showPop();
                        }
                    }
                });
    }

    /**
     * 加入课堂成功后开启日志上报计时
     */
    public void joinClassAndStartUploadLog(String recordId, boolean isPause) {
        this.recordId = recordId;
        LogUtil.logI("日志计时", "收到通知：recordId" + recordId);
        isLogPaused = isPause;
        // A pause stops the timer and resets the stored seconds for this recordId to 0, so the
        // next start counts again from 1.
        if (isPause) {
            if (logTimeDisposable != null) {
                logTimeDisposable.dispose();
                logTimeDisposable = null;
            }
            Constants.setLiveLogPauseTime(0L, recordId);
        } else {
            startTimer();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //app 进入后台运行
        if (logTimeDisposable != null) {
            logTimeDisposable.dispose();
            logTimeDisposable = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //app 进入前台运行
        if (!TextUtils.isEmpty(recordId) && !isLogPaused) {
            startTimer();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //界面销毁
        if (logTimeDisposable != null && !logTimeDisposable.isDisposed()) {
            logTimeDisposable.dispose();
        }
    }

    private void startTimer() {
        // Disposing first keeps a single timer running when startTimer is called again, e.g. from
        // onResume.
        if (logTimeDisposable != null) {
            logTimeDisposable.dispose();
        }
        // Starts one past the stored count, first ticks after one second and then every second;
        // the count is chosen so the last value is Long.MAX_VALUE - 1. With 59 stored, the first
        // value is 60.
        logTimeDisposable = Flowable.intervalRange(Constants.getLiveLogPauseTime(recordId) + 1, Long.MAX_VALUE - Constants.getLiveLogPauseTime(recordId) - 1, 1, 1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Each tick is saved so a pause, background or restart resumes from this
                        // value.
                        Constants.setLiveLogPauseTime(aLong, recordId);
                        // Uploads once every 60 counted seconds (60, 120, ...); with 59 stored,
                        // the upload comes on the very next tick.
                        if (aLong % 60 == 0 && aLong != 0) {
                            uploadLiveLog();
                        }
                    }
                });
    }

    /**
     * 直播日志数据上报到服务器
     **/
    private void uploadLiveLog() {
        // The timer can still tick after recordId changes, so an empty id skips the upload.
        if (TextUtils.isEmpty(recordId)) {
            return;
        }
        // The returned CommIdData is ignored; the call only marks that the user is still in the
        // room.
        HttpUtils.getNewRestApi().joinLiveLog(Account.getUid(), recordId)
                .compose(RxHttpReponseCompat.<CommIdData>compatNoCodeResult())
                .subscribe(new BaseObserver<CommIdData>() {
                    @Override
                    protected void onSuccess(CommIdData data) {
                        //日志上传成功
                    }
                });
    }


    public void setGroupNum(int number) {
        // Kept on the activity so a number arriving before the chat fragment exists is not lost;
        // the fragment is updated when present.
        this.groupNum = number;

        if (liveChatFragment != null) {
            liveChatFragment.setGroupNum(number);
        }
    }
}
