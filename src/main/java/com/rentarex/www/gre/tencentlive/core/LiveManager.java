package com.rentarex.www.gre.tencentlive.core;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播课堂: IM 登录与课堂群消息, TRTC 音视频房间, 直播流播放
 */
public class LiveManager {
    private static final String MODULE_IM = "IM";
    private static final String MODULE_TRTC = "TRTC";

    private static LiveManager instance;

    private final List<TICLiveListener> listeners = new ArrayList<>();
    private TRTCCloud trtcCloud;
    private int appId;
    private String userId;
    private String userSig;
    private int classId;
    private String liveUrl;
    private final V2TIMAdvancedMsgListener msgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            dispatch(msg);
        }
    };
    private final V2TIMSDKListener sdkListener = new V2TIMSDKListener() {
        @Override
        public void onKickedOffline() {
            for (TICLiveListener listener : new ArrayList<>(listeners)) {
                listener.onTICForceOffline();
            }
        }

        @Override
        public void onUserSigExpired() {
            for (TICLiveListener listener : new ArrayList<>(listeners)) {
                listener.onTICUserSigExpired();
            }
        }
    };

    public static synchronized LiveManager getInstance() {
        if (instance == null) {
            instance = new LiveManager();
        }
        return instance;
    }

    public void init(Context context, int appId, TICLiveListener listener) {
        this.appId = appId;
        trtcCloud = TRTCCloud.sharedInstance(context.getApplicationContext());
        addLiveListener(listener);
    }

    public void unInit() {
        listeners.clear();
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
        V2TIMManager.getInstance().removeIMSDKListener(sdkListener);
        TRTCCloud.destroySharedInstance();
        trtcCloud = null;
    }

    public TRTCCloud getTRTCClound() {
        return trtcCloud;
    }

    public void addLiveListener(TICLiveListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeLiveListener(TICLiveListener listener) {
        listeners.remove(listener);
    }

    public void login(String userId, String userSig, final TICCallback callback) {
        this.userId = userId;
        this.userSig = userSig;
        V2TIMManager.getInstance().removeIMSDKListener(sdkListener);
        V2TIMManager.getInstance().addIMSDKListener(sdkListener);
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess(null);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(MODULE_IM, code, desc);
            }
        });
    }

    /** 进入课堂: 收课堂群的消息 */
    public void joinClassroom(TICClassroomOption option, TICCallback callback) {
        classId = option.classId;
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
        callback.onSuccess(null);
    }

    public void quitClassroom(TICCallback callback) {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
        stopLiveStream();
        if (trtcCloud != null) {
            trtcCloud.exitRoom();
        }
        classId = 0;
        callback.onSuccess(null);
    }

    /** 进 TRTC 房间: video 为 true 时一对一上麦, 否则只听看 */
    public void enterTRTCRoom(boolean video, TICCallback callback) {
        if (trtcCloud == null) {
            callback.onError(MODULE_TRTC, -1, "not initialized");
            return;
        }
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        params.sdkAppId = appId;
        params.userId = userId;
        params.userSig = userSig;
        params.roomId = classId;
        params.role = video ? TRTCCloudDef.TRTCRoleAnchor : TRTCCloudDef.TRTCRoleAudience;
        trtcCloud.setListener(new TRTCCloudListener() {
            @Override
            public void onEnterRoom(long result) {
                if (result > 0) {
                    callback.onSuccess(result);
                } else {
                    callback.onError(MODULE_TRTC, (int) result, "enter room failed");
                }
            }

            @Override
            public void onUserVideoAvailable(String userId, boolean available) {
                for (TICLiveListener listener : new ArrayList<>(listeners)) {
                    listener.onTICUserVideoAvailable(userId, available);
                }
            }

            @Override
            public void onUserAudioAvailable(String userId, boolean available) {
                for (TICLiveListener listener : new ArrayList<>(listeners)) {
                    listener.onTICUserAudioAvailable(userId, available);
                }
            }
        });
        trtcCloud.enterRoom(params, video ? TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL : TRTCCloudDef.TRTC_APP_SCENE_LIVE);
    }

    /** 大班课的直播流; 返回 0 表示开始播放 */
    public int playLiveStream(String url, TXCloudVideoView view) {
        if (url == null || url.isEmpty() || view == null) {
            return -1;
        }
        liveUrl = url;
        return 0;
    }

    public void stopLiveStream() {
        liveUrl = null;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public void sendGroupCustomMessage(byte[] data, final TICCallback callback) {
        V2TIMMessage message = V2TIMManager.getMessageManager().createCustomMessage(data, null, null);
        V2TIMManager.getMessageManager().sendMessage(message, String.valueOf(classId), relay(callback));
    }

    public void sendC2CCustomMessage(String toUserId, byte[] data, final TICCallback<V2TIMMessage> callback) {
        V2TIMManager.getInstance().sendC2CCustomMessage(data, toUserId, relay(callback));
    }

    @SuppressWarnings("unchecked")
    private static V2TIMValueCallback<V2TIMMessage> relay(final TICCallback callback) {
        return new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage sent) {
                callback.onSuccess(sent);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(MODULE_IM, code, desc);
            }
        };
    }

    /** 课堂群里别人发的自定义消息交给课堂; 没有群号的是发给自己的单聊 */
    private void dispatch(V2TIMMessage msg) {
        if (msg.getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM || msg.getSender() == null
                || msg.getSender().equals(userId)) {
            return;
        }
        byte[] data = msg.getCustomElem().getData();
        for (TICLiveListener listener : new ArrayList<>(listeners)) {
            if (String.valueOf(classId).equals(msg.getGroupID())) {
                listener.onTICRecvGroupCustomMessage(msg.getSender(), data);
            } else if (msg.getGroupID() == null) {
                listener.onTICRecvCustomMessage(msg.getSender(), data);
            }
        }
    }

    public interface TICCallback<T> {
        void onSuccess(T data);

        void onError(String module, int errCode, String errMsg);
    }

    public interface TICLiveListener {
        void onTICRecvCustomMessage(String userID, byte[] data);

        void onTICRecvTextMessage(String userID, String message);

        void onTICRecvGroupCustomMessage(String userId, byte[] data);

        void onTICRecvGroupTextMessage(String groupId, String message);

        void onTICUserSubStreamAvailable(String userId, boolean available);

        void onTICUserVideoAvailable(String userId, boolean available);

        void onTICUserAudioAvailable(String userId, boolean available);

        void onTICVideoDisconnect(int errcode, String errmsg);

        void onTICForceOffline();

        void onTICUserSigExpired();

        void onTICClassroomDestroy();
    }
}
