/*
 * Runs a student's live class screen. A static launcher fetches a user signature, optionally
 * checks a room password, and opens the activity with a serialized LiveUserInfo. Once the live
 * view reports a successful join, the tab fragments are attached to it and the room is registered
 * with the server, whose reply picks the stream mode, sign-in prompt, group and homework. One Rx
 * timer adds up online time in onlineDuration and uploads presence logs; live messages start and
 * stop it. When class ends, the total goes into an evaluation pop, and the submitted result fills
 * the report tab.
 */
package com.rentarex.www.gre.tencentlive.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.ixtevia.practice.bean.BaseResult;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.common.adapter.ViewPagerAdapter;
import com.rentarex.www.gre.common.rx.subscriber.BaseObserver;
import com.rentarex.www.gre.tencentlive.Constants;
import com.rentarex.www.gre.tencentlive.LiveSignPop;
import com.rentarex.www.gre.tencentlive.LiveSignSuccessPop;
import com.rentarex.www.gre.tencentlive.api.LiveHttpUtil;
import com.rentarex.www.gre.tencentlive.data.CommIdData;
import com.rentarex.www.gre.tencentlive.data.GroupData;
import com.rentarex.www.gre.tencentlive.data.LiveEvaluateParam;
import com.rentarex.www.gre.tencentlive.data.LiveReportData;
import com.rentarex.www.gre.tencentlive.data.LiveUserSig;
import com.rentarex.www.gre.tencentlive.ui.fragment.LiveChatFragment;
import com.rentarex.www.gre.tencentlive.ui.fragment.LiveFileFragment;
import com.rentarex.www.gre.tencentlive.ui.fragment.LiveQuestionFragment;
import com.rentarex.www.gre.tencentlive.ui.fragment.LiveReportFragment;
import com.rentarex.www.gre.tencentlive.util.EncodeUtils;
import com.rentarex.www.gre.tencentlive.view.live.LiveListener;
import com.rentarex.www.gre.tencentlive.view.live.LiveRoomEventCallBack;
import com.rentarex.www.gre.tencentlive.view.live.LiveRoomView;
import com.rentarex.www.gre.tencentlive.view.live.LiveUserInfo;
import com.rentarex.www.gre.ui.helper.RxHelper;
import com.rentarex.www.gre.util.MyStatusBarUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LiveRoomActivity extends LgwBaseActivity {

    private LiveRoomView mLiveRoomView;

    /**
     * Read from the intent in initBefore; showClassCommentPop later replaces it with the live
     * view's own info, which carries the commId set in startCountTime.
     */
    private LiveUserInfo mLiveUserInfo;
    private LinearLayout llTopTitle;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private List<Fragment> fragments;
    /**
     * Non-null exactly while the online-time timer runs; startCountTime uses this to ignore a
     * second start.
     */
    private Disposable liveTimeDisposable;
    /**
     * Total online time; stopCountTime keeps it, so a later start continues from it, and
     * showClassCommentPop resets it to zero after reading it.
     */
    private long onlineDuration;
    /**
     * Created on the first class-over event and reused for later ones.
     */
    private LiveCommentActivity commentPop;

    /**
     * Opens the room only after the signature request succeeds. roomId must be numeric because
     * Integer.parseInt throws on anything else. studentNo is stored as the student name and
     * username as the user id.
     */
    public static void launcherLiveActivity(final Context context, String uid, String username, String studentNo,String roomId,String ps) {
        LiveHttpUtil.getLiveUserSig(uid, username, roomId).subscribe(new BaseObserver<BaseResult<LiveUserSig>>() {
            @Override
            protected void onSuccess(BaseResult<LiveUserSig> t) {
                LiveUserInfo info = new LiveUserInfo();
                info.setRoomId(Integer.parseInt(roomId));
                info.setUid(uid);
                info.setStudentName(studentNo);
                info.setUserId(username);
                info.setUserSig(t.getData().getUser_sig());
                info.setType(t.getData().getType());
                // An empty ps skips the password check. Otherwise ps must equal the student value
                // in the reply, or a short toast is shown and nothing opens.
                if(TextUtils.isEmpty(ps)){
                    LiveRoomActivity.startActivity(context, info);
                } else {
                    if(TextUtils.equals(ps,t.getData().getStudent())){
                        LiveRoomActivity.startActivity(context, info);
                    } else {
                        ToastUtils.showShort("密码错误！");
                    }
                }
            }
        });
    }

    private static void startActivity(Context context, LiveUserInfo liveUserInfo) {
        // 传入必要参数
        Intent intent = new Intent(context, LiveRoomActivity.class);
        // initBefore reads the extra back under this same key, so both places must change
        // together.
        intent.putExtra("LIVE_INFO", liveUserInfo);
        context.startActivity(intent);
    }


    @Override
    protected void initWidget() {
        llTopTitle = findViewById(R.id.ll_top_title);
        MyStatusBarUtil.setPaddingSmart(this, llTopTitle);
        mLiveRoomView = (LiveRoomView) findViewById(R.id.liveRoomView);
        viewPager = findViewById(R.id.view_pager);
        tabLayout = findViewById(R.id.tab_layout);
        findViewById(R.id.iv_left_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Builds the fragments list here, before any join callback can call attachLiveView, which
        // iterates it.
        initViewPager();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_class_live_room;
    }

    @Override
    protected void initBefore() {
        // 解析intent传过来的直播参数
        if (getIntent() == null) {
            return;
        }
        mLiveUserInfo = (LiveUserInfo) getIntent().getSerializableExtra("LIVE_INFO");
    }

    @Override
    protected void initData() {
        // initBefore leaves this null when there is no intent or no extra; the join error is then
        // shown and the live view is never started.
        if (mLiveUserInfo == null) {
            showJoinError("userSig错误，请退出重试", true);
            return;
        }
        initLive();
    }

    private void initLive() {
        mLiveRoomView.startLive(mLiveUserInfo, this, new LiveRoomEventCallBack() {

            @Override
            public void onJoinTICSuccess(int currentRole, String roomId) {
                Log.d("LgwBaseActivity", "onJoinTICSuccess");
                // Fragments are attached and the room registered only after the live view has
                // joined, so addRoom can configure a live view that is ready.
                startLiveStream();

            }

            @Override
            public void onJoinTICError(int errCode, String erroMsg) {
                // The true flag is passed together with the error message from the live view.
                showJoinError(erroMsg, true);
                Log.d("LgwBaseActivity", "errCode:" + errCode + "|erroMsg:" + erroMsg);
            }

        });

        mLiveRoomView.getMessageHelper().bindOtherMessageListener(new LiveListener.OtherMessageListener() {
            @Override
            public void onStartOnlineTimeCount(String commId, int recordId) {
                // The int record id is sent as a string, so a recordId of 0 becomes "0", and
                // startCountTime then resets the shared online time.
                startCountTime(commId, recordId + "");
            }

            @Override
            public void onStopOnlineTimeCount(String commId, int recordId) {
                stopCountTime();
            }

            @Override
            public void onClassOver() {
                showClassCommentPop();
            }
        });
    }

    private void startLiveStream() {
        attachLiveView();

        addRoom();
    }

    private void attachLiveView() {
        // Only the chat, question and file fragments get the live view; the report fragment
        // receives its data later through setData.
        for (Fragment fragment : fragments) {
            if (fragment instanceof LiveChatFragment) {
                ((LiveChatFragment) fragment).attach(mLiveRoomView);
            } else if (fragment instanceof LiveQuestionFragment) {
                ((LiveQuestionFragment) fragment).attach(mLiveRoomView);
            } else if (fragment instanceof LiveFileFragment) {
                ((LiveFileFragment) fragment).attach(mLiveRoomView);
            }
        }
    }

    private void addRoom() {
        Log.i("LgwBaseActivity", "start-add-room");
        LiveHttpUtil.addRoom(mLiveUserInfo.getRoomId(), mLiveUserInfo.getUid(), mLiveUserInfo.getStudentName(), mLiveUserInfo.getUserId())
                .subscribe(new BaseObserver<CommIdData>() {
                    @Override
                    protected void onSuccess(CommIdData t) {
                        // No play data selects live_type 2 and enterTRTC(true); otherwise
                        // live_type 1 and enterTRTC(false), with a decoded stream URL passed to
                        // the live view.
                        if (t.getPlayData() == null) {
                            mLiveRoomView.setLive_type(2);
                            mLiveRoomView.enterTRTC(true);
                        } else {
                            mLiveRoomView.setLive_type(1);
                            mLiveRoomView.enterTRTC(false);
                            // the play url is base64 with `length` padding characters appended
                            int position = t.getPlayData().getLength();
                            String playId = t.getPlayData().getRtmpUrl();
                            // Trims the padding from the end: a 20-character rtmpUrl with length 4
                            // keeps its first 16 characters before decoding.
                            playId = playId.substring(0, playId.length() - position);
                            Log.i("LgwBaseActivity", "start-add-room liveUrl =" + playId);
                            byte[] bytes = EncodeUtils.base64Decode(playId);
                            // The decoded bytes become text in the platform default charset.
                            String liveUrl = new String(bytes);
                            Log.i("LgwBaseActivity", "start-add-room liveUrl =" + liveUrl);
                            mLiveRoomView.setSubLiveUrl(liveUrl);
                        }

                        // Any sign-in value other than 1 opens the sign-in prompt.
                        if (t.getSignIn() != 1) {
                            dealShowSignPop();
                        }
                        if (t.getGroup() != null && t.getGroup().size() > 0) {
                            // Stops at the first entry whose uid matches this user. The whole list
                            // still goes to needSendDivideGroupMessage whether or not a match was
                            // found.
                            for (GroupData groupData : t.getGroup()) {
                                if (TextUtils.equals(groupData.getUid(), mLiveUserInfo.getUid())) {
                                    mLiveRoomView.getLiveInfo().setGroupNum(groupData.getGroupNumber());
                                    Log.i("LgwBaseActivity", "我所在的分组：" + groupData.getGroupNumber());
                                    break;
                                }
                            }
                            mLiveRoomView.needSendDivideGroupMessage(t.getGroup());
                        }

                        if (t.getJob() != null && t.getJob().size() > 0) {
                            // Index 2 is LiveFileFragment because of the order set in
                            // initViewPager. Any exception from the cast or setter is swallowed,
                            // so the homework list is simply not shown.
                            try {
                                ((LiveFileFragment) fragments.get(2)).setFileData(t.getJob());
                            } catch (Exception e) {

                            }
                        }
                        // Starts counting online time for this record. If a message has already
                        // started the timer, the call only updates the commId.
                        startCountTime(t.getCommId(), t.getRecordId());
                    }
                });
    }

    private void initViewPager() {
        Log.i("LgwBaseActivity", "initViewPager");
        fragments = new ArrayList<>();
        fragments.add(new LiveChatFragment());
        fragments.add(new LiveQuestionFragment());
        fragments.add(new LiveFileFragment());
        fragments.add(new LiveReportFragment());
        // Titles map to fragments by position, so both lists must keep the same order. The index
        // casts in addRoom and showClassCommentPop depend on that order too.
        List<String> titles = Arrays.asList("互动区", "答题卡", "课堂作业", "学习报告");
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        // With the limit set to the page count, every fragment stays created, so the instances in
        // the list remain the ones the pager shows.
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

    /**
     * The prompt only triggers the sign-in request when its button is clicked, and dismisses
     * itself first.
     */
    public void dealShowSignPop() {
        LiveSignPop signPop = new LiveSignPop(this);
        signPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signPop.dismiss();
                toLiveSign();
            }
        });
        signPop.showPop();
    }

    private void toLiveSign() {
        LiveHttpUtil.liveSign(mLiveUserInfo.getRoomId(), mLiveUserInfo.getUid(), mLiveUserInfo.getStudentName()).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onSuccess(BaseResult t) {
                // Only code 1 shows the success pop; other codes show nothing.
                if (t.getCode() == 1) {
                    new LiveSignSuccessPop(LiveRoomActivity.this).showPop();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Does not call super here: it sends the leave request and hands quitting to the live
        // view.
        quitClass();
    }

    @Override
    protected void onDestroy() {
        // Disposes the timer before the activity is torn down so its callback no longer updates
        // fields.
        stopCountTime();
        super.onDestroy();
    }

    private void quitClass() {
        // The leave request is fire-and-forget, with no success or error handling.
        LiveHttpUtil.deleteClass(mLiveUserInfo.getRoomId(), mLiveUserInfo.getUid(), mLiveUserInfo.getUserId()).subscribe();
        mLiveRoomView.quiteClass();
    }

    public void selectPagePosition(int selectPosition) {
        try {
            viewPager.setCurrentItem(selectPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showClassCommentPop() {
        // Adds the online time held in Constants to the timer total. For example, with 300 already
        // counted and 45 in Constants, the duration sent is 345.
        onlineDuration += Constants.getLiveOnlineTime();
        mLiveUserInfo = mLiveRoomView.getLiveInfo();
        mLiveRoomView.toggleScreenToPortrait();
        LiveEvaluateParam evaluateParam = new LiveEvaluateParam();
        evaluateParam.setCommId(mLiveUserInfo.getCommId());
        evaluateParam.setDuration(onlineDuration);
        evaluateParam.setRoomId(mLiveUserInfo.getRoomId());
        // The uid must parse as an int, or Integer.parseInt throws before the pop is shown.
        evaluateParam.setUid(Integer.parseInt(mLiveUserInfo.getUid()));
        if (commentPop == null) {
            commentPop = new LiveCommentActivity(this, evaluateParam);
        }

        // Both counters are cleared only after evaluateParam has copied the total, so the next
        // class starts from zero.
        onlineDuration = 0L;
        Constants.setLiveOnlineTime(0L);
        commentPop.setOnListener(new LiveCommentActivity.OnReactionPopLisenter() {
            @Override
            public void onAccept(LiveEvaluateParam evaluateParam) {
                LiveHttpUtil.commitLiveComment(evaluateParam).subscribe(new BaseObserver<LiveReportData>() {
                    @Override
                    protected void onSuccess(LiveReportData t) {
                        try {
                            ((LiveReportFragment) fragments.get(3)).setData(t);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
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

    private void startCountTime(String commId, String positionSting) {

        // An empty or "0" record id resets the online time held in Constants. This runs before the
        // commId check, so the reset happens even when no timer starts.
        if (TextUtils.isEmpty(positionSting) || TextUtils.equals(positionSting, "0")) {
            Constants.setLiveOnlineTime(0L);
        }
        // The commId is written even when empty, so the live info always holds the most recent
        // value.
        mLiveRoomView.getLiveInfo().setCommId(commId);

        if (TextUtils.isEmpty(commId)) {
            return;
        }

        if (liveTimeDisposable != null) {
            return;
        }
        // Captures the total at start so each tick replaces onlineDuration with start total plus
        // tick value rather than adding up. For example, 300 and tick 45 give 345.
        final long counted = onlineDuration;
        // upload a presence log once every 60 ticks
        liveTimeDisposable = RxHelper.time().subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                onlineDuration = counted + aLong;
                // Uploads on tick values such as 0, 60 and 120 and skips others such as 61. The
                // record id captured at start is used for every upload.
                if (aLong % 60 == 0) {
                    uploadLog(positionSting);
                }
            }
        });
    }

    private void stopCountTime() {
        if (liveTimeDisposable != null) {
            liveTimeDisposable.dispose();
        }
        // Clearing the reference lets the next startCountTime start a new timer.
        liveTimeDisposable = null;
    }

    private void uploadLog(String positionSting) {
        // An empty record id sends nothing. Otherwise the log goes out fire-and-forget with this
        // user's uid.
        if (TextUtils.isEmpty(positionSting)) {
            return;
        }

        LiveHttpUtil.joinLiveLog(mLiveUserInfo.getUid(), positionSting).subscribe();

    }
}
