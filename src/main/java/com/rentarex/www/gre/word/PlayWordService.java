/*
 * Plays the audio of a list of word ids in the background and mirrors its state in a foreground
 * notification. A bound client passes the ids and a ServiceCallback through
 * PlayServiceBinder.setData. getWordInfo then fetches the word at curPos, stores it in data and
 * hands it to playWord. playWord repeats that word's audio until its times count reaches readTime,
 * then advances curPos and fetches the next word. Buttons in the notification send start intents
 * whose "code" extra onStartCommand turns into toggle, previous, next or close. curPos, data,
 * isPlaying and currentDisposable are shared by the binder methods, the notification handlers and
 * the network callback.
 */
package com.rentarex.www.gre.word;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.word.WordSimpleInfoBean;
import com.rentarex.www.gre.bean.word.data.WordDetailData;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.util.LGWToastUtils;
import com.ixtevia.practice.network.LogUtil;
import com.rentarex.www.gre.util.audio.helper.MediaPlayerHelp;
import com.rentarex.www.gre.util.audio.helper.OnMediaPlayerHelperListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 功能描述：后台服务，要播放的单词，要更新的
 */
public class PlayWordService extends Service {
    private String TAG = PlayWordService.class.getSimpleName();

    public static final String ACTION_PREV = "thinku.com.word.notify.prev";

    public static final String ACTION_NEXT = "thinku.com.word.notify.next";

    public static final String ACTION_PLAY_PAUSE = "thinku.com.wordy.play_state";


    public static final int NOTIFICATION_ID = 0x01;

    /**
     * Shared player helper; onDestroy sets it to null, and playWord then returns at once instead
     * of calling into it.
     */
    private MediaPlayerHelp instance;
    /**
     * 单词还是句子音频
     */
    public boolean isLocalReadSentence;
    /**
     * Created in onCreate and handed to clients in onBind; onStartCommand only reacts to buttons
     * once it exists.
     */
    private PlayServiceBinder playServiceBinder;
    private ServiceCallback serviceCallback;
    /**
     * Subscription of the latest word request, kept so pause, stop and close can cancel a fetch
     * that has not returned yet.
     */
    private Disposable currentDisposable;
    private ArrayList<String> idList;
    /**
     * Index into idList of the word being played; playNext can push it past the end, and
     * getWordInfo treats that as the end of the list.
     */
    private int curPos;

    public static final String ACTION_SERVICE = "thinku.com.word.service.PlayWordService.ServiceReceiver";

    IntentFilter intentFilter;

    public static final String ACTION_CLOSE = "thinku.com.word.notify.close";

    /**
     * Number of rounds each word is played before moving on; with the default of 1, a word's audio
     * plays once.
     */
    public int readTime = 1;
    /**
     * Word currently playing; playWord changes its times and sentence flags as the rounds go on,
     * so this object also records progress within the word.
     */
    private WordSimpleInfoBean data;
    NotificationManager notificationManager;
    /**
     * Chooses the play or pause icon when the notification is rebuilt; it starts true and only
     * case 1 of onStartCommand, resume and stop change it.
     */
    private boolean isPlaying = true;
    /**
     * Id of the last word reported to the callback, so that onStart and onError report once per
     * word rather than once per round.
     */
    private String wordId;


    @Override
    public void onCreate() {
        super.onCreate();
        initReceiver();
        instance = MediaPlayerHelp.getInstance();
        playServiceBinder = new PlayServiceBinder();
    }

