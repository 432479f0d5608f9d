// Stand-in for the Gensee SDK recorded-lesson player (com.gensee.media.GSOLPlayer). Nothing is decoded: play() reports
// a lesson of no length to onInit, and pause/resume/stop/seek report back to the listener, on the main looper.
package com.gensee.media;

import android.os.Handler;
import android.os.Looper;

import com.gensee.entity.BroadCastMsg;
import com.gensee.entity.ChatMsg;
import com.gensee.entity.DocInfo;
import com.gensee.taskret.OnTaskRet;
import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoView;

import java.util.ArrayList;
import java.util.List;

public class GSOLPlayer {
    public interface OnOLPlayListener {
        void onInit(int layout, boolean isPause, int duration, List<DocInfo> docInfos);

        void onPlayPause();

        void onPlayResume();

        void onPlayStop();

        void onLayoutSet(int layout, int showType);

        void onPosition(int time);

        void onVideoSize(int position, int width, int height);

        void onPageSize(int position, int width, int height);

        void onSeek(int time);

        void onAudioLevel(int level);

        void onRecordInfo(long startTime, long endTime, long duration);

        void onError(int errCode);

        void onVideoStart();

        void onCaching(boolean start);

        void onChat(List<ChatMsg> chatMsgs);

        void onChatCensor(String type, String id);

        void onBroadCastMsg(List<BroadCastMsg> msgs);

        void onDocInfo(List<DocInfo> docInfos);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnOLPlayListener listener;

    public void setGSDocViewGx(GSDocViewGx docView) {
    }

    public void setGSVideoView(GSVideoView videoView) {
    }

    public void play(String vodId, OnOLPlayListener listener, String userId, boolean isLive) {
        this.listener = listener;
        report(l -> l.onInit(0, false, 0, new ArrayList<DocInfo>()));
    }

    public void pause() {
        report(OnOLPlayListener::onPlayPause);
    }

    public void resume() {
        report(OnOLPlayListener::onPlayResume);
    }

    public void stop() {
        report(OnOLPlayListener::onPlayStop);
        listener = null;
    }

    public void seekTo(final int time) {
        report(l -> l.onSeek(time));
    }

    public void setSpeed(PlaySpeed speed, final OnTaskRet ret) {
        if (ret != null) {
            handler.post(() -> ret.onTaskRet(true, 0, null));
        }
    }

    public void release() {
        listener = null;
    }

    private interface Event {
        void to(OnOLPlayListener l);
    }

    private void report(final Event event) {
        final OnOLPlayListener l = listener;
        if (l != null) {
            handler.post(() -> event.to(l));
        }
    }
}
