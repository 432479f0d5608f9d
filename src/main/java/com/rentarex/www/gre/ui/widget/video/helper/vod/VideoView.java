/*
 * Embeds an on-demand video player in a RelativeLayout, with a seek bar, time labels, title bar,
 * lock button, speed toggle and a document view. setSdk builds an InitParam and asks VodSite to
 * resolve the recording. Its onVodObject callback posts MSG_ON_PLAY, and the handler then calls
 * play(id), which recreates the VODPlayer with this view as its listener. Every player callback is
 * turned into a Message on myHandler, which updates the seek bar, labels, error toasts and the
 * caching listener. Touches show the controls, and delayHideAll hides them three seconds after the
 * last touch unless the lock is on.
 */
package com.rentarex.www.gre.ui.widget.video.helper.vod;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.gensee.common.ServiceType;
import com.gensee.entity.BroadCastMsg;
import com.gensee.entity.ChatMsg;
import com.gensee.entity.DocInfo;
import com.gensee.entity.InitParam;
import com.gensee.entity.QAMsg;
import com.gensee.entity.VodObject;
import com.gensee.media.GSOLPlayer;
import com.gensee.media.PlaySpeed;
import com.gensee.media.VODPlayer;
import com.gensee.view.GSDocViewGx;
import com.gensee.vod.VodSite;
import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.RecordVideoData;
import com.rentarex.www.gre.util.MeasureUtil;
import com.rentarex.www.gre.util.TimeUtils;
import com.rentarex.www.gre.util.dao.RecordVideoUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * This view is the OnOLPlayListener passed to every vodPlayer.play call, so all playback callbacks
 * below arrive at this instance.
 */
public class VideoView extends RelativeLayout implements GSOLPlayer.OnOLPlayListener {

    /**
     * Bundle key under which onInit hands the total duration in milliseconds to the MSG_ON_INIT
     * branch.
     */
    private static final String DURATION = "DURATION";
    public static final int FINGER_BEHAVIOR_BRIGHTNESS = 3;
    public static final int FINGER_BEHAVIOR_PROGRESS = 1;
    public static final int FINGER_BEHAVIOR_VOLUME = 2;
    private Context context;
    private VODPlayer vodPlayer;
    private VodSite site;
    private String liveId;
    private String pwd;
    /**
     * Told true or false as buffering starts or ends, and told false on any player error so a
     * buffering indicator does not stay up.
     */
    private OnVideoCatching onVideoCatching;
    /**
     * Holds the latest playback time from onPosition. onInit resets it to 0 when it falls within
     * the last second of the duration, e.g. 59,500 with a duration of 60,000.
     */
    private int lastPostion = 0;
    @BindView(R.id.gsVideoView)
    MoveGSVideoView gsVideoView;
    @BindView(R.id.player_seek_bar)
    SeekBar player_seek_bar;
    @BindView(R.id.player_progress)
    TextView player_progres;
    @BindView(R.id.player_duration)
    TextView player_duration;
    @BindView(R.id.player_lock_screen)
    ImageView player_lock_screen;
    @BindView(R.id.player_pause)
    ImageView player_pause;
    @BindView(R.id.video_full_screen)
    ImageView video_full_screen;
    @BindView(R.id.gsDocViewGx)
    GSDocViewGx gsDocViewGx;
    @BindView(R.id.video_back)
    ImageView video_back;
    @BindView(R.id.layout_title)
    RelativeLayout layout_title;
    @BindView(R.id.layout_bottom)
    LinearLayout layout_bottom;
    @BindView(R.id.video_title)
    TextView video_title;
    @BindView(R.id.close_btn)
    TextView close_btn;
    @BindView(R.id.tv_beisu)
    TextView tv_beisu;
    /**
     * Speed labels indexed with the same 0–3 index as the speed switch in onClick, so their order
     * must match that switch.
     */
    private List<String> beisu;
    /**
     * Tracks whether gsVideoView is visible; only the close_btn branch of onClick flips it.
     */
    private boolean isShowVideo = true;
    private boolean isFullScreen;
    /**
     * Set true by play and flipped by the pause button; it decides whether a tap pauses or
     * resumes.
     */
    private boolean isPlaying;

