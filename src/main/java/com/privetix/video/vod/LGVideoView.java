/*
 * A playlist video player view built on the GSY normal player. It adds a seek preview with frame
 * thumbnails, a tap-to-cycle playback speed button, time-stamped chat messages sent to a listener,
 * automatic advance through a list of sources and a one-second timer that uploads a play log every
 * 60 ticks. setInitData starts the chain: getRealPath resolves an entry, either directly or
 * through LGWHttp, and startPlay hands it to the player. When entering or leaving fullscreen a
 * second instance is created, so most of this state is copied there and back again.
 */
package com.privetix.video.vod;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.privetix.video.R;
import com.privetix.video.api.BaseObserver;
import com.privetix.video.api.LGWHttp;
import com.privetix.video.api.VideoBaseResult;
import com.privetix.video.bean.VideoChatData;
import com.privetix.video.bean.VideoFrameData;
import com.privetix.video.bean.VideoPathData;
import com.rentarex.www.gre.util.JsonUtil;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.NormalGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import moe.codeest.enviews.ENDownloadView;

public class LGVideoView extends NormalGSYVideoPlayer {
    private final String TAG="LGWVideoView";
    private ImageView mPreView;
    private ProgressBar mPreViewBar;
    private TextView mPreViewTvTotalTime, mPreViewTvCurrentTime;
    private TextView tvSpeed;
    /**
     * Speed steps in order; getSpeed moves an index back and forth over exactly these four
     * positions.
     */
    private List<Float> speeds = Arrays.asList(1.0f, 1.2f, 1.5f, 2.0f);
    private boolean mOpenPreView = true;
    private boolean mIsFromUser;
    private LinearLayout mPreviewLayout;
    /**
     * Seek position recorded during a drag, or -2 when there is none; onStopTrackingTouch applies
     * it only when it is zero or more.
     */
    private int mPreProgress = -2;
    /**
     * Index into mSdkList of the entry now playing; it is advanced by playNext and compared
     * against the list size by the completion and UI overrides.
     */
    protected int mPlayPosition;
    /**
     * Each entry is either a full address starting with "http", which is played as is, or a key
     * resolved by LGWHttp.getLiveRecordPath.
     */
    protected List<String> mSdkList = new ArrayList<>();
    private int uid;
    /**
     * When false, startPlay(VideoPathData) only sets up the source, and the caller starts it later
     * through startPlay().
     */
    private boolean isAutoStartPlay = true;
    private boolean isShowVideoTitle = true;
    private TextView tvAutoPlayNextTip;
    private VideoPathData mVideoData;
    private int speedIndex = 0;
    /**
     * Direction of the speed cycle: true while stepping up the list and false while stepping down.
     */
    boolean isAddSpeed = true;
    /**
     * Handle of the running play-log timer; pauseTime disposes it but keeps the reference, while
     * stopTime also clears it.
     */
    private Disposable mDDisposable;
    /**
     * Holds the last tick emitted, so a restarted timer continues counting from this value.
     */
    private long playRecordTime;//上传播放日志的播放时长
    private long answerTime;//计时上限（秒）
    private String playLogId;//播放日志id
    public static final SimpleDateFormat sdf = new SimpleDateFormat("mm:ss", Locale.SIMPLIFIED_CHINESE);//格式化剩余时长

    private List<VideoFrameData.ImageBean> frameImageArr;//预览图列表

    private LGPlayListener mLgwPlayChatListener;

    /**
     * 弹幕数据
     */
    private List<VideoChatData> videoChatData;

    public LGVideoView(Context context) {
        super(context);
    }

