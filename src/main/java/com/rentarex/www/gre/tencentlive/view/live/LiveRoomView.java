/*
 * Hosts a live-class viewer screen: it joins a classroom through the shared LiveManager, shows the
 * teacher's and shared-content streams, and runs the chat, question and group messages of the
 * class. startLive must come first; it stores the activity and callback, logs in, and only on
 * success enables chat and joins the classroom. From then on LiveManager drives the view through
 * the TICLiveListener callbacks: stream-availability events move video views between the large and
 * small containers, and custom messages are parsed and handed to MessageHelp. Full screen works by
 * moving the content container into the activity's decor view. The same state drives which
 * controls show and which views are rendered: the full-screen flag, isLiving, live_type and the
 * user info.
 */
package com.rentarex.www.gre.tencentlive.view.live;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rentarex.www.gre.util.JsonUtil;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.tencentlive.Constants;
import com.rentarex.www.gre.tencentlive.MessageHelp;
import com.rentarex.www.gre.tencentlive.core.LiveManager;
import com.rentarex.www.gre.tencentlive.core.LiveManager.TICCallback;
import com.rentarex.www.gre.tencentlive.core.LiveManager.TICLiveListener;
import com.rentarex.www.gre.tencentlive.core.TICClassroomOption;
import com.rentarex.www.gre.tencentlive.data.GroupData;
import com.rentarex.www.gre.tencentlive.data.MsgData;
import com.rentarex.www.gre.tencentlive.data.ReceiveMsgData;
import com.rentarex.www.gre.tencentlive.ui.LiveRoomActivity;
import com.rentarex.www.gre.tencentlive.ui.adapter.LiveMsgListFullAdapter;
import com.rentarex.www.gre.tencentlive.view.MyFrameLayout;
import com.rentarex.www.gre.tencentlive.view.TICVideoRootView;

import java.util.ArrayList;
import java.util.List;

public class LiveRoomView extends FrameLayout implements View.OnClickListener, TICLiveListener {

    /**
     * Values passed to setScreenState; any other value leaves the state and the controls
     * unchanged.
     */
    private final int SCREEN_FULL = 1;
    private final int SCREEN_NORMAL = 0;
    private final String TAG = "LiveRoomView";
    private LinearLayout mTitleLayout, mBottomLayout;
    private ImageView mBackView, mFullOrSmall;
    private TextView mTvCloseVideo, mTxtMessageBtn, mTextAnswerCardStatus;
    private EditText mInput;
    /**
     * Set by startFullScreen and stopFullScreen; startShowControlView reads it to choose between
     * the full-screen and the normal set of controls.
     */
    private boolean mIsFullScreen;
    private ConstraintLayout mLayoutAnswerCard;
    private RelativeLayout mLiveContentContainer;
    private RecyclerView mRVMessage;
    /**
     * The large container holds either the placeholder from setLiveBefore or the main stream. The
     * small container holds the teacher's camera view, but only when live_type is 2.
     */
    private MyFrameLayout mLargeVideoView, mSmallVideoView;
    private TICVideoRootView mTICVideoRootView;
    /**
     * The last user id starting with "share" or "white" that reported an available stream;
     * renderSmallVideoView renders it again into the large container each time the teacher comes
     * online.
     */
    private String remoteLargeVideoUserId;
    private RelativeLayout mLiveContentLayout;
    /**
     * Stays -1 until setLive_type is called. With 1, the large view plays subLiveUrl through
     * LiveManager and remote audio is muted. With 2, remote views are drawn with
     * TRTCCloud.startRemoteView. With any other value the large container is still rebuilt, but no
     * stream is started.
     */
    private int live_type = -1;
    /**
     * Gate for renderLargeVideoView: while false, share/white availability events are recorded but
     * not drawn.
     */
    private boolean isLiving = false;
    /**
     * Remembered so that a teacher audio-off event does not tear the views down while the
     * teacher's video is still on.
     */
    private boolean mTeacherVideoAvailable = false;
    private String subLiveUrl;
    public String getSubLiveUrl() {
        return subLiveUrl;
    }
    public void setSubLiveUrl(String subLiveUrl) {
        TXCLog.i(TAG, "subLiveUrl = " + subLiveUrl);
        this.subLiveUrl = subLiveUrl;
    }
    public int getLive_type() {
        return live_type;
    }
    public void setLive_type(int live_type) {
        this.live_type = live_type;
    }
    private LiveRoomActivity mLiveActivity;
    private LiveRoomEventCallBack mRoomEventCallBack;
    private LiveManager mLiveManager;
    private TRTCCloud mTrtcCloud;
    private LiveUserInfo mLiveUserInfo;
    private MessageHelp mMessageHelper;
    private LiveMsgListFullAdapter mListFullAdapter;
    public LiveRoomView(Context context) {
        this(context,null);
    }