    /**
     * Passed as the Toast duration; 0 is the value of Toast.LENGTH_SHORT.
     */
    private int DURITME = 0;

    /**
     * Stores the preference and applies it at once; showAll and unLock read the stored value later
     * when the controls reappear.
     */
    public void setIsShowTitle(boolean isShowTitle) {
        this.isShowTitleView = isShowTitle;
        setTitleViewVisible(isShowTitleView);
    }

    private boolean isShowTitleView;

    /**
     * In full screen the title bar is shown whatever is passed. In the small layout it follows the
     * argument.
     */
    public void setTitleViewVisible(boolean visible) {
        if (visible) {
            showTitleView();
        } else {
            if (isFullScreen) {
                showTitleView();
            } else {
                hideTitleView();
            }
        }
    }

    private void showTitleView() {
        layout_title.setVisibility(VISIBLE);
        video_back.setVisibility(VISIBLE);
    }

    private void hideTitleView() {
        layout_title.setVisibility(GONE);
        video_back.setVisibility(GONE);
    }

    /**
     * Codes that carry player and site callbacks onto myHandler. Several have empty branches, so
     * those events are received and ignored.
     */
    interface MSG {
        int MSG_ON_INIT = 1;
        int MSG_ON_STOP = 2;
        int MSG_ON_POSITION = 3;
        int MSG_ON_VIDEOSIZE = 4;
        int MSG_ON_PAGE = 5;
        int MSG_ON_SEEK = 6;
        int MSG_ON_AUDIOLEVEL = 7;
        int MSG_ON_ERROR = 8;
        int MSG_ON_PAUSE = 9;
        int MSG_ON_RESUME = 10;
        int MSG_ON_CATCH = 11;
        int MSG_ON_PLAY = 12;
    }

    /**
     * A Handler built with no Looper binds to the looper of the thread that constructs the view,
     * so all widget updates below run there, whatever thread the SDK callbacks come from.
     */
    protected Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String errString = "";
            int pos;

