/*
 * Drives a live-class player and adapts its callbacks to the screen. Call init first, which binds
 * the views, creates the Player and computes userId. Then call setParam and setNickName, then
 * joinCast, and finally release. Player callbacks on OnPlayListener and OnChatListener do no work
 * themselves: each packs its argument into a Message and posts it to mHandler, which shows toasts
 * and dialogs, toggles the caching label and notifies the join listener. Chat messages, both
 * outgoing and incoming, pass through callBackMsg to the page's OnMessagArrive. The full-screen
 * button, the close button and setFullScreen/setSmallScreen share the isRotate and isFullScreen
 * flags.
 */
package com.rentarex.www.gre.ui.widget.video.helper;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gensee.common.ServiceType;
import com.gensee.entity.BroadCastMsg;
import com.gensee.entity.ChatMsg;
import com.gensee.entity.InitParam;
import com.gensee.entity.LiveInfo;
import com.gensee.entity.PayInfo;
import com.gensee.entity.PingEntity;
import com.gensee.entity.RewardResult;
import com.gensee.player.OnChatListener;
import com.gensee.player.OnPlayListener;
import com.gensee.player.Player;
import com.gensee.routine.UserInfo;
import com.gensee.taskret.OnTaskRet;
import com.gensee.view.GSDocViewGx;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.dialog.SimpleTipDialog;
import com.rentarex.www.gre.ui.widget.video.helper.vod.CodeHandler;
import com.rentarex.www.gre.ui.widget.video.helper.vod.MoveGSVideoView;
import com.rentarex.www.gre.ui.widget.video.helper.vod.MsgData;
import com.rentarex.www.gre.ui.widget.video.helper.vod.OnJoinCastLintener;
import com.rentarex.www.gre.ui.widget.video.helper.vod.OnMessagArrive;
import com.rentarex.www.gre.ui.widget.video.helper.vod.OnTrunDocListener;
import com.rentarex.www.gre.util.MeasureUtil;
import com.rentarex.www.gre.util.SharedPreferencesUtils;

import java.util.List;
import java.util.UUID;

public class VideoCastHelper implements OnPlayListener, OnChatListener {

    /**
     * These are the message codes used by the player callbacks. Each callback posts one of them as
     * msg.what, with its own int or boolean argument boxed into msg.obj.
     */
    private static final int ERROR_CODE = 10000;

    private static final int ERROR_TIP = 10001;

    private static final int CATCH_TIP = 10002;

    private static final int ON_LEAVE = 10003;

    private static final int PLAY_PAUSE = 10004;

