/*
 * Persists app settings and user state in one private SharedPreferences file named "gre", which
 * getPreference opens lazily and caches in a static field that every accessor reaches. Typed
 * put/get pairs write synchronously with commit. Objects are stored either as Base64 text of Java
 * serialization (setObject/getObject) or as JSON through Gson or JsonUtil. The remaining methods
 * each bind a fixed key to one of these primitives, using the application instance as context.
 * Some keys are built by prefixing getUid(), so each returned id gets its own copy of the flag.
 */
package com.rentarex.www.gre.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.ixtevia.practice.network.LogUtil;
import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.MyApplication;
import com.rentarex.www.gre.bean.LGWechatData;
import com.rentarex.www.gre.bean.bean.WechatInfoBean;
import com.rentarex.www.gre.bean.login.LoginBean;
import com.rentarex.www.gre.bean.requestbean.ResearchRequestBean;
import com.rentarex.www.gre.bean.responsebean.ExericseHomeBean;
import com.rentarex.www.gre.bean.word.PackInfoBean;
import com.rentarex.www.gre.common.Constant;
import com.rentarex.www.gre.util.dao.PushDbUtil;
import com.rentarex.www.gre.util.dao.RecordVideoUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.List;

/**
 * Description: 保存变量工具类
 */

public class SharedPreferencesUtils {

    /**
     * Shared cache of the "gre" preferences; stays null until the first getPreference call.
     */
    private static SharedPreferences preferences;

    public static SharedPreferences getPreference(Context context) {
        // Only the first caller's context is used to open the file; later calls return the cached
        // instance and ignore their context argument.
        if (preferences == null) {
            preferences = context.getSharedPreferences("gre", Context.MODE_PRIVATE);
        }
        return preferences;
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // commit writes synchronously on the calling thread; its boolean result is dropped, so
        // callers cannot tell whether the write reached disk. All other put methods follow the
        // same pattern.
        getPreference(context).edit().putBoolean(key, value).commit();
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return getPreference(context).getBoolean(key, defaultValue);
    }

    public static void putFloat(Context context, String key, float value) {
        getPreference(context).edit().putFloat(key, value).commit();
    }