    public LGVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置playLogId
     */
    public void setPlayLogId(String playLogId) {
        this.playLogId = playLogId;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mPreviewLayout = findViewById(R.id.video_progress);
        mPreView = findViewById(R.id.preview_image);
        mPreViewBar = findViewById(R.id.video_duration_progressbar);
        mPreViewTvTotalTime = findViewById(R.id.video_tv_duration);
        mPreViewTvCurrentTime = findViewById(R.id.video_tv_current);
        mPreviewLayout.setVisibility(GONE);
        tvSpeed = findViewById(R.id.tv_text_speed);
        tvAutoPlayNextTip = findViewById(R.id.tvAutoPlayNextTip);
        tvAutoPlayNextTip.setVisibility(GONE);

        // Sets the tick count for the timer to Integer.MAX_VALUE, so in practice it does not run
        // out.
        answerTime = Math.abs(Integer.MAX_VALUE);
        // The speed button listener has to be attached after tvSpeed is looked up above.
        addClickEvent();
        Debuger.enable();
    }

    @Override
    public int getLayoutId() {
        return R.layout.tx_video_palyer_controller_new;
    }

    @Override
    protected int getBrightnessLayoutId() {
        return R.layout.tx_video_bright;
    }

    @Override
    protected int getProgressDialogLayoutId() {
        return R.layout.tx_video_drag_progress;
    }

    /**
     * Converts the seek bar percentage to milliseconds, shows the preview while the user drags,
     * pushes chat messages up to that point, reports progress and toggles the next-video tip.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        super.onProgressChanged(seekBar, progress, fromUser);
        if (fromUser && mOpenPreView) {
            // For example, a 200000 ms video at progress 25 gives 50000 ms.
            int time = getDuration() * progress / 100;
            Log.i("***************** ", progress + "");
            Log.i("***************** ", time + "");
            showPreView(time, getDuration());
            // The drag target is only kept once playback has started; before that the library's
            // own seek handling is left unchanged.
            if (mHadPlay && mOpenPreView) {
                mPreProgress = progress;
            }
        }

        if (videoChatData != null) {
            List<VideoChatData> messages = new ArrayList<>();
            for (VideoChatData videoChatData : videoChatData) {
                // Chat times are in seconds and are scaled to milliseconds. At 50000 ms, a message
                // at 50 seconds is included and one at 51 seconds is not.
                if (Long.valueOf(videoChatData.getTimes()) * 1000 <= getDuration() * progress / 100) {
                    messages.add(videoChatData);
                }
            }

            if (mLgwPlayChatListener != null) {
                mLgwPlayChatListener.onPlayChatMessage(messages);
            }
        }

        if (mLgwPlayChatListener != null) {
            mLgwPlayChatListener.onProgress(getDuration() * progress / 100);
        }

        // The tip shows in the last three percent: progress 97 leaves 3 and shows it, while 96
        // leaves 4 and hides it.
        int remainingPercentage = 100 - progress;
        if (remainingPercentage <= 3) {
            setIsShowPlayNextVideoTip(true);
        } else {
            setIsShowPlayNextVideoTip(false);
        }
    }

    /**
     * Resets the stored drag target to -2 so that an old value is never applied to a new drag.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        super.onStartTrackingTouch(seekBar);
        if (mOpenPreView) {
            mIsFromUser = true;
            mPreviewLayout.setVisibility(VISIBLE);
            if (frameImageArr == null || frameImageArr.size() == 0) {
                mPreView.setVisibility(GONE);
            }
            mPreProgress = -2;
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (mOpenPreView) {
            // The recorded position is written back to the bar before super runs, so the library
            // seeks to the last previewed point.
            if (mPreProgress >= 0) {
                seekBar.setProgress(mPreProgress);
            }
            super.onStopTrackingTouch(seekBar);
            mIsFromUser = false;
            mPreviewLayout.setVisibility(GONE);
        } else {
            super.onStopTrackingTouch(seekBar);
        }
    }

    /**
     * While the user drags, playback progress updates are ignored so they cannot move the thumb
     * away from the finger.
     */
    @Override
    protected void setTextAndProgress(int secProgress) {
        if (mIsFromUser) {
            return;
        }
        super.setTextAndProgress(secProgress);
    }

