// Stand-in for the Tencent IM SDK entry point (com.tencent.imsdk.v2.V2TIMManager). Nothing reaches a server:
// login with a user id and a signature succeeds, and the message, group and conversation managers work on the
// messages sent in this process. A user logging in on another client of this process (new V2TIMManager()) logs the
// first client out, whose listeners hear onKickedOffline; unInitSDK, as the app's process ends, logs out and drops the
// listeners (the messages stay, as in the SDK's local store). Callbacks arrive on the main looper, as the SDK delivers them.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;

    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMMessageManager messageManager = new V2TIMMessageManager();
    private static final V2TIMGroupManager groupManager = new V2TIMGroupManager();
    private static final V2TIMConversationManager conversationManager = new V2TIMConversationManager();
    /** the client each user last logged in on */
    private static final Map<String, V2TIMManager> clients = new HashMap<>();

    private int loginStatus = V2TIM_STATUS_LOGOUT;
    private String loginUser;
    private final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMMessageManager getMessageManager() {
        return messageManager;
    }

    public static V2TIMGroupManager getGroupManager() {
        return groupManager;
    }

    public static V2TIMConversationManager getConversationManager() {
        return conversationManager;
    }

    public void login(String userID, String userSig, final V2TIMCallback callback) {
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
            post(() -> callback.onError(ERR_INVALID_PARAMETERS, "userID or userSig is empty"));
            return;
        }
        V2TIMManager other = clients.put(userID, this);
        if (other != null && other != this && userID.equals(other.loginUser)) {
            other.loginUser = null;
            other.loginStatus = V2TIM_STATUS_LOGOUT;
            for (V2TIMSDKListener l : other.sdkListeners) {
                post(l::onKickedOffline);
            }
        }
        loginUser = userID;
        loginStatus = V2TIM_STATUS_LOGINED;
        post(callback::onSuccess);
    }

    public void logout(final V2TIMCallback callback) {
        loginUser = null;
        loginStatus = V2TIM_STATUS_LOGOUT;
        post(callback::onSuccess);
    }

    public void unInitSDK() {
        loginUser = null;
        loginStatus = V2TIM_STATUS_LOGOUT;
        sdkListeners.clear();
        messageManager.listeners.clear();
        conversationManager.listeners.clear();
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.add(listener);
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.remove(listener);
    }

    /** one-to-one to the user, as a custom message of the logged-in user; answers the message id */
    public String sendC2CCustomMessage(byte[] customData, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage message = messageManager.createCustomMessage(customData, null, null);
        messageManager.send(message, userID, null, callback);
        return message.getMsgID();
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    public String getLoginUser() {
        return loginUser;
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