            switch (msg.what) {
                case MSG.MSG_ON_INIT:
                    // Duration is in milliseconds and becomes the seek bar maximum, so seek bar
                    // progress, positions and seekTo all share that unit. A 3,600,000 ms recording
                    // is labelled from 3600 seconds.
                    int duration = msg.getData().getInt(DURATION);
                    player_seek_bar.setMax(duration);
                    player_duration.setText(TimeUtils.getTime(duration / 1000));
                    // Each init seeks back to the start and shows the pause icon, since playback
                    // is running.
                    vodPlayer.seekTo(0);
                    player_pause.setImageResource(R.drawable.ic_video_pause);
                    delayHideAll();
                    break;

                case MSG.MSG_ON_STOP:
                    break;

                case MSG.MSG_ON_POSITION:
                    // msg.obj is the boxed Integer from onPosition. Integer division by 1000 drops
                    // the fraction, so 61,999 ms is labelled as 61 seconds.
                    pos = (Integer) msg.obj;
                    player_seek_bar.setProgress(pos);
                    player_progres.setText(TimeUtils.getTime(pos / 1000));
                    break;

                case MSG.MSG_ON_VIDEOSIZE:
                    break;

                case MSG.MSG_ON_PAGE:
                    break;

                case MSG.MSG_ON_RESUME:
                    player_pause.setImageResource(R.drawable.ic_video_pause);
                    delayHideAll();
                    break;
                case MSG.MSG_ON_PAUSE:
                    break;
                // Arrives from onVodObject once the site has resolved the recording. Storing the
                // id first lets play() and onPlayPause use it later.
                case MSG.MSG_ON_PLAY:
                    liveId = (String) msg.obj;
                    play(liveId);
                    LogUtils.d(liveId);
                    break;
                case MSG.MSG_ON_SEEK:
                    pos = (Integer) msg.obj;
                    player_seek_bar.setProgress(pos);
                    player_progres.setText(TimeUtils.getTime(pos / 1000));
                    break;
                case MSG.MSG_ON_AUDIOLEVEL:
                    break;
                // The catching listener is cleared first. Codes 1 to 5 each show a toast, and any
                // other code is ignored apart from that listener call.
                case MSG.MSG_ON_ERROR:
                    int error = (Integer) msg.obj;
                    if (onVideoCatching != null) {
                        onVideoCatching.onVideoCatching(false);
                    }
                    switch (error) {
                        case 2:
                            errString = "暂停失败";
                            Toast.makeText(context, errString, DURITME).show();
                            break;
                        case 1:
                            errString = "播放失败";
                            Toast.makeText(context, errString, DURITME).show();
                            break;
                        case 3:
                            errString = "恢复失败";
                            Toast.makeText(context, errString, DURITME).show();
                            break;
                        case 5:
                            errString = "进度变化失败";
                            Toast.makeText(context, errString, DURITME).show();
                            break;
                        case 4:
                            errString = "停止失败";
                            Toast.makeText(context, errString, DURITME).show();
                            break;
                        default:
                            break;
                    }
                    break;
                case MSG.MSG_ON_CATCH:
                    boolean start = (Boolean) msg.obj;
                    if (onVideoCatching != null) {
                        onVideoCatching.onVideoCatching(start);
                    }
                    break;

                default:
                    break;
            }
            // Passes the message to the base Handler.handleMessage after the switch.
            super.handleMessage(msg);
        }
    };
    /**
     * Hides all controls; only delayHideAll schedules it, so at most one pending hide exists at a
     * time.
     */
    Runnable runCall = new Runnable() {

        @Override
        public void run() {
            hideAll();

        }
    };
    /**
     * Seeks only when the thumb is released, so dragging does not issue a seek for each step.
     * Progress is in milliseconds because the maximum was set from the duration.
     */
    SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (null != vodPlayer) {
                int pos = seekBar.getProgress();
                vodPlayer.seekTo(pos);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress,
                                      boolean fromUser) {

        }
    };

    /**
     * Callbacks from VodSite. Only onVodObject moves playback forward; the others log or do
     * nothing.
     */
    VodSite.OnVodListener onVodeLisener = new VodSite.OnVodListener() {

        @Override
        public void onVodErr(int errCode) {
            // Known codes are mapped to a message for the log only. An unknown code leaves the
            // message empty, so just the number is logged.
            String errMsg = "";
            switch (errCode) {
                case -100:
                    errMsg = "domain 不正确";
                    break;
                case -101:
                    errMsg = "超时";
                    break;
                case 14:
                    errMsg = "调用getVodObject失败";
                    break;
                case -104:
                    errMsg = "无网络请检查网络连接";
                    break;
                case -103:
                    errMsg = "站点不可用";
                    break;
                case 15:
                    errMsg = "点播编号不存在或点播不存在";
                    break;
                case -201:
                    errMsg = "请先调用getVodObject";
                    break;
                case 16:
                    errMsg = "点播密码错误";
                    break;
                case -106:
                    errMsg = "请检查填写的serviceType";
                    break;
                case 17:
                    errMsg = "登录帐号或登录密码错误";
                    break;
                case -105:
                    errMsg = "数据过期";
                    break;
                case -107:
                    errMsg = "请检查参数";
                    break;
                case 18:
                    errMsg = "不支持移动设备";
                    break;
            }
            LogUtils.d(errMsg + errCode);
        }

        @Override
        public void onVodObject(String vodID) {
            LogUtils.d(vodID);
            // Hands the id to myHandler so that play runs on the handler's thread rather than
            // inside the site callback.
            myHandler.sendMessage(myHandler.obtainMessage(MSG.MSG_ON_PLAY,
                    vodID));
        }

        @Override
        public void onVodDetail(VodObject vodInfo) {
            LogUtils.d(vodInfo.getTid());
        }

        @Override
        public void onQaHistory(String vodID, List<QAMsg> qaMsgs,
                                int toltCount, boolean hasHistory) {

        }

        @Override
        public void onChatHistory(String vodID, List<ChatMsg> chatMsgs,
                                  int toltCount, boolean hasHistory) {

        }
    };

    /**
     * Labels for the four speeds that the tv_beisu click cycles through.
     */
    private void initData() {
        beisu = new ArrayList<>();
        beisu.add("1.0 x");
        beisu.add("1.2 x");
        beisu.add("1.5 x");
        beisu.add("2.0 x");
    }

    /**
     * Must run after ButterKnife has bound the views, because it hands gsVideoView, gsDocViewGx
     * and the seek bar to the new player.
     */
    private void initVideo() {
        this.site = new VodSite(context);
        site.setVodListener(onVodeLisener);
        vodPlayer = new VODPlayer();

        setVideoView(gsVideoView);
        setDocView(gsDocViewGx);
        player_seek_bar.setOnSeekBarChangeListener(onSeekBarChangeListener);

    }

    /**
     * Plays the stored liveId again on the current player without recreating it.
     */
    public void play() {
        vodPlayer.play(liveId, this, "", false);
        isPlaying = true;
    }

    /**
     * The old player is released and replaced, and the video and document views are bound again,
     * because those bindings were made on the old instance.
     */
    public void play(String liveId) {
        if (vodPlayer != null) {
            vodPlayer.release();
            vodPlayer = new VODPlayer();
            setVideoView(gsVideoView);
            setDocView(gsDocViewGx);
        }
        vodPlayer.play(liveId, this, "", false);
        isPlaying = true;
    }

    public boolean isLock() {
        return isLock;
    }

    private boolean isLock;

    /**
     * Every touch-down shows the controls, or only the lock button while locked. Every touch-up
     * restarts the three-second hide timer. Calling super afterwards still delivers the event to
     * the children.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (isLock) {
                    player_lock_screen.setVisibility(View.VISIBLE);
                } else {
                    showAll();
                }
                break;
            case MotionEvent.ACTION_UP:
                delayHideAll();
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 当前点击次数
     */
    private int clickNum = 1;


    /**
     * Chains to the three-argument constructor with -1 as defStyleAttr.
     */
    public VideoView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * Chains with null attributes, which ends in the same three-argument constructor.
     */
    public VideoView(Context context) {
        this(context, null);
    }

    /**
     * Requires the context to be an Activity and the view to already have layout params, that is,
     * to be attached to a parent. Setting isFullScreen makes the title bar show from then on.
     */
    public void setFullScreen() {
        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        setLayoutParams(params);
        WindowManager.LayoutParams attrs = ((Activity) context).getWindow().getAttributes();
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        ((Activity) context).getWindow().setAttributes(attrs);
        ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        isFullScreen = true;
    }

    /**
     * Restores a 200 dp tall strip, clears the full-screen window flags, and lets the title bar
     * follow isShowTitleView again.
     */
    public void setSmallScreen() {
        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        params.height = MeasureUtil.dip2px(context, 200);
        setLayoutParams(params);
        WindowManager.LayoutParams attrs = ((Activity) context).getWindow().getAttributes();
        attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ((Activity) context).getWindow().setAttributes(attrs);
        ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        isFullScreen = false;
    }

    /**
     * The context is stored before init because inflation and the Activity casts elsewhere use it.
     */
    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * Removing the pending callback first keeps a single hide scheduled, so each call moves the
     * deadline to three seconds after the latest call.
     */
    public void delayHideAll() {
        myHandler.removeCallbacks(runCall);
        myHandler.postDelayed(runCall, 3000);
    }

    /**
     * Also hides the lock button, so a locked view shows nothing until the next touch-down.
     */
    public void hideAll() {
        player_lock_screen.setVisibility(View.GONE);
        layout_bottom.setVisibility(View.GONE);
        hideTitleView();
    }

    /**
     * The title bar follows the same rule as setTitleViewVisible: shown in full screen, otherwise
     * it follows isShowTitleView.
     */
    private void showAll() {
        player_lock_screen.setVisibility(View.VISIBLE);
        layout_bottom.setVisibility(View.VISIBLE);
        if (isFullScreen) {
            showTitleView();
        } else if (!isShowTitleView) {
            hideTitleView();
        } else {
            showTitleView();
        }
    }

    /**
     * Unlike the methods below, this does not check vodPlayer for null before calling it.
     */
    public void release() {
        vodPlayer.release();
    }

    public void stop() {
        if (vodPlayer != null) {
            vodPlayer.stop();
        }
    }

    /**
     * Only swaps the icon and calls the player; the caller in onClick keeps isPlaying in step.
     */
    public void resume() {
        if (vodPlayer != null) {
            vodPlayer.resume();
            player_pause.setImageResource(R.drawable.ic_video_pause);
        }
    }

    public void pause() {
        if (vodPlayer != null) {
            vodPlayer.pause();
            player_pause.setImageResource(R.drawable.ic_video_play);
        }
    }

    public void showVideoView() {
        setVisibility(VISIBLE);
    }


    /**
     * Resolution is asynchronous: the result comes back through onVodObject, which starts
     * playback, or through onVodErr. The password is set to empty.
     */
    public void setSdk(String id) {
        this.liveId = id;
        this.pwd = "";
        site.getVodObject(getParams());
    }

    /**
     * Same as the one-argument form, but with the given recording password placed into the
     * InitParam.
     */
    public void setSdk(String id, String pwd) {
        this.liveId = id;
        this.pwd = pwd;
        site.getVodObject(getParams());
    }


    /**
     * Binds to whatever vodPlayer is current, so play(String) calls this again after creating a
     * new player.
     */
    public void setDocView(GSDocViewGx docView) {
        vodPlayer.setGSDocViewGx(docView);
    }

    public void setVideoView(MoveGSVideoView videoView) {
        vodPlayer.setGSVideoView(videoView);
    }

    private void initView(View view) {
        ButterKnife.bind(this, view);
    }

    /**
     * Reads the liveId and pwd fields, so setSdk must assign them before calling this.
     */
    private InitParam getParams() {
        InitParam param = new InitParam();
        param.setServiceType(ServiceType.TRAINING);
        param.setDomain("training.example");
        param.setNickName("gmat");
        // 直播编号
        param.setLiveId(liveId);
        //点播密码
        param.setVodPwd(pwd);
        return param;
    }

    /**
     * The lock button stays visible with the locked icon while the bars are hidden.
     * dispatchTouchEvent then reveals only this button.
     */
    public void lock() {
        player_lock_screen.setVisibility(View.VISIBLE);
        player_lock_screen.setImageResource(R.drawable.video_locked);
        hideTitleView();
        layout_bottom.setVisibility(View.GONE);
        isLock = true;
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.player_lock_screen, R.id.video_back, R.id.video_full_screen, R.id.close_btn, R.id.tv_beisu, R.id.player_pause})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_btn:
                // Only the video surface is toggled; the document view and the controls stay as
                // they are.
                if (isShowVideo) {
                    gsVideoView.setVisibility(GONE);
                    close_btn.setText("打开视频");
                    isShowVideo = false;
                } else {
                    gsVideoView.setVisibility(VISIBLE);
                    close_btn.setText("关闭视频");
                    isShowVideo = true;
                }
                break;
            case R.id.player_lock_screen:
                // A tap toggles the lock either way, then restarts the hide timer so the button
                // fades after three seconds.
                if (isLock) {
                    unLock();
                } else {
                    lock();
                }
                delayHideAll();
                break;
            case R.id.player_pause:
                if (isPlaying) {
                    pause();
                    isPlaying = false;
                } else {
                    resume();
                    isPlaying = true;
                }

                break;
            case R.id.tv_beisu:
                //按点击次数循环切换倍速
                int index = clickNum % 4;
                switch (index) {
                    case 0:
                        vodPlayer.setSpeed(PlaySpeed.SPEED_NORMAL, null);
                        break;
                    case 1:
                        vodPlayer.setSpeed(PlaySpeed.SPEED_125, null);
                        break;
                    case 2:
                        vodPlayer.setSpeed(PlaySpeed.SPEED_150, null);
                        break;
                    case 3:
                        vodPlayer.setSpeed(PlaySpeed.SPEED_200, null);
                        break;
                }
                tv_beisu.setText(beisu.get(index));
                clickNum += 1;
                break;
            case R.id.video_back:
                // In full screen, back rotates the screen back; only in the small layout does it
                // close the Activity.
                if (isFullScreen) {
                    MeasureUtil.toggleScreenOrientation(((Activity) context));
                } else {
                    ((Activity) context).finish();
                }
                break;

            case R.id.video_full_screen:
                MeasureUtil.toggleScreenOrientation(((Activity) context));
                break;
        }
    }

    /**
     * Shows the bars again and restores the title bar from the stored preference, then schedules
     * the usual hide.
     */
    public void unLock() {
        player_lock_screen.setVisibility(View.VISIBLE);
        player_lock_screen.setImageResource(R.drawable.video_unlock);
        layout_bottom.setVisibility(View.VISIBLE);
        setTitleViewVisible(isShowTitleView);
        isLock = false;
        delayHideAll();
    }

    /**
     * Inflate, attach and bind come first, because initVideo needs the bound views and the player;
     * initData only fills the labels.
     */
    private void init() {
        View videoView = LayoutInflater.from(context).inflate(R.layout.layout_video_play_view, null, false);
        addView(videoView);
        initView(videoView);
        initVideo();
        initData();
    }

    public void setTitle(String title) {
        this.video_title.setText(title);
    }

    public void setOnVideoCatching(OnVideoCatching onVideoCatching) {
        this.onVideoCatching = onVideoCatching;
    }

    /**
     * Returns the seek bar position, in milliseconds once MSG_ON_INIT has set the maximum.
     */
    public int getProgress() {
        return player_seek_bar.getProgress();
    }

    @Override
    public void onInit(int layout, boolean isPause, int duration, List<DocInfo> listDoc) {
        // Resetting near the end keeps a nearly finished recording from being resumed in its last
        // second.
        if (lastPostion >= duration - 1000) {
            lastPostion = 0;
        }
        Message msg = new Message();
        msg.what = MSG.MSG_ON_INIT;
        // The document list is attached, but the MSG_ON_INIT branch reads only the duration from
        // the Bundle.
        msg.obj = listDoc;
        Bundle b = new Bundle();
        b.putInt(DURATION, duration);
        msg.setData(b);
        myHandler.sendMessage(msg);
    }

    //上一次播放点
    @Override
    public void onPlayPause() {
        // Stores the seek bar position as a string, keyed by the account uid and the current
        // liveId, through RecordVideoUtil.
        RecordVideoData recordVideoData = new RecordVideoData();
        recordVideoData.setUid(Account.getUid() + "");
        recordVideoData.setVideoId(liveId);
        recordVideoData.setLastPosition(player_seek_bar.getProgress() + "");
        RecordVideoUtil.Companion.getManager().insertRecordVideoPlayProgress(recordVideoData);
    }

    @Override
    public void onPlayResume() {

    }

    @Override
    public void onPlayStop() {

    }

    @Override
    public void onLayoutSet(int layout, int showType) {

    }

    @Override
    public void onPosition(int time) {
        // Keeps the time for the end-of-recording check in onInit, then forwards it for the seek
        // bar update.
        lastPostion = time;
        myHandler.sendMessage(myHandler.obtainMessage(MSG.MSG_ON_POSITION, (Object) time));
    }

    @Override
    public void onVideoSize(int arg0, int arg1, int arg2) {

    }

    @Override
    public void onPageSize(int arg0, int arg1, int arg2) {

    }

    @Override
    public void onSeek(int time) {
        // Forwarded like onPosition; the MSG_ON_SEEK branch moves the seek bar and label to the
        // new position.
        myHandler.sendMessage(myHandler.obtainMessage(MSG.MSG_ON_SEEK, (Object) time));
    }

    @Override
    public void onAudioLevel(int level) {

    }

    @Override
    public void onRecordInfo(long st, long et, long duration) {

    }

    @Override
    public void onError(int errCode) {
        // Boxed as Object so obtainMessage takes it as msg.obj, not as an int argument.
        myHandler
                .sendMessage(myHandler.obtainMessage(MSG.MSG_ON_ERROR, (Object) errCode));
    }

    @Override
    public void onVideoStart() {

    }

    @Override
    public void onCaching(boolean start) {
        // Carries the buffering flag in msg.obj to the MSG_ON_CATCH branch, which passes it to
        // onVideoCatching if one is set.
        Message msg = myHandler.obtainMessage();
        msg.obj = start;
        msg.what = MSG.MSG_ON_CATCH;
        myHandler.sendMessage(msg);
    }

    @Override
    public void onChat(List<ChatMsg> arg0) {
    }

    @Override
    public void onChatCensor(String arg0, String arg1) {

    }

    @Override
    public void onBroadCastMsg(List<BroadCastMsg> arg0) {

    }

    @Override
    public void onDocInfo(List<DocInfo> listDoc) {

    }


}
