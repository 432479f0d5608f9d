// Stand-in for the TRTC real-time audio/video SDK (com.tencent.trtc.TRTCCloud), whose native engine can't run here.
// The shared cloud and its sub-clouds (createSubCloud: another user of this process) keep who is in each room: an
// anchor's local video and audio are reported to the others in its room (onUserVideoAvailable / onUserAudioAvailable,
// false when they stop, it turns audience or it leaves), and a cloud entering a room hears of the streams already there.
// Callbacks come on the main looper. No camera or microphone is opened and nothing is rendered: the view calls do nothing.
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TRTCCloud {
    private static TRTCCloud instance;
    /** the clouds of this process that are in a room */
    private static final List<TRTCCloud> inRooms = new CopyOnWriteArrayList<>();

    private TRTCCloudListener listener;
    private boolean inRoom;
    private TRTCCloudDef.TRTCParams params;
    private int role;
    private boolean localVideo;
    private boolean localAudio;
    /** what the others in the room were last told of this cloud's streams */
    private boolean videoShown;
    private boolean audioShown;

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCCloud();
        }
        return instance;
    }

    public static synchronized void destroySharedInstance() {
        instance = null;
    }

    public TRTCCloud createSubCloud() {
        return new TRTCCloud();
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        final long start = SystemClock.elapsedRealtime();
        leave();
        inRoom = true;
        this.params = params;
        role = params.role;
        post(() -> {
            if (listener != null) {
                listener.onEnterRoom(Math.max(1, SystemClock.elapsedRealtime() - start));
            }
        });
        for (TRTCCloud other : inRooms) {
            if (other.params.roomId == params.roomId) {
                tell(this, other.params.userId, other.videoShown ? true : null, other.audioShown ? true : null);
            }
        }
        inRooms.add(this);
        publish();
    }

    public void exitRoom() {
        if (!inRoom) {
            return;
        }
        leave();
        post(() -> {
            if (listener != null) {
                listener.onExitRoom(0);
            }
        });
    }

    public void switchRole(int role) {
        this.role = role;
        publish();
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        localVideo = true;
        publish();
    }

    public void stopLocalPreview() {
        localVideo = false;
        publish();
    }

    public void startLocalAudio() {
        localAudio = true;
        publish();
    }

    public void stopLocalAudio() {
        localAudio = false;
        publish();
    }

    public void setLocalRenderParams(TRTCCloudDef.TRTCRenderParams params) {
    }

    public void startRemoteView(String userId, TXCloudVideoView view) {
    }

    public void stopRemoteView(String userId) {
    }

    public void startRemoteSubStreamView(String userId, TXCloudVideoView view) {
    }

    public void stopRemoteSubStreamView(String userId) {
    }

    public void setRemoteViewFillMode(String userId, int mode) {
    }

    public void muteAllRemoteAudio(boolean mute) {
    }

    public void muteAllRemoteVideoStreams(boolean mute) {
    }

    /** out of its room: the others hear its streams stop */
    private void leave() {
        inRoom = false;
        publish();
        inRooms.remove(this);
    }

    /** tells the others in the room of this cloud's streams that changed: up while an anchor in the room sends them */
    private void publish() {
        boolean video = inRoom && role == TRTCCloudDef.TRTCRoleAnchor && localVideo;
        boolean audio = inRoom && role == TRTCCloudDef.TRTCRoleAnchor && localAudio;
        for (TRTCCloud other : inRooms) {
            if (other != this && (video != videoShown || audio != audioShown) && other.params.roomId == params.roomId) {
                tell(other, params.userId, video != videoShown ? video : null, audio != audioShown ? audio : null);
            }
        }
        videoShown = video;
        audioShown = audio;
    }

    /** the cloud's listener hears of the user's video and audio (null: no news) */
    private static void tell(TRTCCloud cloud, String userId, Boolean video, Boolean audio) {
        post(() -> {
            if (cloud.listener != null && video != null) {
                cloud.listener.onUserVideoAvailable(userId, video);
            }
            if (cloud.listener != null && audio != null) {
                cloud.listener.onUserAudioAvailable(userId, audio);
            }
        });
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