    /**
     * Gesture seeking on the video surface uses the same preview panel instead of the library's
     * progress dialog.
     */
    @Override
    protected void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration) {
        mPreviewLayout.setVisibility(VISIBLE);
        showPreView(seekTimePosition, totalTimeDuration);
    }

    @Override
    protected void dismissProgressDialog() {
        mPreviewLayout.setVisibility(GONE);
    }

    /**
     * Copies the playlist, its position and the listener when the library clones player
     * parameters, so the other instance can carry on through the same list.
     */
    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        LGVideoView fromPlayer = (LGVideoView) from;
        LGVideoView toPlayer = (LGVideoView) to;
        toPlayer.mPlayPosition = fromPlayer.mPlayPosition;
        toPlayer.mSdkList = fromPlayer.mSdkList;
        toPlayer.mLgwPlayChatListener = fromPlayer.mLgwPlayChatListener;
    }

    /**
     * The fullscreen player is a separate instance; speed, title, timer state, the play log id,
     * preview settings and frames are copied to it so playback looks continuous.
     */
    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        LGVideoView videoPlayer = (LGVideoView) super.startWindowFullscreen(context, actionBar, statusBar);
        if (videoPlayer != null) {
            videoPlayer.mVideoData = mVideoData;
            if (mVideoData != null && !TextUtils.isEmpty(mVideoData.getName()) && mTitleTextView != null) {
                videoPlayer.mTitleTextView.setText(mVideoData.getName());
            }
            videoPlayer.speedIndex = speedIndex;
            videoPlayer.isAddSpeed = isAddSpeed;
            videoPlayer.tvSpeed.setText(String.valueOf(speeds.get(speedIndex)) + "x");
            videoPlayer.setSpeed(speeds.get(speedIndex));
            // The disposable is shared rather than restarted, so pausing in fullscreen stops the
            // same timer; its observer keeps writing the count to the instance that started it.
            videoPlayer.mDDisposable = mDDisposable;
            videoPlayer.playRecordTime = playRecordTime;
            videoPlayer.answerTime = answerTime;
            videoPlayer.playLogId = playLogId;
            videoPlayer.mOpenPreView=mOpenPreView;
            videoPlayer.mLgwPlayChatListener = mLgwPlayChatListener;
            videoPlayer.frameImageArr = frameImageArr;
        }
        return videoPlayer;
    }

    /**
     * Mirrors startWindowFullscreen when leaving fullscreen, copying the state changed there back
     * into this instance.
     */
    @Override
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer
            gsyVideoPlayer) {
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
        if (gsyVideoPlayer != null) {
            LGVideoView videoPlayer = (LGVideoView) gsyVideoPlayer;
            mVideoData = videoPlayer.mVideoData;
            speedIndex = videoPlayer.speedIndex;
            isAddSpeed = videoPlayer.isAddSpeed;
            tvSpeed.setText(videoPlayer.tvSpeed.getText());
            mDDisposable = videoPlayer.mDDisposable;
            playRecordTime = videoPlayer.playRecordTime;
            answerTime = videoPlayer.answerTime;
            playLogId = videoPlayer.playLogId;
            mOpenPreView=videoPlayer.mOpenPreView;
            frameImageArr = videoPlayer.frameImageArr;
            mLgwPlayChatListener = videoPlayer.mLgwPlayChatListener;
            if (mVideoData != null && !TextUtils.isEmpty(mVideoData.getName()) && mTitleTextView != null) {
                mTitleTextView.setText(mVideoData.getName());
            }
        }
    }

    /**
     * While the position is inside the list, the library's completion handling is skipped after
     * the network listener is released and the timer is paused.
     */
    @Override
    public void onCompletion() {
        releaseNetWorkState();
        pauseTime();
        if (mPlayPosition < mSdkList.size()) {
            return;
        }
        super.onCompletion();
    }

    /**
     * 准备中
     */
    @Override
    protected void prepareVideo() {
        super.prepareVideo();
        // Between playlist entries the loading indicator is shown instead of the start button; the
        // timer is then started or left running if it already is.
        if (mHadPlay && mPlayPosition < mSdkList.size()) {
            setViewShowState(mLoadingProgressBar, VISIBLE);
            if (mLoadingProgressBar instanceof ENDownloadView) {
                ((ENDownloadView) mLoadingProgressBar).start();
            }
        }
        startTime();
    }

    /**
     * 准备完成
     */
    @Override
    public void onPrepared() {
        super.onPrepared();
    }

    public boolean isOpenPreView() {
        return mOpenPreView;
    }

    public void setOpenPreView(boolean openPreView) {
        mOpenPreView = openPreView;
    }

    /**
     * 显示预览图和进度
     */
    private void showPreView(int time, int totalTime) {
        // Fills the preview bar and labels in milliseconds, then chooses a thumbnail by whole
        // seconds.
        String currentTime = CommonUtil.stringForTime(time);
        String totalTimeStr = CommonUtil.stringForTime(totalTime);
        mPreViewBar.setMax(totalTime);
        mPreViewBar.setProgress(time);
        mPreViewTvCurrentTime.setText(currentTime);
        mPreViewTvTotalTime.setText("/" + totalTimeStr);
        Log.d(TAG, "当前时间："+time);
        if (frameImageArr != null && frameImageArr.size() > 0) {
            if (mPreView.getVisibility() == View.GONE) {
                mPreView.setVisibility(View.VISIBLE);
            }
            // For example, 65400 ms becomes 65 seconds; with frames at 0, 60 and 120 in that
            // order, the first frame not earlier than 65, the one at 120, is chosen.
            time = time / 1000;
            for (VideoFrameData.ImageBean image : frameImageArr) {
                if (time <= image.getTime()) {
                    Log.d(TAG, "当前时间显示："+image.getTime());
                    Log.d(TAG, "当前时间图片："+image.getUrl());
                    //替换图片
                    loadPreviewImage(image.getUrl(), mPreView);
                    break;
                }
            }
        } else {
            mPreView.setVisibility(View.GONE);
        }
    }

    /**
     * 加载预览图
     */
    private void loadPreviewImage(String url, ImageView preView) {
    }

    /**
     * 速度转换调整[1.0,1.2,1.5,2.0]
     */
    private float getSpeed(int speedIndex) {
        // Moves the index one step and reverses at the ends, giving 1.0, 1.2, 1.5, 2.0, 1.5, 1.2,
        // 1.0, 1.2 and so on. It also updates the label and returns the new speed.
        if (isAddSpeed) {
            this.speedIndex = speedIndex + 1;
            if (this.speedIndex >= speeds.size() - 1) {
                isAddSpeed = false;
            }
        } else {
            this.speedIndex = speedIndex - 1;
            if (this.speedIndex <= 0) {
                isAddSpeed = true;
            }
        }

        tvSpeed.setText(String.valueOf(speeds.get(this.speedIndex)) + "x");
        return speeds.get(this.speedIndex);
    }

    private void addClickEvent() {
        tvSpeed.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // getSpeed changes the speedIndex field as a side effect, so each tap moves
                // exactly one step.
                float speed = getSpeed(speedIndex);
                setSpeed(speed);
                tvSpeed.setText(speed + "x");
            }
        });
    }

    /**
     * When an entry finishes by itself, the next one is played if there is one; only the last
     * entry reaches the library's completion state.
     */
    @Override
    public void onAutoCompletion() {
        pauseTime();
        if (mPlayPosition < mSdkList.size() - 1) {
            playNext();
        } else {
            super.onAutoCompletion();
        }
    }

    /**
     * 播放下一集视频
     */
    public void playNext() {
        // Does nothing on the last entry, so the position never runs past the end of the list.
        if (mPlayPosition < mSdkList.size() - 1) {
            mPlayPosition++;
            final String url = mSdkList.get(mPlayPosition);
            // Reset to 0 before the new source is set up.
            mSaveChangeViewTIme = 0;
            getRealPath(url, uid);
        }
    }

    /**
     * Hides the next-video tip first, then resolves the entry into a VideoPathData and plays it
     * through startPlay.
     */
    private void getRealPath(String vid, int uid) {
        setIsShowPlayNextVideoTip(false);
        // Direct addresses skip the network lookup and get a fresh VideoPathData holding only the
        // address.
        if (vid.startsWith("http")) {
            VideoPathData videoPathData = new VideoPathData();
            playLogId = videoPathData.getPlayLogId();
            videoPathData.setVideo(vid);
            if (!TextUtils.isEmpty(videoPathData.getName()) && mTitleTextView != null) {
                mTitleTextView.setText(videoPathData.getName());
            }
            startPlay(videoPathData);
            return;
        }
        // Lookup results are observed on the main thread because onSuccess updates the title view
        // and sets up the player.
        LGWHttp.getLiveRecordPath(vid, uid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<VideoBaseResult<VideoPathData>>() {

                    @Override
                    protected void onSuccess(VideoBaseResult<VideoPathData> t) {
                        VideoPathData videoPathData = t.getData();
                        playLogId = videoPathData.getPlayLogId();
                        if (!TextUtils.isEmpty(videoPathData.getName()) && mTitleTextView != null) {
                            mTitleTextView.setText(videoPathData.getName());
                        }
                        startPlay(videoPathData);
                    }
                });
    }

    @Override
    public void onVideoPause() {
        super.onVideoPause();
        pauseTime();
    }

    /**
     * Entry point for a playlist: position must be a valid index of a non-empty list, or the get
     * call throws.
     */
    public void setInitData(List<String> list, int position, int uid) {
        mSdkList = list;
        mPlayPosition = position;
        this.uid = uid;
        getRealPath(mSdkList.get(position), uid);
    }

    /**
     * Sets up the resolved source with caching on and a Referer header, optionally starts it, and
     * then parses the chat list.
     */
    private void startPlay(VideoPathData videoPathData) {
        this.mVideoData = videoPathData;
        Map<String, String> header = new HashMap<>();
        header.put("Referer", "https://stream.example/");
        Log.d(TAG, "播放路径:"+videoPathData.getVideo());
        this.setUp(mVideoData.getVideo(), true, null, header, mVideoData.getName());
        // When auto start is off, playback waits for a later startPlay() call.
        if (isAutoStartPlay) {
            startPlayLogic();
        }

        //弹幕数据
        if (!TextUtils.isEmpty(videoPathData.getChat())) {
            // An empty chat string leaves videoChatData null, which turns off chat handling in
            // onProgressChanged.
            videoChatData = JsonUtil.jsonToList(videoPathData.getChat(), VideoChatData.class);
        } else {
            videoChatData = null;
        }
    }

    /**
     * Does nothing until some source has been resolved and stored in mVideoData.
     */
    public void startPlay() {
        if (mVideoData == null) {
            return;
        }
        startPlayLogic();
    }


    public void setmLgwPlayChatListener(LGPlayListener lgwPlayChatListener) {
        this.mLgwPlayChatListener = lgwPlayChatListener;
    }

    public void setIsShowPlayNextVideoTip(boolean isShowTip) {
        if (tvAutoPlayNextTip != null) {
            Log.d(TAG, "setIsShowPlayNextVideoTip");
            tvAutoPlayNextTip.setVisibility(isShowTip ? VISIBLE : INVISIBLE);
        }
    }

    /**
     * 上传开始计时以及上传播放日志
     */
    public void startTime() {
        // Returns early if a timer is already live, so repeated prepare or resume calls never run
        // two timers at once.
        if (mDDisposable != null && !mDDisposable.isDisposed()) {
            return;
        }
        Log.d("上传播放日志", "开始计时");
        // Emits the count playRecordTime, playRecordTime + 1 and so on, answerTime values in all,
        // the first at once and then one per second; a restart begins with the value last stored.
        Observable.intervalRange(playRecordTime, answerTime, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mDDisposable = disposable;
                        Log.d("HGG", "onSubscribe");
                    }

                    @Override
                    public void onNext(Long integer) {
                        playRecordTime = integer;
                        Log.d("HGG", "onNext:" + integer);
                        // Every tick calls the upload check, which lets only multiples of 60
                        // through.
                        uploadPlayLog();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.d("HGG", "onError");
                    }

                    @Override
                    public void onComplete() {
                        Log.d("HGG", "onComplete");
                    }
                });

    }

    /**
     * 暂停计时
     */
    public void pauseTime() {
        // Stops the ticks but keeps playRecordTime and the reference, so startTime can continue
        // from the same count.
        if (mDDisposable != null) {
            mDDisposable.dispose();
        }
    }

    /**
     * 停止计时并清零播放时长
     */
    public void stopTime() {
        // Clears the count and the reference only when a timer was ever created, so the next
        // startTime counts from 0.
        if (mDDisposable != null) {
            //播放时长清零
            playRecordTime = 0;
            mDDisposable.dispose();
            mDDisposable = null;
        }
    }

    /**
     * Resuming restarts the one-second timer that onVideoPause stopped.
     */
    @Override
    public void onVideoResume() {
        super.onVideoResume();
        startTime();
    }


    /**
     * A playback error resets the play time as well as stopping the timer.
     */
    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
        stopTime();
    }

    /**
     * 上传播放日志，需每1分钟上传一次
     */
    private void uploadPlayLog() {
        // Uploads at counts 0, 60, 120 and so on; the other counts, and a missing log id, return
        // without a request.
        if (playRecordTime % 60 != 0) {
            return;
        }
        if (TextUtils.isEmpty(playLogId)) {
            return;
        }
        Log.d("上传播放日志playLogId", playLogId);
        // Success and failure are both ignored, so a failed upload does not interrupt playback or
        // the timer.
        LGWHttp.uploadVideoPlayLog(playLogId)
                .subscribe(new Consumer<Void>() {
                    @Override
                    public void accept(Void aVoid) throws Exception {
                        // 上传成功不做处理
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // 上传失败不做处理
                    }
                });
    }

    public void setAutoStartPlay(boolean startPlay) {
        isAutoStartPlay = startPlay;
    }

    /**
     * Keeps the loading look between playlist entries by hiding the start button, the controls and
     * the thumbnail that the library shows in its normal state.
     */
    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        if (mHadPlay && mPlayPosition < mSdkList.size()) {
            setViewShowState(mThumbImageViewLayout, GONE);
            setViewShowState(mTopContainer, INVISIBLE);
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, GONE);
            setViewShowState(mLoadingProgressBar, VISIBLE);
            setViewShowState(mBottomProgressBar, INVISIBLE);
            setViewShowState(mLockScreen, GONE);
            if (mLoadingProgressBar instanceof ENDownloadView) {
                ((ENDownloadView) mLoadingProgressBar).start();
            }
        }
    }

    /**
     * This and the following UI overrides hide the title bar again after the library shows it, as
     * long as showVideoTitle(false) was called.
     */
    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        if(!isShowVideoTitle){
            setViewShowState(mTopContainer, INVISIBLE);
        }
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        if(!isShowVideoTitle){
            setViewShowState(mTopContainer, INVISIBLE);
        }
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        if(!isShowVideoTitle){
            setViewShowState(mTopContainer, INVISIBLE);
        }
    }

    @Override
    protected void onClickUiToggle(MotionEvent e) {
        super.onClickUiToggle(e);
        if(!isShowVideoTitle){
            setViewShowState(mTopContainer, INVISIBLE);
        }
    }

    /**
     * Updates the flag that the UI overrides read and applies the title bar visibility right away.
     */
    public void showVideoTitle(boolean show){
        isShowVideoTitle = show;
        setViewShowState(mTopContainer, show ? VISIBLE : INVISIBLE);
    }
}