    /**
     * The no-argument Handler is bound to the looper of the thread that builds this helper.
     * Toasts, dialogs and view changes therefore run there, not on whatever thread the player
     * calls back on.
     */
    protected Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case ERROR_CODE:
                    // obj was boxed as an Integer in onErr, so this cast unboxes it. An obj of any
                    // other type would throw ClassCastException.
                    int code = (int) msg.obj;
                    String tip = CodeHandler.getInstance().
                            handleCastError(code);
                    Toast.makeText(context, tip, Toast.LENGTH_SHORT).show();
                    break;
                case ERROR_TIP:
                    int errorCode = (int) msg.obj;
                    // Only JOIN_OK counts as success. Any other code, for example 8
                    // (JOIN_CONNECT_FAILED), is turned into tip text by CodeHandler, passed to
                    // onJoinError and shown in the tip dialog.
                    if (errorCode == JOIN_OK) {
                        //加入直播间成功
                        if (onJoinCastLintener != null) {
                            onJoinCastLintener.onJoinSuccess();
                        }
                    } else {
                        String errorTip = CodeHandler.getInstance().
                                handleCastTip(errorCode);
                        if (onJoinCastLintener != null) {
                            onJoinCastLintener.onJoinError(errorTip);
                        }
                        showTipDialog(errorTip);
                    }
                    break;
                case CATCH_TIP:
                    boolean isCaching = (boolean) msg.obj;
                    if (isCaching) {
                        tv_catch_tip.setVisibility(View.VISIBLE);
                    } else {
                        tv_catch_tip.setVisibility(View.GONE);

                    }
                    break;
                case ON_LEAVE:
                    int errCode = (int) msg.obj;
                    // A leave code of 1 shows nothing. Any other code is translated by CodeHandler
                    // and shown in the tip dialog.
                    if (errCode == 1) {
                    } else {
                        String tipError = (CodeHandler.getInstance().handleLeaveError(errCode));
                        showTipDialog(tipError);
                    }
                    break;
                case PLAY_PAUSE:
                    // The boolean comes from onPublish. True dismisses whatever tip is showing,
                    // including an earlier error tip. False shows the paused message.
                    boolean isPlay = (boolean) msg.obj;
                    if (isPlay) {
                        if (dialog != null)
                            dialog.dismiss();
                    } else {
                        showTipDialog("直播暂停中...");
                    }
                    break;
            }
        }
    };

    private SimpleTipDialog dialog;

    /**
     * One dialog is created lazily and then reused, so at most one tip dialog exists. Each new tip
     * replaces the title and shows the dialog again.
     */
    private void showTipDialog(String tip) {
        if (dialog == null)
            dialog = new SimpleTipDialog(context).setTitle(tip);
        dialog.setTitle(tip);
        dialog.show();
    }

    private boolean isRotate;

    /**
     * When the view is already full screen in portrait, the button shrinks it in place without
     * rotating and tells the doc listener. Otherwise it flips the orientation and shows the close
     * button only if the context now reports portrait.
     */
    @OnClick({R.id.video_full_screen_btn, R.id.close_btn})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.video_full_screen_btn:
                if (isFullScreen && MeasureUtil.isPortrait(context)) {
                    setSmallScreen();
                    if (onTrunDocListener != null)
                        onTrunDocListener.onTurnSmall();
                    close_btn.setVisibility(View.GONE);
                } else {
                    MeasureUtil.toggleScreenOrientation((Activity) context);
                    if (MeasureUtil.isPortrait(context)) {
                        close_btn.setVisibility(View.VISIBLE);
                    } else {
                        close_btn.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.close_btn:
                //设置旋转标志
                isRotate = true;
                MeasureUtil.toggleScreenOrientation((Activity) context);
                break;
        }
    }

    private boolean isFullScreen;
    private Context context;
    @BindView(R.id.gsDocViewGx)
    GSDocViewGx gsDocViewGx;
    @BindView(R.id.gsVideoView)
    MoveGSVideoView gsVideoView;
    @BindView(R.id.video_view)
    View video_view;
    @BindView(R.id.video_full_screen_btn)
    ImageView video_full_screen;
    @BindView(R.id.close_btn)
    TextView close_btn;
    @BindView(R.id.tv_catch_tip)
    TextView tv_catch_tip;
    private OnMessagArrive onMessagArrive;
    private OnJoinCastLintener onJoinCastLintener;
    private OnTrunDocListener onTrunDocListener;

    public void init(Context context, View view) {
        this.context = context;
        ButterKnife.bind(this, view);
        player = new Player();
        gsVideoView.setDefColor(R.color.color_blue);
        player.setGSDocViewGx(gsDocViewGx);
        player.setGSVideoView(gsVideoView);
        player.setOnChatListener(this);
        userId = SharedPreferencesUtils.getUid() + 1000775825;
    }

    /**
     * Both branches stretch video_view to match its parent, add FLAG_FULLSCREEN and
     * FLAG_LAYOUT_NO_LIMITS to the activity window and set isFullScreen. The first branch also
     * resets isRotate.
     */
    public void setFullScreen() {
        //旋转后复位旋转标志
        if (isRotate) {
            ViewGroup.LayoutParams layoutParams = video_view.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            video_view.setLayoutParams(layoutParams);
            // 设置全屏
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            ((Activity) context).getWindow().setAttributes(lp);
            ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            isRotate = false;
            isFullScreen = true;
        } else {
            ViewGroup.LayoutParams layoutParams = video_view.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            video_view.setLayoutParams(layoutParams);
            // 设置全屏
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            ((Activity) context).getWindow().setAttributes(lp);
            ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            isFullScreen = true;
        }
    }

    /**
     * When isRotate is false, video_view is given a fixed height of 200 dp converted to pixels.
     * Both window flags are cleared, and isFullScreen becomes false.
     */
    public void setSmallScreen() {
        if (isRotate) {
            ViewGroup.LayoutParams layoutParams = video_view.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            video_view.setLayoutParams(layoutParams);
            // 设置全屏
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            ((Activity) context).getWindow().setAttributes(lp);
            ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            isRotate = false;
            isFullScreen = true;
        } else {
            ViewGroup.LayoutParams layoutParams = video_view.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = MeasureUtil.dip2px(context, 200);
            video_view.setLayoutParams(layoutParams);
            // 去除全屏显示
            WindowManager.LayoutParams attrs = ((Activity) context).getWindow()
                    .getAttributes();
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            ((Activity) context).getWindow().setAttributes(attrs);
            ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            isFullScreen = false;
        }
    }


    /**
     * This flag is written by both setFullScreen and setSmallScreen and read by the full-screen
     * button.
     */
    public boolean getIsPortraitFull() {
        return isFullScreen;
    }


    /**
     * The pivot is the view's centre as measured at call time. For a 200 by 100 px view it is
     * (100, 50); a view not yet laid out pivots at (0, 0). fillAfter keeps the view turned 90
     * degrees after the 3-second animation.
     */
    public void showAnimation(View view) {
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        RotateAnimation animation = new RotateAnimation(0, 90, x, y);
        animation.setDuration(3000);
        animation.setFillAfter(true);//保持结束位置
        view.startAnimation(animation);
    }


    private String number;
    private String password;
    private String nickName;

    /**
     * The values are read only when joinCast builds the InitParam. Set them before joining; later
     * changes affect only the next join.
     */
    public void setParam(String number, String password) {
        this.number = number;
        this.password = password;
    }


    private Player player;

    /**
     * Passes this helper as the OnPlayListener, so the join result arrives through onJoin and
     * reaches mHandler as ERROR_TIP.
     */
    public void joinCast() {
        player.join(context, getInitParam(), this);
    }

    long userId;

    /**
     * The message gets a random UUID id, uses the text as both content and rich text, and carries
     * this user's name and id. It goes to callBackMsg before sending, so the page shows it at once
     * whatever the send result; that result is only logged.
     */
    public void sendMessage(final String text) {
        String id = UUID.randomUUID().toString();
        ChatMsg msg = new ChatMsg(text, text, 0, id);
        msg.setSender(nickName);
        msg.setSenderId(userId);
        msg.setSenderRole(8);
        msg.setTimeStamp(System.currentTimeMillis());
        callBackMsg(msg);
        player.chatToPublic(msg, new OnTaskRet() {
            @Override
            public void onTaskRet(boolean ret, int id, String desc) {
                if (ret) {
                    Log.i("---", "发送成功");
                } else {
                    Log.i("---", "发送失败");
                }
            }
        });
    }

    /**
     * nickName, number and userId are copied as they stand at join time. A join password is set
     * only when password is neither null nor empty.
     */
    private InitParam getInitParam() {
        InitParam initParam = new InitParam();
        initParam.setServiceType(ServiceType.TRAINING);
        initParam.setDomain("bjsy.gensee.com");
        initParam.setNickName(nickName);
        initParam.setNumber(number);
        initParam.setUserId(userId);
        if (!TextUtils.isEmpty(password)) {
            initParam.setJoinPwd(password);
        }
        return initParam;
    }


    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * This leaves the room first, then releases the player. player is not recreated here, so
     * joining again requires init first.
     */
    public void release() {
        player.leave();
        player.release(context);
    }


    /**
     * These are the join result codes. Only JOIN_OK is compared, in mHandler. The next six are
     * offsets from it: JOIN_CONNECTING is 7 and JOIN_LICENSE is 12.
     */
    int JOIN_OK = 6;

    int JOIN_CONNECTING = JOIN_OK + 1;

    int JOIN_CONNECT_FAILED = JOIN_OK + 2;

    int JOIN_CONNECT_TIMEOUT = JOIN_OK + 3;

    int JOIN_RTMP_FAILED = JOIN_OK + 4;

    int JOIN_TOO_EARLY = JOIN_OK + 5;

    int JOIN_LICENSE = JOIN_OK + 6;

    int JOIN_ERROR_REJOIN = 16;

    int JOIN_IP_FORBID = 17;

    /**
     * Converts a ChatMsg into MsgData for the page. Plain content is preferred, and rich text is
     * used only when content is null. Without a registered listener the message is dropped.
     */
    private void callBackMsg(ChatMsg msg) {
        String id = msg.getId();
        long senderId = msg.getSenderId();
        String sender = msg.getSender();
        int senderRole = msg.getSenderRole();
        String content = msg.getContent();
        String richText = msg.getRichText();
        int chatId = msg.getChatId();

        if (onMessagArrive != null) {
            MsgData data = new MsgData();
            data.setContent(content != null ? content : richText);
            data.setNickName(sender);
            data.setChatId(chatId);
            data.setTime(msg.getTimeStamp());
            onMessagArrive.onMessageArrive(data);
        }
    }


    public void setOnMessagArrive(OnMessagArrive onMessagArrive) {
        this.onMessagArrive = onMessagArrive;
    }

    public void setOnJoinCastLintener(OnJoinCastLintener onJoinCastLintener) {
        this.onJoinCastLintener = onJoinCastLintener;
    }

    public void setOnTrunDocListener(OnTrunDocListener onTrunDocListener) {
        this.onTrunDocListener = onTrunDocListener;
    }

    /**
     * The join result code is forwarded unchanged. mHandler decides between success and error.
     */
    @Override
    public void onJoin(int i) {
        Message msg = Message.obtain();
        msg.obj = i;
        msg.what = ERROR_TIP;
        mHandler.sendMessage(msg);
    }

    @Override
    public void onLeave(int i) {
        Message msg = Message.obtain();
        msg.obj = i;
        msg.what = ON_LEAVE;
        mHandler.sendMessage(msg);
    }

    /**
     * The caching flag is shown or hidden as tv_catch_tip on the handler thread.
     */
    @Override
    public void onCaching(boolean b) {
        Message msg = Message.obtain();
        msg.obj = b;
        msg.what = CATCH_TIP;
        mHandler.sendMessage(msg);
    }

    @Override
    public void onErr(int i) {
        Message msg = Message.obtain();
        msg.obj = i;
        msg.what = ERROR_CODE;
        mHandler.sendMessage(msg);
    }

    @Override
    public void onPublish(boolean b) {
        Message msg = Message.obtain();
        msg.obj = b;
        msg.what = PLAY_PAUSE;
        mHandler.sendMessage(msg);
    }

    @Override
    public void onAudioLevel(int i) {

    }

    @Override
    public void onChatWithPublic(ChatMsg chatMsg) {
        String id = chatMsg.getId();
        long senderId = chatMsg.getSenderId();
        String sender = chatMsg.getSender();
        int senderRole = chatMsg.getSenderRole();
        String content = chatMsg.getContent();
        String richText = chatMsg.getRichText();
        int chatId = chatMsg.getChatId();
        long timeStamp = chatMsg.getTimeStamp();
        Log.i("VideoHelper---", id + ":" + chatMsg);
        //用于回调至页面聊天
        callBackMsg(chatMsg);
    }

    /**
     * The remaining callbacks are required by OnChatListener and OnPlayListener and do nothing
     * here. Censored, private, user, vote and lottery events produce no UI.
     */
    @Override
    public void onChatcensor(String s, String s1) {

    }

    @Override
    public void onChatWithPerson(ChatMsg chatMsg) {

    }

    @Override
    public void onRedBagTip(RewardResult rewardResult) {

    }

    @Override
    public void onReconnecting() {

    }

    @Override
    public void onReconnection() {

    }

    @Override
    public void onUserJoin(UserInfo userInfo) {

    }

    @Override
    public void onUserLeave(UserInfo userInfo) {

    }

    @Override
    public void onUserUpdate(UserInfo userInfo) {

    }

    @Override
    public void onMute(boolean b) {

    }

    @Override
    public void onLiveText(String s, String s1) {

    }

    @Override
    public void onRoomMute(boolean b) {

    }

    @Override
    public void onStuPriChat(boolean b) {

    }

    /**
     * Video start, end and size events do not resize anything. Layout changes come only from
     * setFullScreen and setSmallScreen.
     */
    @Override
    public void onVideoBegin() {

    }

    @Override
    public void onVideoSize(int i, int i1, boolean b) {

    }

    @Override
    public void onVideoEnd() {

    }

    @Override
    public void onGetUserInfo(UserInfo[] userInfos) {

    }

    @Override
    public void onLiveInfo(LiveInfo liveInfo) {

    }

    @Override
    public void onDocSwitch(int i, String s) {

    }

    @Override
    public void onPageSize(int i, int i1, int i2) {

    }

    @Override
    public void onVideoDataNotify() {

    }

    @Override
    public void onCameraNotify(int i) {

    }

    @Override
    public void onScreenStatus(boolean b) {

    }

    @Override
    public void onSubject(String s) {

    }

    @Override
    public void onIdcList(List<PingEntity> list) {

    }

    @Override
    public void onRosterTotal(int i) {

    }

    @Override
    public void onLottery(int i, String s) {

    }

    @Override
    public void onPublicMsg(BroadCastMsg broadCastMsg) {

    }

    @Override
    public void onFileShare(int i, String s, String s1) {

    }

    @Override
    public void onFileShareDl(int i, String s, String s1) {

    }

    @Override
    public void onGotoPay(PayInfo payInfo) {

    }

    @Override
    public void onInvite(int i, boolean b) {

    }

    @Override
    public void onModuleFocus(int i) {

    }

    @Override
    public void onMicNotify(int i) {

    }

    @Override
    public void onThirdVote(String s) {

    }

    @Override
    public void onRewordEnable(boolean b, boolean b1) {

    }

    /**
     * Roll-call requests are ignored as well, so the page gets no prompt for them.
     */
    @Override
    public void onRollcall(int i) {

    }
}