    private void initReceiver() {
        intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_SERVICE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent (for example when the system restarts the service) gives -1, which matches
        // no case and only falls through to the default return.
        int code = intent == null ? -1 : intent.getIntExtra("code", -1);
        LogUtil.logI(TAG, "code = " + code + " 是否执行" + (playServiceBinder == null));
        switch (code) {
            case 1:
                if (playServiceBinder != null) {
                    // Both branches notify the callback in the same way; only the stored flag
                    // differs, and the notification is rebuilt afterwards so its icon follows the
                    // new flag.
                    if (isPlaying) {
                        if (serviceCallback != null) {
                            serviceCallback.setPlayStatusWithUser();
                        }
                        isPlaying = false;
                    } else {
                        if (serviceCallback != null) {
                            serviceCallback.setPlayStatusWithUser();
                        }
                        isPlaying = true;
                    }
                    startforeground();
                }


                break;
            case 2:
                if (playServiceBinder != null) {
                    playServiceBinder.playPre();
                    startforeground();
                }

                break;
            case 3:
                if (playServiceBinder != null) {
                    playServiceBinder.playNext();
                    startforeground();
                }

                break;
            case 4:
                if (notificationManager != null) {
                    notificationManager.cancel(NOTIFICATION_ID);
                }
                // Case 4 is the close button: the notification and foreground state go first, then
                // the pending fetch and the audio are stopped, so nothing restarts playback after
                // the close.
                stopForeground(true);
                //取消当前的网络请求
                if (currentDisposable != null) {
                    currentDisposable.dispose();
                }
                //停止当前的播放
                instance.stop();
                //通知回调，通知栏已被关闭
                if (serviceCallback != null) {
                    serviceCallback.onNoticationCancel();
                }

                break;

        }
        return super.onStartCommand(intent, flags, startId);
    }


    @Override
    public IBinder onBind(Intent intent) {
        LogUtil.logI(TAG, "onBind");
        return playServiceBinder;
    }

