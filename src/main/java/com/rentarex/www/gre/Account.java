package com.rentarex.www.gre;

import android.text.TextUtils;

import com.rentarex.www.gre.bean.login.LoginBean;
import com.rentarex.www.gre.util.SharedPreferencesUtils;

/**
 * 当前用户: 登录信息、凭证、头像、客服微信和即时通讯账号, 保存在 SharedPreferences 中
 */
public class Account {

    private static final String KEY_PHOTO = "ACCOUNT_PHOTO";
    private static final String KEY_WECHAT = "ACCOUNT_WECHAT";
    private static final String KEY_IM_USER_ID = "ACCOUNT_IM_USER_ID";
    private static final String KEY_IM_USER_SIG = "ACCOUNT_IM_USER_SIG";
    private static final String KEY_USER_SIG = "ACCOUNT_USER_SIG";

    public static LoginBean loginBean = SharedPreferencesUtils.getLoginBean(MyApplication.getInstance());

    /**
     * 0: 未登录
     */
    public static int uid = uidOf(loginBean);

    private static int uidOf(LoginBean bean) {
        return TextUtils.isEmpty(bean.getUid()) ? 0 : Integer.parseInt(bean.getUid());
    }

    public static void login(LoginBean bean) {
        SharedPreferencesUtils.setLoginBean(bean);
        loginBean = bean;
        uid = uidOf(bean);
        setPhoto(bean.getImage() == null ? "" : bean.getImage());
    }

    public static void saveToken(String token) {
        SharedPreferencesUtils.setToken(token);
    }

    public static void setLogout() {
        login(new LoginBean());
        saveToken("");
        setIMUserId("");
        setIMUserSig("");
        setUserSig("");
    }

    public static boolean isLogin() {
        return uid != 0;
    }

    public static int getUid() {
        return uid;
    }

    public static LoginBean getLoginBean() {
        return loginBean;
    }

    public static String getPhoto() {
        return get(KEY_PHOTO);
    }

    public static void setPhoto(String photo) {
        put(KEY_PHOTO, photo);
    }

    public static String getWeChat() {
        return get(KEY_WECHAT);
    }

    public static void setWeChat(String weChat) {
        put(KEY_WECHAT, weChat);
    }

    public static String getIMUserId() {
        return get(KEY_IM_USER_ID);
    }

    public static void setIMUserId(String imUserId) {
        put(KEY_IM_USER_ID, imUserId);
    }

    public static String getIMUserSig() {
        return get(KEY_IM_USER_SIG);
    }

    public static void setIMUserSig(String imUserSig) {
        put(KEY_IM_USER_SIG, imUserSig);
    }

    public static String getUserSig() {
        return get(KEY_USER_SIG);
    }

    public static void setUserSig(String userSig) {
        put(KEY_USER_SIG, userSig);
    }

    private static String get(String key) {
        return SharedPreferencesUtils.getString(MyApplication.getInstance(), key, "");
    }

    private static void put(String key, String value) {
        SharedPreferencesUtils.putString(MyApplication.getInstance(), key, value);
    }
}