    public static float getFloat(Context context, String key, float defaultValue) {
        return getPreference(context).getFloat(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        getPreference(context).edit().putString(key, value).commit();
    }

    public static String getString(Context context, String key, String defaultValue) {
        return getPreference(context).getString(key, defaultValue);
    }

    public static void putLong(Context context, String key, long value) {
        getPreference(context).edit().putLong(key, value).commit();
    }

    public static long getLong(Context context, String key, long defaultValue) {
        return getPreference(context).getLong(key, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        getPreference(context).edit().putInt(key, value).commit();
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return getPreference(context).getInt(key, defaultValue);
    }

    /***
     * 存储对象
     */

    public static void setObject(Context context, String key, Object object) {
        // Called only to make sure the static preferences field is set, because the lines below
        // use the field directly and would hit a null on a cold start without it.
        getPreference(context);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ObjectOutputStream oos = null;
        try {
            oos = new ObjectOutputStream(bos);
            // Uses Java serialization, so the object graph must be Serializable; otherwise
            // writeObject throws an IOException, it is printed, and nothing is stored under the
            // key.
            oos.writeObject(object);
            // Base64 turns the serialized bytes into text that putString can hold; getObject
            // reverses this with the same DEFAULT flag.
            String objectVal = new String(Base64.encode(bos.toByteArray(), Base64.DEFAULT));
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(key, objectVal);
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                bos.close();
                if (oos != null) {
                    oos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns null when the key is absent or when decoding or deserialization fails. The result is
     * cast to T without checking it against clazz.
     */
    public static <T> T getObject(Context context, String key, Class<T> clazz) {
        getPreference(context);
        // The contains check keeps a missing key from reaching Base64.decode with a null string.
        if (preferences.contains(key)) {
            String objectVal = preferences.getString(key, null);
            byte[] buffer = Base64.decode(objectVal, Base64.DEFAULT);
            ByteArrayInputStream bis = new ByteArrayInputStream(buffer);
            ObjectInputStream ois = null;
            try {
                ois = new ObjectInputStream(bis);
                Object object = ois.readObject();
                return (T) object;
            } catch (StreamCorruptedException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } finally {
                try {
                    bis.close();
                    if (ois != null) {
                        ois.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }


    /**
     * Preference key for the privacy-agreement flag used by isUserAgreeAppPrivacy and
     * setUserAgreeAppPrivacy.
     */
    private static final String USER_PRIVATE_PROTOCAOL = "USER_PRIVATE_202201";


    /**
     * 获取登录对象
     */
    public static LoginBean getLoginBean(Context context) {
        // Reads the object that setLoginBean stored under "PERSON".
        LoginBean bean = getObject(context, "PERSON", LoginBean.class);
        // A missing or unreadable entry becomes an empty LoginBean, so callers never receive null.
        if (bean == null) {
            bean = new LoginBean();
        }
        return bean;
    }

    /**
     * 存储登录对象
     */
    public static void setLoginBean(LoginBean personBean) {
        // Uses the application instance instead of a caller context, which makes it callable from
        // anywhere but ties it to the same cached preferences.
        setObject(MyApplication.getInstance(), "PERSON", personBean);
    }

    /**
     * 获取用户id
     */
    public static int getUid(Context context) {
        LoginBean bean = getLoginBean(context);
        // -1 is returned when the stored uid is empty, including when no login bean has been
        // saved. A non-numeric uid string makes parseInt throw NumberFormatException.
        int uid = -1;
        if (!TextUtils.isEmpty(bean.getUid())) {
            uid = Integer.parseInt(bean.getUid());
        }
        return uid;
    }

    /**
     * Delegates to Account instead of reading the persisted LoginBean. The per-id keys further
     * down are built from this value.
     */
    public static int getUid() {
        return Account.getUid();
    }

    /**
     * 获取微信信息
     */
    public static WechatInfoBean getWechatInfo(Context context) {
        // Reads a JSON string written by setWechatInfo; an empty default means no info has been
        // saved yet.
        String json = getString(context, Constant.REWARD_WECHAT_INFO,"");
        LogUtil.logE("getWechatInfo",json);
        // With nothing saved, an empty bean is returned instead of null, so callers can read
        // fields without a null check.
        if (TextUtils.isEmpty(json)){
            return new WechatInfoBean();
        }else {
            WechatInfoBean bean = new Gson().fromJson(json, WechatInfoBean.class);
            return bean;
        }

    }

    /**
     * 保存微信信息
     */
    public static void setWechatInfo(Context context, WechatInfoBean bean) {
        // A null bean leaves both Account and the stored JSON unchanged.
        if (bean == null) {
            return;
        }
        String json = new Gson().toJson(bean);
        LogUtil.logE("setWechatInfo",json);
        // Updates the in-memory Account copy before persisting, so both hold the same wechat value
        // after the call.
        Account.setWeChat(bean.getWechat());
        putString(context, Constant.REWARD_WECHAT_INFO, json);
    }


    /***
     * 存储/获取凭证
     * @param token
     */
    public static void setToken(String token) {
        putString(MyApplication.getInstance(), "TOKEN", token);
        // An empty token or "1", the default that getToken returns when nothing is stored,
        // triggers closing of the push and record-video databases.
        if(TextUtils.isEmpty(token) || token.equals("1")) {
            PushDbUtil.closeDb();
            RecordVideoUtil.Companion.closeDb();
        }
    }

    public static String getToken() {
        // "1" is returned when no token has been stored.
        return SharedPreferencesUtils.getString(MyApplication.getInstance(), "TOKEN", "1");

    }

    /***
     * 是否显示获取资源弹窗 一周显示一次
     */
    private static final String KEY_RESOURSE_TIP_INFO = "KEY_RESOURSE_TIP_INFO";
    /**
     * Stores the current time in ms; isShowGetResourseTip measures the elapsed time from it.
     */
    public static void setIsShowGetResourseTip(){
        SharedPreferencesUtils.putLong(MyApplication.getInstance(),
                KEY_RESOURSE_TIP_INFO, System.currentTimeMillis());
    }

    public static boolean isShowGetResourseTip(){
        long time = SharedPreferencesUtils.getLong(MyApplication.getInstance(),
                KEY_RESOURSE_TIP_INFO, -1);
        // -1 means the time was never recorded, so the tip is shown the first time.
        if (time == -1){
            return true;
        }
        long currentTime = System.currentTimeMillis();
        // Returns true once at least 604,800,000 ms (7 days) have passed. For example, a gap of 3
        // days returns false and a gap of 8 days returns true. The product fits in an int.
        return !((currentTime - time) < (7 * 24 * 60 * 60 * 1000));
    }

    /***
     * 做题趋势 数据为空 标签
     */
    private static final String KEY_MAKE_TEST_TAG = "MAKE_TEST_TAG";
    public static int getMakeTestTag(){
        // -1 is returned when no tag has been stored.
        return SharedPreferencesUtils.getInt(MyApplication.getInstance(), KEY_MAKE_TEST_TAG, -1);
    }

    public static void setMakeTestTag(int data){
        SharedPreferencesUtils.putInt(MyApplication.getInstance(), KEY_MAKE_TEST_TAG, data);
    }


    /***
     * 修改用户昵称后 本地的storage
     */
    private static final String KEY_MODIFY_USER_NICKNAME = "KEY_MODIFY_USER_NICKNAME";
    public static void setModifyUserNicknameState(String state){
        SharedPreferencesUtils.putString(MyApplication.getInstance(), KEY_MODIFY_USER_NICKNAME, state);
    }

    public static String getModifyUserNicknameState(){
        return SharedPreferencesUtils.getString(MyApplication.getInstance(), KEY_MODIFY_USER_NICKNAME, "");
    }

    /***
     * 获取本地存储的 DBVersion
     */
    public static int getDBVersion(){
        // 0 is returned until a version has been saved.
        return SharedPreferencesUtils.getInt(MyApplication.getInstance(), "DB_VERSION", 0);
    }

    public static void setDBVersion(int version){
        SharedPreferencesUtils.putInt(MyApplication.getInstance(), "DB_VERSION", version);
    }

    /***
     * 存储获取 用户雷豆数量
     */
    public static int getUsrLeiDou(){
        return getInt(MyApplication.getInstance(), "USER_LEIDOU", 0);
    }

    public static void setUsrLeiDou(int data){
        putInt(MyApplication.getInstance(), "USER_LEIDOU", data);
    }

    /**
     * 广告页
     * 存储类中添加广告的存取方法:getOpenAd/setOpenAd
     */
    public static ExericseHomeBean.JumpBean getOpenAd() {
        String str = SharedPreferencesUtils.getString(MyApplication.getInstance(), "getOpenAd", "");
        // An empty string means nothing is stored, so the caller receives null.
        if (TextUtils.isEmpty(str)) return null;
        ExericseHomeBean.JumpBean listBean = JsonUtil.fromJson(str, ExericseHomeBean.JumpBean.class);
        return listBean;
    }
    public static void setOpenAd(ExericseHomeBean.JumpBean data) {
        // Stored as JSON text; getOpenAd parses it back with the same JsonUtil.
        SharedPreferencesUtils.putString(MyApplication.getInstance(), "getOpenAd",JsonUtil.toJson(data));
    }

    /**
     * 记录注册时间
     */
    public static void setRegisterTime(long timestamp) {
        // The key is getUid() concatenated with a suffix; for example, uid 123 gives
        // "123registerTimeTime", so each id has its own timestamp.
        SharedPreferencesUtils.putLong(MyApplication.getInstance(), SharedPreferencesUtils.getUid()+"registerTimeTime", timestamp);
    }
    public static long getRegisterTime() {
        // 0 is returned when no time was recorded for the current getUid() value.
        return getLong(MyApplication.getInstance(), getUid()+"registerTimeTime",
                0);
    }
    /***
     * 无应用商奖励 是否首次加弹窗
     */
    public static boolean  isShowNoAppRewordPop(){
        // Defaults to true, so the popup shows until setShowNoAppRewordPop stores false under the
        // same getUid()-prefixed key.
        return getBoolean(MyApplication.getInstance(),SharedPreferencesUtils.getUid()+"ShowNoAppRewordPop",true);

    }
    public static void  setShowNoAppRewordPop(){
        putBoolean(MyApplication.getInstance(),SharedPreferencesUtils.getUid()+"ShowNoAppRewordPop",false);
    }



    private static final String KEY_WORD_SETTING_VOICE = "KEY_WORD_SETTING_VOICE";
    private static final String KEY_WORD_SETTING_WORD_KEY = "KEY_WORD_SETTING_WORD_KEY";
    private static final String KEY_WORD_SETTING_TRANSLATE = "KEY_WORD_SETTING_TRANSLATE";
    private static final String KEY_WORD_SETTING_AUTO_PLAY = "KEY_WORD_SETTING_AUTO_PLAY";
    /**
     * 词汇增量包数据
     */
    public static List<PackInfoBean> getWordPackInfo() {
        String packStr = SharedPreferencesUtils.getString(MyApplication.getInstance(), "WordPackInfo", "");
        // An empty string returns null rather than an empty list, so callers must handle null.
        if (TextUtils.isEmpty(packStr)) return null;
        List<PackInfoBean> listBean = JsonUtil.jsonToList(packStr, PackInfoBean.class);
        return listBean;
    }

    public static void setWordPackInfo(List<PackInfoBean> data) {
        // Serializes the whole list to JSON under "WordPackInfo"; getWordPackInfo parses it back
        // with JsonUtil.jsonToList.
        SharedPreferencesUtils.putString(MyApplication.getInstance(), "WordPackInfo",JsonUtil.toJson(data));
    }

    /**
     * 单词自动播放
     *
     * @param isAutoPlay
     */
    public static void setWordIsAutoPlay(boolean isAutoPlay) {
        putBoolean(MyApplication.getInstance(), KEY_WORD_SETTING_AUTO_PLAY, isAutoPlay);
    }

    public static boolean getWordIsAutoPlay() {
        return getBoolean(MyApplication.getInstance(), KEY_WORD_SETTING_AUTO_PLAY, false);
    }

    /**
     * 设置单词读音
     */
    public static void setWordVoiceType(int type) {
        putInt(MyApplication.getInstance(), KEY_WORD_SETTING_VOICE, type);
    }

    public static int getWordVoice() {
        // The voice type defaults to 1 when none has been set.
        return getInt(MyApplication.getInstance(), KEY_WORD_SETTING_VOICE, 1);
    }

    /**
     * 键盘按下 发声
     *
     * @param isPlay
     */
    public static void setWordKeybordVoice(boolean isPlay) {
        putBoolean(MyApplication.getInstance(), KEY_WORD_SETTING_WORD_KEY, isPlay);
    }

    public static boolean getWordKeybordVoice() {
        return getBoolean(MyApplication.getInstance(), KEY_WORD_SETTING_WORD_KEY, false);
    }


    /**
     * 单词列表展示翻译
     */
    public static void setWordIsShowTranlate(boolean isShow) {
        putBoolean(MyApplication.getInstance(), KEY_WORD_SETTING_TRANSLATE, isShow);
    }

    public static boolean getWordIsShowTranlate() {
        return getBoolean(MyApplication.getInstance(), KEY_WORD_SETTING_TRANSLATE, false);
    }

    /**
     * 是否显示 词汇主页 弹框
     */
    public static boolean getIsShowWordHomeTip() {
        // Per-id flag that defaults to true until setIsShowWordHomeTip stores a value for this
        // getUid().
        return getBoolean(MyApplication.getInstance(), getUid() + "KEY_WORD_HOME_TIP", true);
    }

    public static void setIsShowWordHomeTip(boolean isShow) {
        putBoolean(MyApplication.getInstance(), getUid() + "KEY_WORD_HOME_TIP", isShow);
    }

    private static String SAVED_PAY_ORDER_TELEPHONE = "SAVED_PAY_ORDER_TELEPHONE";

    public static String getSavedPayOrderTelephone() {
        return getString(MyApplication.getInstance(), SAVED_PAY_ORDER_TELEPHONE, "");
    }

    public static void setSavedPayOrderTelephone(String telephone) {
        putString(MyApplication.getInstance(), SAVED_PAY_ORDER_TELEPHONE, telephone);
    }


    //*****开关状态****
    private static final String SYSTEM_MESSAGE_NOTIFY = "SYSTEM_MESSAGE_NOTIFY";
    /**
     * 系统消息开关状态
     */
    public static Boolean getSystemMessageNotifyEnable() {
        // Notifications are reported as enabled until the user turns them off.
        return getBoolean(MyApplication.getInstance(), SYSTEM_MESSAGE_NOTIFY, true);
    }

    public static void setSystemMessageNotifyEnable(boolean mode) {
        putBoolean(MyApplication.getInstance(), SYSTEM_MESSAGE_NOTIFY, mode);
    }

    /**
     * 处理旧的模考列表
     */
    private static final String IS_CHANGE_OLD_MOCK_LIST = "IS_CHANGE_OLD_MOCK_LIST";
    public static Boolean getIsChangeOldMockList() {
        return getBoolean(MyApplication.getInstance(), IS_CHANGE_OLD_MOCK_LIST, false);
    }

    public static void setIsChangeOldMockList(boolean mode) {
        putBoolean(MyApplication.getInstance(), IS_CHANGE_OLD_MOCK_LIST, mode);
    }


    /**
     * 隐私协议
     */
    public static Boolean isUserAgreeAppPrivacy() {
        return getBoolean(MyApplication.getInstance(), USER_PRIVATE_PROTOCAOL, false);
    }

    public static void setUserAgreeAppPrivacy(boolean isAgree){
        SharedPreferencesUtils.putBoolean(MyApplication.getInstance(), USER_PRIVATE_PROTOCAOL, isAgree);
    }

    private static final String IS_SHOWED_BRUSH_MAKE_PRACTICE = "IS_SHOWED_BRUSH_MAKE_PRACTICE";
    /**
     * 是否展示刷题练习弹框
     */
    public static Boolean isShowedBrushMakePractice() {
        // false until setIsShowedBrushMakePractice records that the dialog has been shown; the
        // setter only ever stores true.
        return getBoolean(MyApplication.getInstance(), IS_SHOWED_BRUSH_MAKE_PRACTICE, false);
    }

    public static void setIsShowedBrushMakePractice() {
        putBoolean(MyApplication.getInstance(), IS_SHOWED_BRUSH_MAKE_PRACTICE, true);
    }

    private static final String KEY_FIRST_SPLIT_SENTENCE = "KEY_FIRST_SPLIT_SENTENCE";
    /**
     * 是否第一次显示拆分长句答题器
     */
    public static Boolean isFirstSplitSentence() {
        // true until setFirstSplitSentence stores false, which makes this a one-shot first-time
        // check.
        return getBoolean(MyApplication.getInstance(), KEY_FIRST_SPLIT_SENTENCE, true);
    }

    public static void setFirstSplitSentence() {
        putBoolean(MyApplication.getInstance(), KEY_FIRST_SPLIT_SENTENCE, false);
    }

    /**
     * 制定不同题目类型的  拆解句子 答题器
     */
    private static final String KEY_FIRST_SPLIT_SENTENCE_CHOOSE = "KEY_FIRST_SPLIT_SENTENCE_CHOOSE";
    public static Boolean getKeyFirstSplitSentenceChoose() {
        return getBoolean(MyApplication.getInstance(), KEY_FIRST_SPLIT_SENTENCE_CHOOSE, false);
    }

    public static void setKeyFirstSplitSentenceChoose() {
        putBoolean(MyApplication.getInstance(), KEY_FIRST_SPLIT_SENTENCE_CHOOSE, true);
    }

    //***** 真题库评价tip是否可以弹出
    private static final String PRACTICE_FEEDBACK_TIP_IS_CAN_SHOW = "PRACTICE_FEEDBACK_TIP_IS_CAN_SHOW";
    public static Boolean getPracticeFeedbackTipIsCanShow() {
        // The tip may show until setPracticeFeedbackTipIsCanShow permanently stores false.
        return getBoolean(MyApplication.getInstance(), PRACTICE_FEEDBACK_TIP_IS_CAN_SHOW, true);
    }

    public static void setPracticeFeedbackTipIsCanShow() {
        putBoolean(MyApplication.getInstance(), PRACTICE_FEEDBACK_TIP_IS_CAN_SHOW, false);
    }

    /**
     * 练习完成次数，true 时加一，false 时清零
     */
    private static final String PRACTICE_COMPLETE_COUNT_TO_FEEDBACK = "PRACTICE_COMPLETE_COUNT_TO_FEEDBACK";
    public static void addPracticeCompleteCountToFeedBack(boolean isAdd) {
        if (isAdd) {
            // Read-modify-write: for example, a stored 2 becomes 3. A missing value counts as 0,
            // so the first call stores 1.
            putInt(MyApplication.getInstance(), PRACTICE_COMPLETE_COUNT_TO_FEEDBACK,
                    getInt(MyApplication.getInstance(), PRACTICE_COMPLETE_COUNT_TO_FEEDBACK, 0) + 1);
        } else {
            // false resets the counter to 0 instead of decrementing it.
            putInt(MyApplication.getInstance(), PRACTICE_COMPLETE_COUNT_TO_FEEDBACK, 0);
        }
    }

    public static int getPracticeCompleteCountToFeedBack() {
        return getInt(MyApplication.getInstance(), PRACTICE_COMPLETE_COUNT_TO_FEEDBACK, 0);
    }

    public static void setNeedShowFeedback(boolean show){
        putBoolean(MyApplication.getInstance(),"KEY_SHOW_FEEDBACK",show);
    }
    public static boolean isNeedShowFeedback(){
        // Defaults to true, so feedback is requested until false is stored.
        return getBoolean(MyApplication.getInstance(),"KEY_SHOW_FEEDBACK",true);
    }

    /***
     * 保存进入翻译页面的时间 day of year
     * @param time
     */
    public static void setSentenceIndexAdDayOfYear(int time){
        putInt(MyApplication.getInstance(), "KEY_SENTENCE_INDEX_TIME", time);
    }

    public static int getSentenceIndexDay(){
        // 0 is returned before any day has been saved.
        return getInt(MyApplication.getInstance(), "KEY_SENTENCE_INDEX_TIME", 0);
    }

    /**
     * 调研问卷的回答 (未填写为 null)
     */
    public static ResearchRequestBean getResearchBean(Context context) {
        // null is returned when no answer has been stored or it cannot be deserialized.
        return getObject(context, "KEY_RESEARCH", ResearchRequestBean.class);
    }

    public static void setResearchBean(Context context, ResearchRequestBean bean) {
        // Goes through Java serialization, so the bean must be Serializable for anything to be
        // stored.
        setObject(context, "KEY_RESEARCH", bean);
    }

    /**
     * 是否跳过调研页面
     */
    public static boolean isSkipResearch(){
        return getBoolean(MyApplication.getInstance(),"KEY_SKIP_RESEARCH",false);
    }

    public static void setSkipResearch(boolean isSkip){
        putBoolean(MyApplication.getInstance(),"KEY_SKIP_RESEARCH",isSkip);
    }

    /**
     * 记录试题权限
     */
    public static boolean isHavePermission(int id) {
        // When the whitelist flag is set, every id is permitted without looking at the forbidden
        // list.
        if (SharedPreferencesUtils.getBoolean(MyApplication.getInstance(), "KEY_QUESTION_LIMIT", false)) {
            return true;
        }
        String json = SharedPreferencesUtils.getString(MyApplication.getInstance(), "KEY_QUESTION_LIMIT_ID", null);
        // No stored list means nothing is forbidden.
        if (json == null) return true;
        List<Integer> list = JsonUtil.jsonToList(json, Integer.class);
        // The id is denied only if it appears in the stored list. For example, with [3, 7], id 7
        // returns false and id 5 returns true.
        for (Integer i : list) {
            if (i == id) return false;
        }

        return true;
    }

    public static void setInWhiteSign(LGWechatData data) {
        // Only a white_sign of exactly 1 stores true; any other value stores false.
        SharedPreferencesUtils.putBoolean(MyApplication.getInstance(), "KEY_QUESTION_LIMIT",
                data.getWhite_sign() == 1);
        // Stores the forbidden ids as JSON, which isHavePermission parses back into a List of
        // Integer.
        SharedPreferencesUtils.putString(MyApplication.getInstance(), "KEY_QUESTION_LIMIT_ID", JsonUtil.toJson(data.getForbid_source()));
    }

    /**
     * 用来判断用户属于新数据的设置界面
     */
    public static boolean isNewSettingFunction() {
        // Defaults to true, so the new settings screen is used until false is stored.
        return getBoolean(MyApplication.getInstance(), "isNewSettingFunction",true);
    }

    public static void setNewSettingFunction(boolean isNew) {
         putBoolean(MyApplication.getInstance(), "isNewSettingFunction", isNew);
    }

    /****
     * 是否显示 同步题库授权
     */
    public static boolean isNotShowSyncTiKuPermission() {
        String today = TimeUtils.getToday();
        String str = getString(MyApplication.getInstance(), "isShowSyncTiKuPermission", "");
        // true only when the stored string equals the value TimeUtils.getToday() returns now,
        // which means the prompt was dismissed during the same day.
        return TextUtils.equals(today, str);
    }

    public static void setNotShowSyncTiKuPermission() {
        String today = TimeUtils.getToday();
        // Records today's value; isNotShowSyncTiKuPermission stays true for as long as getToday()
        // returns this same string.
        putString(MyApplication.getInstance(), "isShowSyncTiKuPermission", today);
    }

}