    /**
     * Rebuilds the whole notification from the current isPlaying value and reposts it under
     * NOTIFICATION_ID, so every call replaces the existing notification instead of adding another.
     */
    private void startforeground() {
        notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Intent notificationIntent = new Intent(this, ReadAloudActivity.class);
        //点击notification跳转的页面
        PendingIntent intent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        Notification notification;
        // From API 26 a channel is required; it is created, has vibration switched off again, and
        // is registered before startForeground posts the notification.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel notificationChannel = createNotificationChannel();
            notificationChannel.enableVibration(false);
            notification = new Notification.Builder(this, notificationChannel.getId())
                    .setContentTitle("雷哥GRE")
                    .setContentText("单词")
                    .setSmallIcon(R.mipmap.gre_logo)
                    .setCustomBigContentView(getRemoteViews())
                    .setContentIntent(intent)
                    .build();
            notificationManager.createNotificationChannel(notificationChannel);

        } else {
            notification= new Notification.Builder(this)
                    .setContentTitle("雷哥GRE")
                    .setContentText("单词")
                    .setContent(getRemoteViews())
                    .setSmallIcon(R.mipmap.gre_logo)
                    .setContentIntent(intent)
                    .build();
        }
            startForeground(NOTIFICATION_ID, notification);

    }

    private RemoteViews getRemoteViews() {
        // A single Intent is reused for all four buttons and only its "code" extra changes between
        // them.
        Intent playpause = new Intent(PlayWordService.this, PlayWordService.class);

        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.notification_remote_view);

        playpause.putExtra("code", 1);
        // Each button gets its own request code, 11 to 14; extras are ignored when pending intents
        // are matched, so with one shared code FLAG_UPDATE_CURRENT would overwrite all four
        // buttons with the last "code".
        PendingIntent toPlay = PendingIntent.getService(PlayWordService.this,
                11, playpause, PendingIntent.FLAG_UPDATE_CURRENT);

        playpause.putExtra("code", 2);
        PendingIntent toPre = PendingIntent.getService(PlayWordService.this,
                12, playpause, PendingIntent.FLAG_UPDATE_CURRENT);

        playpause.putExtra("code", 3);
        PendingIntent toNext = PendingIntent.getService(PlayWordService.this,
                13, playpause, PendingIntent.FLAG_UPDATE_CURRENT);

        playpause.putExtra("code", 4);
        PendingIntent toHidef = PendingIntent.getService(PlayWordService.this,
                14, playpause, PendingIntent.FLAG_CANCEL_CURRENT);

        if (isPlaying) {
            remoteViews.setImageViewResource(R.id.iv_play, R.mipmap.play_sus);
        } else {
            remoteViews.setImageViewResource(R.id.iv_play, R.mipmap.play_do);
        }
        remoteViews.setOnClickPendingIntent(R.id.iv_pre, toPre);
        remoteViews.setOnClickPendingIntent(R.id.iv_play, toPlay);
        remoteViews.setOnClickPendingIntent(R.id.iv_next, toNext);
        remoteViews.setOnClickPendingIntent(R.id.iv_delete, toHidef);

        return remoteViews;
    }


    /**
     * Builds the channel with high importance, lights, a vibration pattern and no badge;
     * startforeground disables the vibration again before registering it.
     */
    private NotificationChannel createNotificationChannel() {
        String channelId = "lgw";
        String channelNamre = "PlayService";
        String description = "playword";

        NotificationChannel notificationChannel = new NotificationChannel(channelId, channelNamre,
                NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.setDescription(description);
        //开启指示灯
        notificationChannel.enableLights(true);
        notificationChannel.setLightColor(0xffff0000);
        //开启震动
        notificationChannel.enableVibration(true);
        notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
        //不显示角标
        notificationChannel.setShowBadge(false);
        return notificationChannel;
    }


    /**
     * 功能描述：获取服务器单词的详细信息
     */
    private void getWordInfo() {
        // With no ids there is nothing to fetch, and the callback is not told that reading
        // finished.
        if (idList == null || idList.size() == 0) {
            return;
        }
        // Reached after the last word, for example with 3 ids when playNext or a finished word
        // moves curPos to 3: a toast is shown, then the callback gets readFinid and a progress
        // equal to the list size.
        if (curPos >= idList.size()) {
            LGWToastUtils.showShort("朗读完毕");
            if (serviceCallback != null) {
                serviceCallback.readFinid();
                serviceCallback.setProgress(idList.size());
            }
            return;
        }
        // The request runs on the io scheduler and delivers on the main thread; doOnSubscribe
        // stores the subscription before any result arrives.
        HttpUtils.getRestApi().getSimpleWordInfo(idList.get(curPos))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        currentDisposable = disposable;
                    }
                })
                .subscribe(new ProgressDialogSubcriber<BaseBean<WordDetailData>>(PlayWordService.this) {
                    @Override
                    public void onNext(BaseBean<WordDetailData> o) {
                        if (serviceCallback != null) {
                            // Progress is the zero-based index of the word just received, while
                            // the end of the list reports the list size.
                            serviceCallback.setProgress(curPos);
                            serviceCallback.showWord(o.getData().getData());
                        }
                        data = o.getData().getData();
                        // Starts the playback loop for the new word; data is assigned on the line
                        // before because playWord reads the field, not its argument.
                        playServiceBinder.playWord(data);
                    }

                    @Override
                    protected boolean isShowProgressDialog() {
                        return false;
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("测试播放", "oSnDestroy");
        instance.destory();
        instance = null;
        stopForeground(true);
    }

    public class PlayServiceBinder extends Binder {
        public PlayWordService getService() {
            return PlayWordService.this;
        }

        public void setIsReadSentence(boolean isReadSentence) {
            isLocalReadSentence = isReadSentence;
        }

        public void setReadTimes(int times) {
            readTime = times;
        }

        /**
         * Jumps to a word by index and fetches it at once; the index is not range-checked here,
         * and getWordInfo treats any index at or past the end as finished.
         */
        public void setPostion(int pos) {
            curPos = pos;
            getWordInfo();
        }


        /**
         * Marks the state as playing, reposts the notification with that icon, resumes the helper
         * and then restarts the current word from its recorded round.
         */
        public void resume() {
            isPlaying = true;
            startforeground();
            MediaPlayerHelp.getInstance().resume();
            playWord(data);
        }


        /**
         * Pauses audio and cancels a pending fetch without changing isPlaying, so the rebuilt
         * notification keeps its current icon.
         */
        public void pause() {
            instance.pause();
            startforeground();
            if (currentDisposable != null) {
                currentDisposable.dispose();
            }
        }

        public void playPre() {
            // Going back from the first word stays at index 0 and fetches that word again.
            curPos--;
            if (curPos < 0) {
                curPos = 0;

            }
            getWordInfo();

        }

        public void playNext() {
            curPos++;
            getWordInfo();

        }


        /**
         * Called after a round in which the sentence flag was false: it sets the flag and counts
         * one more round before replaying.
         */
        private void playNext(WordSimpleInfoBean data) {
            data.setSentencePlay(true);
            data.setTimes(data.getTimes() + 1);
            playWord(data);
        }

        /**
         * wordEntity only supplies the id for callback reporting; the audio path and the round
         * count come from the data field.
         */
        public void playWord(final WordSimpleInfoBean wordEntity) {
            if (instance == null) {
                return;
            }
            if (data == null) {
                LGWToastUtils.showShort("没有数据");
                return;
            }

            // Worked example with isLocalReadSentence false and readTime 2: times 0 plays
            // us_audio; onComplete calls playNext and times becomes 1; that round plays us_audio
            // again; onComplete makes times 2, and the check fails, so the next word is fetched.
            if (data.getTimes() < readTime) {
                String path;
                // In sentence mode the sentence flag picks between us_audio and audio built from
                // the sentence text; an empty sentence clears the flag after the path has already
                // been chosen.
                if (isLocalReadSentence) {
                    if (data.isSentencePlay()) {
                        path = data.getUs_audio();
                    } else {
                        path = "http://dict.youdao.com/dictvoice?audio=" + data.getSentence();
                    }
                    if (TextUtils.isEmpty(data.getSentence())) {
                        data.setSentencePlay(false);
                    }
                } else {
                    path = data.getUs_audio();
                    data.setSentencePlay(false);
                }
                // The path is set before the listener below is attached; every call replaces the
                // listener, so callbacks always refer to the latest wordEntity.
                instance.setPath(path, false);

                instance.setOnMediaPlayerHelperListener(new OnMediaPlayerHelperListener() {
                    @Override
                    public void onStart() {
                        if (serviceCallback != null) {
                            if (!TextUtils.equals(wordId, wordEntity.getId())) {
                                wordId = wordEntity.getId();
                                //音频
                                serviceCallback.setPlayStatus();
                            }

                        }
                    }

                    @Override
                    public void onPause() {

                    }

                    @Override
                    public void onResume() {

                    }

                    @Override
                    public void onStop() {

                    }

                    @Override
                    public void onPrepared(int duration) {
                        // Pauses first if the helper is still playing, then starts the newly
                        // prepared audio.
                        if (instance != null) {
                            if (instance.isPlaying()) {
                                instance.pause();
                            }
                            instance.start();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // A finished round with the flag false counts as a completed round through
                        // playNext; with the flag true it clears the flag and replays without
                        // raising times.
                        if (!data.isSentencePlay()) {
                            playNext(data);
                        } else {
                            data.setSentencePlay(false);
                            playWord(data);
                        }
                    }

                    @Override
                    public void onError(String s) {
                        if (serviceCallback != null) {
                            if (!TextUtils.equals(wordId, wordEntity.getId())) {
                                wordId = wordEntity.getId();
                                serviceCallback.onError();
                            }
                        }
                    }
                });
            } else {
                // The word has had readTime rounds, so playback moves to the next index and
                // fetches it; the end of the list is handled in getWordInfo.
                curPos++;
                getWordInfo();
            }
        }

        /**
         * Entry point for a client: the ids and callback must be set here before previous, next or
         * setPostion can fetch anything, and the foreground notification is posted before the
         * first request.
         */
        public void setData(ArrayList<String> list, ServiceCallback serviceCallback1) {
            idList = list;
            serviceCallback = serviceCallback1;
            startforeground();
            getWordInfo();
        }

        /**
         * Frees the player, removes the notification and stops the service, without cancelling a
         * pending fetch.
         */
        public void release() {
            instance.destory();
            stopForeground(true);
            stopSelf();
        }

        /**
         * Stops audio, marks the state as not playing so the rebuilt notification shows the play
         * icon, and cancels a pending fetch.
         */
        public void stop() {
            instance.stop();
            isPlaying = false;
            startforeground();
            if (currentDisposable != null) {
                currentDisposable.dispose();
            }
        }

        /**
         * Same as stop but leaves isPlaying and the notification as they are.
         */
        public void stopNoNotification() {
            instance.stop();
            if (currentDisposable != null) {
                currentDisposable.dispose();
            }
        }

        /**
         * Stops and frees the player, cancels a pending fetch, removes the notification and ends
         * the service.
         */
        public void close() {
            if (instance != null) {
                instance.stop();
            }
            instance.destory();
            if (currentDisposable != null) {
                currentDisposable.dispose();
            }
            stopForeground(true);
            stopSelf();
        }

        public void togglePlayBtn() {

        }
    }
}
