/*
 * Wraps one shared MediaPlayer in a process-wide singleton that plays audio through a caching
 * proxy URL, reports lifecycle events to one listener and reports playback position to another.
 * setPath must run first: it resets the player, installs the error, prepared and completion
 * callbacks, and starts async preparation; auto-play or start then begins playback. While audio
 * plays and a progress listener is set, a background thread polls the position every 100 ms and
 * posts it through a Handler, which relays it to the progress listener. destory releases the
 * player, and a later setPath creates a new one.
 */
package com.rentarex.www.gre.util.audio.helper;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.rentarex.www.gre.MyApplication;
import com.rentarex.www.gre.util.HtmlUtil;
import com.ixtevia.practice.network.LogUtil;
import com.rentarex.www.gre.util.audio.HttpProxyCacheUtil;

public class MediaPlayerHelp {
    private static MediaPlayerHelp instance = null;
    private Context mContext;
    private OnMediaPlayerHelperListener onMeidaPlayerHelperListener;
    private  MediaPlayer mMediaPlayer;
    private String mPath;
    private OnProgressListener onProgressListener;
    private boolean isPause;
    private Thread progressThread;

    /**
     * Bound to the looper of the thread that first calls getInstance; the position in milliseconds
     * travels as msg.what, so 12500 ms arrives as what = 12500.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int time = msg.what;
            if (onProgressListener != null) {
                onProgressListener.onProgress(time);
            }
        }
    };

    public MediaPlayerHelp setOnMediaPlayerHelperListener(OnMediaPlayerHelperListener onMeidaPlayerHelperListener) {
        this.onMeidaPlayerHelperListener = onMeidaPlayerHelperListener;
        return this;
    }

    public void setOnProgressListener(OnProgressListener onProgressListener) {
        this.onProgressListener = onProgressListener;
    }

    /**
     * Builds the helper once, with the context from MyApplication.getInstance().
     */
    public static MediaPlayerHelp getInstance() {
        if (instance == null) {
            synchronized (MediaPlayerHelp.class) {
                if (instance == null) {
                    instance = new MediaPlayerHelp(MyApplication.getInstance());
                }
            }
        }
        return instance;
    }


    private MediaPlayerHelp(Context mContext) {
        this.mContext = mContext;
        mMediaPlayer=new MediaPlayer();
    }