    public LiveRoomView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * Inflating with this as root attaches the layout as a child of this view, so every
     * findViewById in initView searches this view's own tree.
     */
    public LiveRoomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_live_view, this);
        initView(view);
    }

    /**
     * 初始化view，绑定控件并设置点击事件
     *
     * @param view
     */
    private void initView(View view) {
        mLiveContentContainer = view.findViewById(R.id.liveContent);
        mTitleLayout = view.findViewById(R.id.layout_title);
        mBackView = view.findViewById(R.id.tv_double_room_back_button);
        mTvCloseVideo = view.findViewById(R.id.tv_close_video);
        mTxtMessageBtn = view.findViewById(R.id.tv_close_message);
        mLayoutAnswerCard = view.findViewById(R.id.layout_answer_card);
        mTextAnswerCardStatus = view.findViewById(R.id.tv_answer_pop_status);
        mLargeVideoView = view.findViewById(R.id.board_view_container);

        mSmallVideoView = view.findViewById(R.id.trtc_root_view);
        mBottomLayout = view.findViewById(R.id.layout_bottom);
        mInput = view.findViewById(R.id.etInputFull);
        mFullOrSmall = view.findViewById(R.id.tvFullOrSmall);
        mRVMessage = view.findViewById(R.id.rvComment);
        mLiveContentLayout = view.findViewById(R.id.layout_live);

        mBackView.setOnClickListener(this);
        mLayoutAnswerCard.setOnClickListener(this);
        mFullOrSmall.setOnClickListener(this);
        mTxtMessageBtn.setOnClickListener(this);
        mTvCloseVideo.setOnClickListener(this);
        mTxtMessageBtn.setOnClickListener(this);
        // Chat input stays disabled until login succeeds and initFullScreenMessageView enables it.
        mInput.setEnabled(false);
        // initBase must run before anything that uses mLiveManager or mTICVideoRootView. The title
        // and bottom bars then start hidden, and the large container shows the "no class"
        // placeholder until a stream arrives.
        initBase();
        startHideControlView();
        setLiveBefore();
        // Tapping the live area shows the controls again, and they hide themselves after four
        // seconds.
        mLiveContentLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                startShowControlView(true);
            }
        });
    }

    /**
     * init registers this view as the LiveManager listener, and the TRTCCloud instance is taken
     * from the manager, so it must be fetched after init. TICVideoRootView hands out one
     * TXCloudVideoView per user through onMemberEnter.
     */
    private void initBase() {
        mLiveManager = LiveManager.getInstance();
        mLiveManager.init(getContext(), Constants.APPID, LiveRoomView.this);
        mTrtcCloud = mLiveManager.getTRTCClound();
        mTICVideoRootView = new TICVideoRootView(getContext());
    }

    /**
     * Unregisters this view and shuts the manager down; only the successful path of quiteClass
     * calls it.
     */
    private void releaseAll() {
        mLiveManager.removeLiveListener(this);
        if (mLiveManager != null)
            mLiveManager.unInit();
    }

    /**
     * Each call inflates a new placeholder with no parent and adds it to the large container
     * without clearing it first. renderLargeVideoView later removes it with removeAllViews.
     */
    private void setLiveBefore() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.empty_view_unclass,null);
        FrameLayout.LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        if (view.getParent() != null){
            ((ViewGroup)view.getParent()).removeView(view);
        }
        mLargeVideoView.addView(view,layoutParams);
    }

    /**
     * activity 启动加入房间
     *
     * @param liveUserInfo
     */
    public void startLive(LiveUserInfo liveUserInfo, LiveRoomActivity liveActivity, LiveRoomEventCallBack callBack) {
        // The callback and activity are stored before anything else: the permission checks use
        // mLiveActivity as their Context, and the login error path reports through
        // mRoomEventCallBack.
        addRoomEventCallBack(callBack);
        this.mLiveActivity = liveActivity;
        checkCameraAndMicPermission();
        this.mLiveUserInfo = liveUserInfo;
        // MessageHelp takes the manager and the user info; every message built or parsed later in
        // this view goes through it.
        mMessageHelper = new MessageHelp(mLiveManager, mLiveUserInfo);
        mLiveManager.login(mLiveUserInfo.getUserId(), mLiveUserInfo.getUserSig(), new TICCallback() {
            @Override
            public void onSuccess(Object data) {
                initFullScreenMessageView();
                joinClass();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                mRoomEventCallBack.onJoinTICError(errCode, errMsg);
            }
        });
    }

    /**
     * Joins the classroom whose id is the user's room id. On success it shows the controls,
     * enables tap-to-swap on the small view, notifies the callback and announces the student's
     * name. On failure, error 10015 is reported as "the classroom does not exist" and every other
     * code as "the live has not started".
     */
    private void joinClass() {
        TICClassroomOption option = new TICClassroomOption();
        option.classId = mLiveUserInfo.getRoomId();
        option.roleType = 21;
        mLiveManager.joinClassroom(option, new TICCallback() {
            @Override
            public void onSuccess(Object data) {
                startShowControlView(true);
                Log.d(TAG, "进入课堂成功:");
                addChangeViewPositionListener();
                if (mRoomEventCallBack != null) {
                    mRoomEventCallBack.onJoinTICSuccess(mLiveUserInfo.getRoomId(), mLiveUserInfo.getStudentName());
                }
                mMessageHelper.sendJoinClassMessage(mLiveUserInfo.getStudentName());
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                if (mRoomEventCallBack == null) {
                    return;
                }
                if (errCode == 10015) {
                    mRoomEventCallBack.onJoinTICError(errCode, "课堂不存在");
                } else {
                    mRoomEventCallBack.onJoinTICError(errCode, "直播未开始");
                }
            }
        });
    }

    private void initFullScreenMessageView() {
        mInput.setEnabled(true);
        // Only the IME send action with non-empty text sends a message; the field is then cleared.
        // Returning false leaves the IME's default handling in place.
        mInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                if (id == EditorInfo.IME_ACTION_SEND && !TextUtils.isEmpty(mInput.getText().toString())) {
                    Log.e(TAG, mInput.getText().toString());
                    sendChatMessage(mInput.getText().toString());
                    mInput.setText("");
                }
                return false;
            }
        });
        mListFullAdapter = new LiveMsgListFullAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // stackFromEnd keeps the newest messages at the bottom of the list when it is short.
        layoutManager.setStackFromEnd(true);
        mRVMessage.setLayoutManager(layoutManager);
        mRVMessage.setHasFixedSize(true);
        mRVMessage.setAdapter(mListFullAdapter);
    }

    @Override
    public void onClick(View v) {
        // The back button and the full/small button both toggle full screen. The close-video
        // button flips the small view between VISIBLE and GONE and switches its label between
        // "open avatar" and "close avatar". The message button flips its selected state, which
        // records the user's choice so that startShowControlView will not show the list again once
        // it is turned off.
        if (v.getId() == R.id.tv_double_room_back_button) {
            toggleFullScreen(mLiveActivity);
        } else if (v.getId() == R.id.tvFullOrSmall) {
            toggleFullScreen(mLiveActivity);
        } else if (v.getId() == R.id.tv_close_video) {
            if (mSmallVideoView.getVisibility() == View.VISIBLE) {
                mSmallVideoView.setVisibility(GONE);
                mTvCloseVideo.setText("打开头像");
            } else {
                mSmallVideoView.setVisibility(VISIBLE);
                mTvCloseVideo.setText("关闭头像");
            }
        } else if (v.getId() == R.id.tv_close_message) {
            mTxtMessageBtn.setSelected(!mTxtMessageBtn.isSelected());
            if (mRVMessage.getVisibility() == View.VISIBLE) {
                mTxtMessageBtn.setText("开启弹幕");
                mRVMessage.setVisibility(INVISIBLE);
            } else {
                mTxtMessageBtn.setText("关闭弹幕");
                mRVMessage.setVisibility(VISIBLE);
            }
        } else if (v.getId() == R.id.layout_answer_card) {
            // The answer-card tap is forwarded only when MessageHelp has a question listener;
            // otherwise it does nothing.
            if (mMessageHelper.getQuestionMessageListener() != null)
                mMessageHelper.getQuestionMessageListener().onShowFullScreenAnswerCard();
        }
    }

    /**
     * 开启全屏
     */
    private void startFullScreen() {
        // Moves mLiveContentContainer from this view into the activity's decor view so it covers
        // the whole window. The flag check prevents a second move, and when no activity is set yet
        // (getDecorView returns null) nothing changes.
        if (mIsFullScreen) return;
        ViewGroup decorView = getDecorView();
        if (decorView == null) return;
        mIsFullScreen = true;
        hideSysBar(decorView);
        this.removeView(mLiveContentContainer);
        decorView.addView(mLiveContentContainer);
        setScreenState(SCREEN_FULL);
    }

    /**
     * 关闭全屏
     */
    private void stopFullScreen() {
        // Reverses startFullScreen. addView without an index appends the container as the last
        // child of this view, so it is drawn above this view's other children.
        if (!mIsFullScreen) return;
        ViewGroup decorView = getDecorView();
        if (decorView == null) return;
        mIsFullScreen = false;
        showSysBar(decorView);
        decorView.removeView(mLiveContentContainer);
        this.addView(mLiveContentContainer);
        setScreenState(SCREEN_NORMAL);
    }

    /**
     * Ignored while the activity is null or finishing. The orientation request is made before the
     * container is moved, portrait when leaving full screen and landscape when entering it.
     */
    private void toggleFullScreen(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (mIsFullScreen) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            stopFullScreen();
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            startFullScreen();
        }
    }

    /**
     * 全屏时切回竖屏
     */
    public void toggleScreenToPortrait() {
        // Does nothing when not in full screen; otherwise it goes back to portrait and the normal
        // layout.
        if (mIsFullScreen) {
            mLiveActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            stopFullScreen();
        }
    }

    /**
     * Returns null until startLive has supplied the activity.
     */
    protected ViewGroup getDecorView() {
        if (mLiveActivity == null) return null;
        return (ViewGroup) mLiveActivity.getWindow().getDecorView();
    }

    /**
     * ORs the flags into the decor view's current flags so that other bits survive.
     * IMMERSIVE_STICKY, set only on KitKat and later, lets a swipe show the bars for a moment
     * before they hide again, and FLAG_FULLSCREEN hides the status bar.
     */
    private void hideSysBar(ViewGroup decorView) {
        int uiOptions = decorView.getSystemUiVisibility();
        uiOptions |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 沉浸式
            uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        decorView.setSystemUiVisibility(uiOptions);
        mLiveActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Clears only the bits hideSysBar set and the window's FLAG_FULLSCREEN; all other system UI
     * flags are left as they were.
     */
    private void showSysBar(ViewGroup decorView) {
        int uiOptions = decorView.getSystemUiVisibility();
        uiOptions &= ~View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            uiOptions &= ~View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        decorView.setSystemUiVisibility(uiOptions);
        mLiveActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Sets the full-screen flag to match the mode and shows the controls, so their layout matches
     * the new mode at once.
     */
    private void setScreenState(int type) {
        if (type == SCREEN_FULL) {
            mIsFullScreen = true;
            startShowControlView(true);
        } else if (type == SCREEN_NORMAL) {
            mIsFullScreen = false;
            startShowControlView(true);
        }
    }

    /**
     * Shows the title and bottom bars. In full screen it also shows the input, answer card, back
     * button, message toggle, and the message list unless the toggle is selected. In normal mode
     * the input and toggle become INVISIBLE and keep their space, while the rest become GONE. With
     * animation on, the bars hide after 4000 ms unless the input has focus. Hides posted by
     * earlier calls are not removed, so each still fires on its own schedule.
     */
    private void startShowControlView(boolean animation) {
        mTitleLayout.setVisibility(VISIBLE);
        mBottomLayout.setVisibility(VISIBLE);

        if (mIsFullScreen) {
            mInput.setVisibility(VISIBLE);
            if (!mTxtMessageBtn.isSelected()) {
                mRVMessage.setVisibility(VISIBLE);
            }
            mLayoutAnswerCard.setVisibility(VISIBLE);
            mBackView.setVisibility(VISIBLE);
            mTxtMessageBtn.setVisibility(VISIBLE);
        } else {
            mInput.setVisibility(INVISIBLE);
            mRVMessage.setVisibility(GONE);
            mLayoutAnswerCard.setVisibility(GONE);
            mBackView.setVisibility(GONE);
            mTxtMessageBtn.setVisibility(INVISIBLE);
        }

        if (animation) {
            mBottomLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mInput.isFocused()) return;
                    startHideControlView();
                }
            }, 4000);
        }
    }

    /**
     * Hides only the two bars; the views inside them keep their own visibility for the next show.
     */
    private void startHideControlView() {
        mTitleLayout.setVisibility(INVISIBLE);
        mBottomLayout.setVisibility(INVISIBLE);
    }

    /**
     * Ignored until startLive has set the callback. The bytes are decoded with the platform
     * default charset, a null parse result is dropped, and any exception is printed and swallowed.
     */
    @Override
    public void onTICRecvCustomMessage(String userID, byte[] data) {
        if (mRoomEventCallBack == null) return;
        String message = new String(data);
        try {
            Log.d(TAG, "RecvCustomMessage===" + message);
            ReceiveMsgData receiveMsgData = JsonUtil.GsonToBean(message, ReceiveMsgData.class);
            if (receiveMsgData == null) {
                return;
            }
            mMessageHelper.parseTeacherMessage(receiveMsgData);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTICRecvTextMessage(String userID, String message) {

    }

    @Override
    public void onTICRecvGroupCustomMessage(String userId, byte[] data) {
        // Rewrites a boolean false teacher field into the string "0" so that it parses into the
        // string comparisons below; a true value is left unchanged.
        String message = new String(data);
        message = message.replace("\"teacher\":false", "\"teacher\":\"0\"");
        Log.e(TAG, "GroupCustomMessage:" + message);
        try {
            ReceiveMsgData receiveMsgData = JsonUtil.GsonToBean(message, ReceiveMsgData.class);
            // Type 0 is chat. It is shown when its group number is -1, when it equals this user's
            // group, or when teacher is "1". Example: this user is in group 2, and a message with
            // group 3 and teacher "0" is dropped. A null parse result or a null teacher field
            // throws and ends in the empty catch.
            if (receiveMsgData.getType() == 0) {
                if (receiveMsgData.getGroupNumber() == -1 || receiveMsgData.getGroupNumber() == getLiveInfo().getGroupNum()) {
                    mMessageHelper.receiveChatMessage(receiveMsgData);
                } else if (receiveMsgData.getTeacher().equals("1")) {
                    mMessageHelper.receiveChatMessage(receiveMsgData);
                }
            } else if (receiveMsgData.getType() == -1) {
                // Type -1 carries a question and goes to MessageHelp.
                mMessageHelper.paresQuestionMessage(receiveMsgData);
            } else if (receiveMsgData.getType() == -2){
                // 分组消息需要根据status判断，在这里单独处理
                if (receiveMsgData.getStatus() == 0) {
                    List<GroupData> groupDataList = receiveMsgData.getGroupArry();
                    for (GroupData groupData : groupDataList) {
                        if (TextUtils.equals(groupData.getUid(), mLiveUserInfo.getUid())) {
                            Log.e(TAG, "我所在的分组：" + groupData.getGroupNumber());
                            mLiveUserInfo.setGroupNum(groupData.getGroupNumber());
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onTICRecvGroupTextMessage(String groupId, String message) {

    }

    @Override
    public void onTICUserSubStreamAvailable(String userId, boolean available) {

    }

    /**
     * Marks the class as live, shows the large container and renders the stored share/white stream
     * into it. Only with live_type 2 is the teacher's view placed in the small container and
     * started; otherwise the small container is hidden. A View can have only one parent, so it is
     * detached before it is added.
     */
    private void renderSmallVideoView(String userId, boolean available) {
        isLiving = true;
        mLargeVideoView.setVisibility(VISIBLE);
        renderLargeVideoView(remoteLargeVideoUserId);
        TXCloudVideoView cloudVideoView = mTICVideoRootView.onMemberEnter(userId);
        if (cloudVideoView != null && live_type == 2) {
            mSmallVideoView.setVisibility(available ? VISIBLE :View.INVISIBLE);
            if (cloudVideoView.getParent() != null){
                ((ViewGroup)cloudVideoView.getParent()).removeView(cloudVideoView);
            }
            mSmallVideoView.showView(cloudVideoView);
            start1V1View(userId, cloudVideoView);
        } else {
            mSmallVideoView.setVisibility(GONE);
        }
    }

    /**
     * No-op until isLiving is true. removeAllViews clears the placeholder or the previous stream
     * before the user's view is added. The view is then driven by TRTC remote rendering for type
     * 2, or by playing subLiveUrl for type 1, with the player's return code logged.
     */
    private void renderLargeVideoView(String userId) {
        if (!isLiving)
            return;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        TXCloudVideoView videoView = mTICVideoRootView.onMemberEnter(userId);
        if (videoView.getParent() != null){
            ((ViewGroup)videoView.getParent()).removeView(videoView);
        }
        mLargeVideoView.removeAllViews();
        mLargeVideoView.addView(videoView, layoutParams);
        if (live_type == 2) {
            start1V1View(userId, videoView);
        } else if (live_type == 1){
            TXCLog.i(TAG, "renderLargeVideoView|mTXLivePlayer-play");
            int code = mLiveManager.playLiveStream(subLiveUrl, videoView);
            TXCLog.i(TAG, "mTXLivePlayer|play code=" + code);
        }
    }

    /**
     * Sets FIT fill mode through setLocalRenderParams, then starts drawing the given user's remote
     * stream into the supplied view.
     */
    private void start1V1View(String userId, TXCloudVideoView cloudVideoView) {
        TRTCCloudDef.TRTCRenderParams params = new TRTCCloudDef.TRTCRenderParams();
        params.fillMode = TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FIT;
        mTrtcCloud.setLocalRenderParams(params);
        mTrtcCloud.startRemoteView(userId, cloudVideoView);
    }

    /**
     * Puts the placeholder back over the large container and hides the small one; for type 1 the
     * played stream is also stopped.
     */
    private void pauseAllStreamView() {
        setLiveBefore();
        mSmallVideoView.setVisibility(GONE);
        if (live_type == 1){
            mLiveManager.stopLiveStream();
        }
    }

    /**
     * Ids starting with "share" or "white" are main content: only an available event records and
     * renders them, and an unavailable one is ignored. An id containing "teacher" updates
     * mTeacherVideoAvailable and then either renders both views or goes back to the placeholder.
     * Other users are ignored.
     */
    @Override
    public void onTICUserVideoAvailable(String userId, boolean available) {
        Log.d(TAG, "onTICUserVideoAvailable:" + userId + "|" + available);
        if (userId.startsWith("share") || userId.startsWith("white")) {
            if (!available) return;
            remoteLargeVideoUserId = userId;
            renderLargeVideoView(userId);
        } else {
            if (userId.contains("teacher")) {
                mTeacherVideoAvailable = available;
                if (available) {
                    isLiving = true;
                    mLiveUserInfo.setTeacherId(userId);
                    renderSmallVideoView(userId,true);
                } else {
                    isLiving = false;
                    pauseAllStreamView();
                }
            }
        }
    }


    @Override
    public void onTICUserAudioAvailable(String userId, boolean available) {
        Log.d(TAG, "onTICUserAudioAvailable:" + userId + "|" + available);
        // For type 1, every audio event mutes all remote TRTC audio.
        if (live_type == 1) {
            mTrtcCloud.muteAllRemoteAudio(true);
        }
        if (userId.startsWith("share") || userId.startsWith("white")) {
            if (!available) return;
            remoteLargeVideoUserId = userId;
            renderLargeVideoView(userId);
        } else {
            // Teacher audio-off tears the views down only if the teacher's video is also off.
            // Example: video true then audio false leaves mTeacherVideoAvailable true, so the
            // views stay.
            if (userId.contains("teacher")) {
                if (available) {
                    isLiving = true;
                    mLiveUserInfo.setTeacherId(userId);
                    renderSmallVideoView(userId,true);
                } else if (!mTeacherVideoAvailable) {
                    isLiving = false;
                    pauseAllStreamView();
                }
            }

        }
    }

    @Override
    public void onTICVideoDisconnect(int errcode, String errmsg) {

    }

    @Override
    public void onTICForceOffline() {
       // Reports "you have been kicked offline, please check and log in again" through the
       // activity, passing true.
       mLiveActivity.showJoinError("您已被踢下线，请检查后重新登录",true);
    }

    @Override
    public void onTICUserSigExpired() {
        mLiveActivity.showJoinError("userSig过期", true);
    }

    @Override
    public void onTICClassroomDestroy() {

    }

    /**
     * Android 6.0 以上动态申请蓝牙、麦克风、摄像头和存储权限
     */
    public void checkCameraAndMicPermission() {
        // Runtime requests apply from Android 6.0 (M) on. BLUETOOTH_CONNECT is added only on
        // Android 12 (S) and later, even though it is checked from M. All missing permissions go
        // in one request with code 1, and the activity receives the result. mLiveActivity must
        // already be set.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        List<String> permissions = new ArrayList<>();
        // 没有蓝牙权限
        if (!checkPermissionBlueTooth()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                permissions.add(Manifest.permission.BLUETOOTH_CONNECT);
            }
        }

        // 没有麦克风权限
        if (!checkPermissionAudioRecorder()) {
            permissions.add(Manifest.permission.RECORD_AUDIO);
        }
        // 没有摄像头权限
        if (!checkPermissionCamera()) {
            permissions.add(Manifest.permission.CAMERA);
        }

        // 没有读写存储卡权限
        if (!checkPermissionStorage()) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (permissions.size() < 1) {
            // 所需权限都已授予
            return;
        }

        String[] params = permissions.toArray(new String[]{});
        ActivityCompat.requestPermissions(mLiveActivity, params, 1);

    }

    /**
     * 蓝牙权限
     *
     * @return
     */
    private boolean checkPermissionBlueTooth() {
        boolean flag = PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(mLiveActivity, Manifest.permission.BLUETOOTH_CONNECT);
        return flag;
    }

    /**
     * 麦克风
     *
     * @return
     */
    private boolean checkPermissionAudioRecorder() {
        boolean flag = PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(mLiveActivity, Manifest.permission.RECORD_AUDIO);
        return flag;
    }

    /**
     * 摄像头
     *
     * @return
     */
    private boolean checkPermissionCamera() {
        boolean flag = PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(mLiveActivity, Manifest.permission.CAMERA);
        return flag;
    }

    /**
     * 存储
     *
     * @return
     */
    private boolean checkPermissionStorage() {
        boolean flag = PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(mLiveActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return flag;
    }

    /**
     * In full screen the input loses focus so the pending four-second hide is not blocked, and the
     * bars hide at once. The text is wrapped with the student's name and current group number
     * before it is sent to the group.
     */
    public void sendChatMessage(String message) {
        if (ismIsFullScreen()) {
            mInput.clearFocus();
            startHideControlView();
        }
        message = mMessageHelper.buildChatMessage(message, mLiveUserInfo.getStudentName(), mLiveUserInfo.getGroupNum());
        mMessageHelper.sendGroupMessage(message, true);
    }

    /**
     * The adapter exists only after login succeeds, so messages added before then are dropped.
     */
    public void addFullScreenMessage(MsgData msg) {
        if (mListFullAdapter != null)
            mListFullAdapter.addData(msg);
    }

    private void addRoomEventCallBack(LiveRoomEventCallBack roomEventCallBack) {
        mRoomEventCallBack = roomEventCallBack;
    }

    public LiveUserInfo getLiveInfo() {
        return mLiveUserInfo;
    }

    public MessageHelp getMessageHelper() {
        return mMessageHelper;
    }

    public boolean ismIsFullScreen() {
        return mIsFullScreen;
    }

    public void clearQuestionStatus() {
        mTextAnswerCardStatus.setVisibility(GONE);

    }

    /**
     * The new-question badge is shown only in full screen; clearQuestionStatus hides it in either
     * mode.
     */
    public void addNewQuestionStatus() {
        if (mIsFullScreen) {
            mTextAnswerCardStatus.setVisibility(VISIBLE);
        }
    }

    /**
     * true switches to the anchor role and starts the camera preview with a null view and the
     * microphone; false switches back to audience and stops both. Nothing happens while TRTCCloud
     * is null.
     */
    public void startLocalVideo(boolean videoEnable) {
        if (mTrtcCloud != null && videoEnable) {
            //切换到主播
            mTrtcCloud.switchRole(TRTCCloudDef.TRTCRoleAnchor);
            mTrtcCloud.startLocalPreview(true, null);
            mTrtcCloud.startLocalAudio();
        } else if (mTrtcCloud != null){
            //切换到观众
            mTrtcCloud.switchRole(TRTCCloudDef.TRTCRoleAudience);
           mTrtcCloud.stopLocalPreview();
            mTrtcCloud.stopLocalAudio();
        }
    }

    /**
     * Same role switching as startLocalVideo, but only the microphone is started or stopped.
     */
    public void startLocalAudio(boolean audioEnable) {
        if (mTrtcCloud != null) {
            if (audioEnable) {
                mTrtcCloud.switchRole(TRTCCloudDef.TRTCRoleAnchor);
                mTrtcCloud.startLocalAudio();
            } else {
                mTrtcCloud.switchRole(TRTCCloudDef.TRTCRoleAudience);
                mTrtcCloud.stopLocalAudio();
            }
        }
    }

    /**
     * Later reads of name, group and teacher id in this view use the new object.
     */
    public void updateLiveInfo(LiveUserInfo liveInfo) {
        mLiveUserInfo = liveInfo;
    }

    public void needSendDivideGroupMessage(List<GroupData> groupers) {
        // The room id is passed as a string, and the message is sent to the group with false as
        // the second argument, unlike chat.
        String message = mMessageHelper.buildDivideGroupMessage(groupers, "" + mLiveUserInfo.getRoomId());
        mMessageHelper.sendGroupMessage(message, false);
    }

    public void openMic() {
        // requestPermissions returns immediately, so local audio starts and the agreement is sent
        // without waiting for the user's answer.
        checkCameraAndMicPermission();
        startLocalAudio(true);
        mMessageHelper.sendAgreeVideoOrMicMessage(mLiveUserInfo.getStudentName(), mLiveUserInfo.getTeacherId(), false);
    }

    public void openCamera() {
        // As with openMic, the camera starts and the agreement is sent right after the request,
        // whatever the user answers.
        checkCameraAndMicPermission();
        startLocalVideo(true);
        mMessageHelper.sendAgreeVideoOrMicMessage(mLiveUserInfo.getStudentName(), mLiveUserInfo.getTeacherId(), true);
    }

    public void refuseOpenMic() {
        mMessageHelper.sendRefuseVideoOrMic(mLiveUserInfo.getStudentName(), mLiveUserInfo.getTeacherId(), false);
    }

    public void refuseOpenCamera() {
        mMessageHelper.sendRefuseVideoOrMic(mLiveUserInfo.getStudentName(), mLiveUserInfo.getTeacherId(), true);
    }

    /**
     * The teacher is notified first; then both video and audio drop back to the audience role.
     */
    public void closeConnection() {
        mMessageHelper.sendCloseConnection(mLiveUserInfo.getStudentName(), mLiveUserInfo.getTeacherId());
        startLocalVideo(false);
        startLocalAudio(false);
    }

    /**
     * On success the listener is removed and the manager released before the activity finishes; on
     * error the activity finishes without releasing.
     */
    public void quiteClass() {
        if (mLiveManager == null) return;
        mLiveManager.quitClassroom(new TICCallback() {
            @Override
            public void onSuccess(Object data) {
                releaseAll();
                mLiveActivity.finish();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                mLiveActivity.finish();
            }
        });
    }

    /**
     * Tapping the small view swaps the first child of the two containers, which may be the
     * placeholder on the large side. Nothing happens while the small container is empty. It is
     * registered only after the classroom is joined.
     */
    private void addChangeViewPositionListener(){
        mSmallVideoView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                View smallParent = mSmallVideoView.getChildAt(0);
                View bigParent = mLargeVideoView.getChildAt(0);
                if (smallParent == null) return;
                if (smallParent.getParent() != null)
                    ((ViewGroup)smallParent.getParent()).removeView(smallParent);
                if (bigParent.getParent() != null)
                    ((ViewGroup)bigParent.getParent()).removeView(bigParent);
                mSmallVideoView.showView(bigParent);
                mLargeVideoView.showView(smallParent);
            }
        });
    }

    public void enterTRTC(boolean video){
        // Both callback bodies are empty, so the result of entering the room is not acted on here.
        mLiveManager.enterTRTCRoom(video, new TICCallback() {
            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onError(String module, int errCode, String errMsg) {

            }
        });
    }


}
