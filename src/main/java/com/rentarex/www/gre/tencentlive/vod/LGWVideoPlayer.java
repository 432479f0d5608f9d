/*
 * Extends the GSY standard player with a tappable playback-speed label, a menu icon for
 * alternative URLs, a Referer header added in the three-argument setUp, and a one-second play
 * timer that reports a play log through HttpUtils on every sixtieth second. updateStartImage
 * drives the timer: the playing state calls start, pause and error call pause, and completion
 * calls stop. The speed state, timer subscription, elapsed seconds, URL list, menu listener and
 * log id live in instance fields. startWindowFullscreen copies them into the new fullscreen
 * player, and resolveNormalVideoShow copies them back before the library restores the normal view.
 */
package com.rentarex.www.gre.tencentlive.vod;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.ixtevia.practice.network.LogUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class LGWVideoPlayer extends StandardGSYVideoPlayer {

    private TextView tvSpeed;
    private ImageView ivPlayMeun;
    /**
     * Playback rates the speed label steps through; speedIndex points into this list and starts at
     * 1.0x.
     */
    private List<Float> speeds = Arrays.asList(1.0f, 1.2f, 1.5f, 2.0f);
    private int speedIndex = 0;
    /**
     * Direction of the next speed step: true moves up the list, false moves down, and getSpeed
     * flips it at either end.
     */
    boolean isAddSpeed = true;

    public LGWVideoPlayer(Context context) {
        super(context);
    }

    public LGWVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public LGWVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Identifier sent by uploadPlayLog; while it is null or empty, no log is sent.
     */
    private String playLogId;

    public void setPlayLogId(String playLogId) {
        this.playLogId = playLogId;
    }

    public String getPlayLogId() {
        return playLogId;
    }

    private String[] urlList;
    private OnClickListener playMenuListener;

    /**
     * The menu icon is only ever made visible here, and only for more than one URL; a later call
     * with fewer URLs leaves its visibility as it was.
     */
    public void setUrlList(String[] urlList, OnClickListener onClickListener) {
        this.urlList = urlList;
        this.playMenuListener = onClickListener;
        if (ivPlayMeun != null && urlList != null && urlList.length > 1) {
            ivPlayMeun.setVisibility(VISIBLE);
        }
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        tvSpeed = findViewById(R.id.tv_text_speed);
        ivPlayMeun = findViewById(R.id.ivPlayMenu);
        // answerTime becomes Integer.MAX_VALUE and serves as the emission count of the timer in
        // start, so in practice the timer runs until it is disposed.
        answerTime = Math.abs(Integer.MAX_VALUE);
        addClickEvent();
        Debuger.enable();
    }

    /**
     * 播放按钮的显示和现在状态
     */
    @Override
    protected void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                start();
                imageView.setImageResource(R.drawable.video_click_pause_selector);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                pause();
                imageView.setImageResource(R.drawable.video_click_play_selector);
            } else if (mCurrentState == CURRENT_STATE_PAUSE) {
                pause();
                imageView.setImageResource(R.drawable.video_click_play_selector);
            } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
                stop();
                imageView.setImageResource(R.drawable.video_click_play_selector);
            } else {
                imageView.setImageResource(R.drawable.video_click_play_selector);
            }
        }
    }

    @Override
    protected int getBrightnessLayoutId() {
        return R.layout.tx_video_bright;
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        if (gsyBaseVideoPlayer != null) {
            // The cast requires the player returned by the library to be an LGWVideoPlayer.
            LGWVideoPlayer fullscreenPlayer = (LGWVideoPlayer) gsyBaseVideoPlayer;
            fullscreenPlayer.speedIndex = this.speedIndex;
            fullscreenPlayer.isAddSpeed = this.isAddSpeed;
            fullscreenPlayer.tvSpeed.setText(String.valueOf(speeds.get(speedIndex)) + "x");
            fullscreenPlayer.setSpeed(speeds.get(speedIndex));
            // Sharing the subscription lets the fullscreen player's pause and stop dispose the
            // timer this player started, and its start skips creating a second timer while that
            // one runs.
            fullscreenPlayer.mDDisposable = this.mDDisposable;
            fullscreenPlayer.playRecordTime = this.playRecordTime;
            fullscreenPlayer.setUrlList(this.urlList, playMenuListener);
            fullscreenPlayer.playLogId = playLogId;
        }
        return gsyBaseVideoPlayer;
    }

    @Override
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        if (gsyVideoPlayer != null) {
            LGWVideoPlayer fullscreenPlayer = (LGWVideoPlayer) gsyVideoPlayer;
            this.speedIndex = fullscreenPlayer.speedIndex;
            this.isAddSpeed = fullscreenPlayer.isAddSpeed;
            this.tvSpeed.setText(fullscreenPlayer.tvSpeed.getText());
            this.mDDisposable = fullscreenPlayer.mDDisposable;
            this.playRecordTime = fullscreenPlayer.playRecordTime;
            this.setUrlList(fullscreenPlayer.urlList, fullscreenPlayer.playMenuListener);
            this.playLogId = fullscreenPlayer.playLogId;
        }
        // State is copied back before super runs, so the restored normal view shows the fullscreen
        // player's speed label and timer.
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
    }

    @Override
    public int getLayoutId() {
        return R.layout.tx_video_palyer_controller_new;
   }

    /**
     * Bounces through speeds rather than wrapping, using the passed index as the current position.
     * For example, starting at index 0 going up, successive taps give 1.2x, 1.5x, 2.0x (the
     * direction turns at index 3), then 1.5x, 1.2x, 1.0x (the direction turns at index 0).
     */
    private float getSpeed(int speedIndex) {
        if (isAddSpeed) {
            this.speedIndex = speedIndex + 1;
            // Turning at size - 1 and at 0 keeps the index inside the list.
            if (this.speedIndex >= (speeds.size() - 1)) {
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
                float speed = getSpeed(speedIndex);
                setSpeed(speed);
                tvSpeed.setText(speed + "x");
            }
        });
        ivPlayMeun.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playMenuListener != null) {
                    playMenuListener.onClick(v);
                }
            }
        });
    }

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        Map<String, String> header = new HashMap<>();
        // Every stream set up through this overload carries a fixed Referer header, and the cache
        // path is passed as null.
        header.put("Referer", "https://live.vendor.example/");
        return super.setUp(url, cacheWithPlay, null, header, title);
    }

    public void start() {
        // A paused timer is disposed but stays non-null, so isDisposed is what lets start resume
        // it; stop nulls it instead.
        if (mDDisposable == null || mDDisposable.isDisposed()) {
            LogUtil.logI("上传播放日志", "开始计时");
            // intervalRange emits playRecordTime, playRecordTime + 1, and so on, one value per
            // second with no initial delay. After a pause at 75, the next start emits 75 again and
            // then 76. Ticks run on the io scheduler and are delivered on the main thread.
            Observable.intervalRange(playRecordTime, answerTime, 0, 1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            mDDisposable = d;
                            Log.d("HGG", "onSubscribe");
                        }

                        @Override
                        public void onNext(Long aLong) {
                            // Storing each tick is what lets a later start continue from the same
                            // second.
                            playRecordTime = aLong;
                            Date date = new Date((answerTime - playRecordTime) * 1000L);
                            sdf.format(date);
                            Log.d("HGG", "onNext:" + aLong);
                            uploadPlayLog();
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.d("HGG", "onError");
                        }

                        @Override
                        public void onComplete() {
                            Log.d("HGG", "onComplete");
                        }
                    });
        }
    }

    public void pause() {
        if (mDDisposable != null) {
            mDDisposable.dispose();
        }
    }

    public void stop() {
        if (mDDisposable != null) {
            // The count is reset only when a timer exists; with no subscription, stop leaves
            // playRecordTime untouched.
            playRecordTime = 0;
            mDDisposable.dispose();
            mDDisposable = null;
        }
    }

    private long playRecordTime;
    private long answerTime;
    private Disposable mDDisposable;
    public static final SimpleDateFormat sdf = new SimpleDateFormat("mm:ss", Locale.SIMPLIFIED_CHINESE);

    /**
     * 上传播放日志
     */
    private void uploadPlayLog() {
        LogUtil.logI("上传播放日志", playRecordTime + "==");
        // This runs once per tick, so uploads fall at 0, 60, 120 and so on; the first comes as
        // soon as a timer starts from zero.
        if (playRecordTime % 60 == 0) {
            if (TextUtils.isEmpty(playLogId)) {
                return;
            }
            LogUtil.logI("上传播放日志playLogId", playLogId);
            // The upload result is only logged; a failure is not retried, and the next attempt
            // comes at the next multiple of 60.
            HttpUtils.getRestApi().uploadVideoPlayLog(playLogId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Void>() {
                        @Override
                        public void accept(Void aVoid) throws Exception {
                            LogUtil.logI("上传播放日志playLogId", "上传成功");
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            LogUtil.logI("上传播放日志playLogId", "上传失败");
                        }
                    });
        }
    }
}