    //初始化播放器
    public MediaPlayerHelp setPath(final String path, final boolean isAutoPlay) {
        LogUtil.logI(getClass().getSimpleName(),path);
        if (mMediaPlayer==null){
            mMediaPlayer=new MediaPlayer();
        }
        // reset returns the player to the idle state from whatever state it was in, which
        // setDataSource requires.
        mMediaPlayer.reset();
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                mMediaPlayer.reset();
                if (onMeidaPlayerHelperListener != null) {
                    onMeidaPlayerHelperListener.onError(path);
                }
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            }
        });
        mPath = path;
        // Spaces are replaced and HTML entities decoded only for the URL handed to the proxy;
        // mPath, getPath and the listener callbacks keep the raw path.
        String audioPath = HtmlUtil.fromHtml(HtmlUtil.replaceSpace(path)).toString();
        try {
            String proxyUrl = HttpProxyCacheUtil.getAudioProxy().getProxyUrl(audioPath);
            mMediaPlayer.setDataSource(proxyUrl);
        } catch (Exception e) {
            e.printStackTrace();
            if (onMeidaPlayerHelperListener!=null){
                onMeidaPlayerHelperListener.onError(path);
            }
        }

        try {
            mMediaPlayer.prepareAsync();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            public void onPrepared(MediaPlayer mp) {
                if (isAutoPlay){
                    Log.e("测试播放","onPrepared");
                    start();
                }
                if (onMeidaPlayerHelperListener != null) {
                    // The duration is in milliseconds.
                    onMeidaPlayerHelperListener.onPrepared(mp.getDuration());
                }
            }
        });
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // After completion the player is idle again, so setPath must run before the next
                // playback.
                mMediaPlayer.reset();
                if (onMeidaPlayerHelperListener != null) {
                    onMeidaPlayerHelperListener.onComplete();
                }
            }
        });
        return this;
    }

    /**恢复播放*/
    public void resume() {
        // Unlike start, this skips the isPlaying check and does not launch the progress poller;
        // onResume fires even when no player exists.
        isPause=false;
        if (mMediaPlayer!=null){
            mMediaPlayer.start();
        }
        if (onMeidaPlayerHelperListener!=null){
            onMeidaPlayerHelperListener.onResume();
        }
    }

    public String getPath() {
        return mPath;
    }

    /**开始播放*/
    public void start() {
        Log.e("测试播放","------");
        // The guard makes onStart fire only when playback actually begins. The poller starts only
        // if a progress listener is already set at this moment; a listener set later needs another
        // start call.
        if (mMediaPlayer!=null&&!mMediaPlayer.isPlaying()){
            mMediaPlayer.start();
            if (onMeidaPlayerHelperListener!=null){
                onMeidaPlayerHelperListener.onStart();
            }
            isPause=false;
            if (onProgressListener!=null){
            startListenerProgress();
            }
        }
    }

    private void startListenerProgress() {
        // Keeps at most one poller alive across repeated start calls.
        if (progressThread != null && progressThread.isAlive()) {
            return;
        }
        AudioThread audioThread = new AudioThread();
        progressThread = new Thread(audioThread);
        progressThread.start();
    }

    class AudioThread implements Runnable {
        public void run() {
            // Runs until interrupted; a pause only stops the posting, not the thread. Other
            // exceptions, such as calls on a released player, are printed and the loop goes on.
            while (!Thread.currentThread().isInterrupted()) {
                try {
                    Thread.sleep(100);
                    if (mMediaPlayer!=null&&mMediaPlayer.isPlaying()&&condition()){
                        handler.sendEmptyMessage(mMediaPlayer.getCurrentPosition());
                    }
                } catch (InterruptedException e) {
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**获取播放器的播放状态*/
    public boolean isPlaying() {
        if (mMediaPlayer!=null){
         return mMediaPlayer.isPlaying();
        }
        return false;
    }

    /**
     * Gates the poller's posts; the shown code never sets it to false.
     */
    private boolean condition = true;

    private boolean condition() {
        return condition;
    }

    private void setCondition(boolean condition) {
        this.condition = condition;
    }

    /**暂停播放*/
    public void pause() {
        isPause=true;
        if (mMediaPlayer!=null){
            mMediaPlayer.pause();
        }
        if (onMeidaPlayerHelperListener != null) {
            onMeidaPlayerHelperListener.onPause();
        }
    }

    /**销毁Helper*/
    public void destory() {
        // stop, reset and release leave the player unusable, so the field is nulled and setPath
        // later creates a new one.
        if (mMediaPlayer!=null){
            mMediaPlayer.stop();
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer=null;
            mPath=null;
        }
        if (progressThread != null) {
            progressThread.interrupt();
            progressThread = null;
        }
        // Drops queued position messages so the progress listener is not called after destruction.
        handler.removeCallbacksAndMessages(null);
    }

    /**停止播放*/
    public void stop() {
        // The player is left stopped rather than reset; setPath resets it before any new playback.
        mPath=null;
        if (mMediaPlayer!=null){
            mMediaPlayer.stop();
        }
        if (onMeidaPlayerHelperListener!=null){
            onMeidaPlayerHelperListener.onStop();
        }
    }

    /*** 设置快进，快退*/
    public void seekTo(int currentTime){
        if (mMediaPlayer != null) {
            // The argument is in seconds, so 90 becomes 90000 ms. API 26 and above seek to the
            // closest frame; older versions use the int overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mMediaPlayer.seekTo(currentTime * 1000L, MediaPlayer.SEEK_CLOSEST);
            } else {
                mMediaPlayer.seekTo(currentTime * 1000);
            }
        }
    }
}
