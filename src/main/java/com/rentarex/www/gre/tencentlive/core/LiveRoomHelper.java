/*
 * Runs a student's side of a live classroom. init stores the activity, user, room, TICManager and
 * root view, then initView binds the layout, asks for missing permissions, registers this object
 * for IM messages and classroom events, sets up the video area and joins the classroom. Callbacks
 * act only for users whose id contains "teacher": they show or remove camera and screen-share
 * views, and the first teacher audio starts the whiteboard. Custom group messages are parsed into
 * ReceiveMsgData and routed by type to chat, question or grouping handling. releaseAll stops local
 * media, detaches the board view and removes both listener registrations made in initView.
 */
package com.rentarex.www.gre.tencentlive.core;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.tencent.imsdk.TIMMessage;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.teduboard.TEduBoardController;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.SchedulerTransformer;
import com.rentarex.www.gre.common.rx.subscriber.BaseObserver;
import com.rentarex.www.gre.tencentlive.MessageHelp;
import com.rentarex.www.gre.tencentlive.data.ReceiveMsgData;
import com.rentarex.www.gre.tencentlive.data.live.CommIdData;
import com.rentarex.www.gre.tencentlive.data.live.GroupData;
import com.rentarex.www.gre.tencentlive.ui.LgwLiveActivity;
import com.rentarex.www.gre.tencentlive.ui.adapter.LiveMsgListFullAdapter;
import com.rentarex.www.gre.util.MeasureUtil;
import com.rentarex.www.gre.tencentlive.view.MyFrameLayout;
import com.rentarex.www.gre.tencentlive.view.TICVideoRootView;
import com.rentarex.www.gre.util.JsonUtil;
import com.ixtevia.practice.network.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间业务逻辑封装类
 */

public class LiveRoomHelper implements TICManager.TICMessageListener,TICManager.TICEventListener{
    /**
     * Log tag for most Log and LogUtil calls here; showOrHideTittle, stopLiveVideo and
     * resumeLiveVideo use their own tags.
     */
    private String TAG = "TIMMessage";
    private MessageHelp messageHelp;
    private LgwLiveActivity activity;
    private String mUserID;
    /**
     * Used both as the classroom id when joining and as the room argument of the REST joinClass
     * call.
     */
    private int mRoomId;
    /**
     * Source of the board controller and the TRTCCloud instance, so it must be set before initView
     * runs.
     */
    private TICManager mTicManager;
    /**
     * Set in initTrtc from the manager and may stay null; most media methods check it before use.
     */
    private TRTCCloud mTrtcCloud;
    TEduBoardController mBoard;
    /**
     * Holds one child at a time: the board render view, the empty "no class" placeholder, or a
     * view swapped in from mVideoRootView.
     */
    MyFrameLayout mBoardContainer;
    /**
     * Holds remote render views keyed by user id plus a suffix: "0" for the camera stream and "2"
     * for the screen-share sub stream.
     */
    private TICVideoRootView mVideoRootView;
    private TextView tv_answer_pop;
    LiveMsgListFullAdapter listFullAdapter;
    //是否同步历史数据
    private boolean mHistroyDataSyncCompleted = false;
    private RecyclerView rvComment;
    private TextView tvCloseVideo;
    private LinearLayout ll_Bottom;
    private RelativeLayout title_live;
    private RelativeLayout ll_Bottom_comment;
    private RelativeLayout liveContent;
    /**
     * Height of liveContent saved by setFullScreenView and restored by setSmallScreenView; it
     * stays 0 until full screen has been entered once.
     */
    private int liveViewOraginHegit;
    private ImageView tvFullOrSmall;
    private View rootView;
    /**
     * Read by showOrHideTittle to decide which bars a tap toggles.
     */
    public boolean isFullScreen = false;
    MyBoardCallback mBoardCallback;
    /**
     * Keeps repeated teacher-audio callbacks from starting the board twice; cleared when teacher
     * audio goes away so the next return starts it again.
     */
    private boolean isInitBorad =false;//是否初始化boader
    /**
     * The fields must be assigned before initView, which reads rootView, activity, mTicManager,
     * mRoomId and messageHelp.
     */
    public void init(MessageHelp helper, LgwLiveActivity activity, String mUserID, int mRoomId, TICManager mTicManager,
                     View rootView){
        this.messageHelp = helper;
        this.activity = activity;
        this.mUserID = mUserID;
        this.mTicManager = mTicManager;
        this.rootView = rootView;
        this.mRoomId = mRoomId;
        initView();
    }

    /**
     * 检查摄像头和麦克风权限
     */
    public void checkCameraAndMicPermission() {
        //6.0才用动态权限
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        // Only permissions that are not yet granted are collected, so the dialog asks for just
        // those.
        List<String> permissions = new ArrayList<>();
        if (!checkPermissionAudioRecorder()) {
            permissions.add(Manifest.permission.RECORD_AUDIO);
        }
        if (!checkPermissionCamera()) {
            permissions.add(Manifest.permission.CAMERA);
        }
        if (!checkPermissionStorage()) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        // When all three permissions are already granted, no request is made.
        if (permissions.size() < 1) {
            return;
        }
        String[] TT = permissions.toArray(new String[0]);

        // Request code 1; the result goes to the activity's onRequestPermissionsResult.
        ActivityCompat.requestPermissions(activity,
                TT, 1);
    }

    /**
     * Each of these three checks asks ContextCompat about one permission and is true only when it
     * returns PERMISSION_GRANTED.
     */
    private boolean checkPermissionAudioRecorder() {
        int result = ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private boolean checkPermissionCamera() {
        int result = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private boolean checkPermissionStorage() {
        int result = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Views are bound first because initTrtc and the callbacks use them. mBoard is fetched before
     * initTrtc because setNoTeacherOnlineUi reads it through removeBoardView. Listeners are
     * registered before joining, so classroom callbacks reach this object.
     */
    private void initView(){
        setFullOrSmall();
        checkCameraAndMicPermission();//检查摄像头权限及麦克风权限
        mBoard = mTicManager.getBoardController();  //获取白板控制器
        mTicManager.addIMMessageListener(this);
        mTicManager.addEventListener(this);
        initTrtc();
        joinClass();
    }

    private void setFullOrSmall(){
        // Binds every view this helper touches and wires their clicks; the title bar, answer popup
        // and close-video button start hidden.
        rvComment = rootView.findViewById(R.id.rvComment);
        title_live = rootView.findViewById(R.id.title_live);
        title_live.setVisibility(View.GONE);
        liveContent = rootView.findViewById(R.id.liveContent);
        tvFullOrSmall = rootView.findViewById(R.id.tvFullOrSmall);
        ll_Bottom = rootView.findViewById(R.id.ll_bottom);
        ll_Bottom_comment = rootView.findViewById(R.id.ll_bottom_comment);
        mBoardContainer = (MyFrameLayout) rootView.findViewById(R.id.board_view_container);
        tvCloseVideo = rootView.findViewById(R.id.tv_close_video);
        // A tap anywhere on the board area toggles the title and bottom bars through
        // showOrHideTittle.
        mBoardContainer.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOrHideTittle();
            }
        });
        mVideoRootView = rootView.findViewById(R.id.trtc_root_view);
        tvFullOrSmall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MeasureUtil.toggleScreenOrientation(activity);
            }
        });
        tv_answer_pop = rootView.findViewById(R.id.tv_answer_pop);
        tv_answer_pop.setVisibility(View.GONE);
        // Stays hidden until teacher video becomes available in onTICUserVideoAvailable.
        tvCloseVideo.setVisibility(View.INVISIBLE);
        tvCloseVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected state means the avatars are hidden. The first tap selects the
                // button, changes its text to "打开头像" and hides the video root; a second tap
                // restores "关闭头像" and shows it again.
                tvCloseVideo.setSelected(!tvCloseVideo.isSelected());
                if(tvCloseVideo.isSelected()){
                    tvCloseVideo.setText("打开头像");
                    mVideoRootView.setVisibility(View.INVISIBLE);
                }else{
                    tvCloseVideo.setText("关闭头像");
                    mVideoRootView.setVisibility(View.VISIBLE);
                }
            }
        });
        // Needs rvComment, which was bound above.
        initFullMsg();
    }

    /**
     * trtc视频加入直播
     */
    private void initTrtc() {
        // The video root stays hidden until teacher video arrives; the swap listener and
        // placeholder are set up only when a cloud instance exists.
        mTrtcCloud = mTicManager.getTRTCClound();
        if (mTrtcCloud != null) {
            mVideoRootView.setVisibility(View.GONE);
            addChangViewListener();
            setNoTeacherOnlineUi();
        }
    }

    /**
     * 加入课堂
     */
    private void joinClass() {
        // Kept in a field so it lives as long as this helper.
        mBoardCallback = new MyBoardCallback(activity);
        //初始化参数
        TEduBoardController.TEduBoardInitParam initParam = new TEduBoardController.TEduBoardInitParam();
        initParam.toolType = 0;
        // Students join with drawing disabled on the whiteboard.
        initParam.drawEnable = false;     //是否允许画图
        initParam.contentFitMode = 1;

        TICClassroomOption option = new TICClassroomOption();
        option.classId = mRoomId;//课堂号，要进入的课堂id
        option.boardCallback = mBoardCallback;//白板状态回调，传入的callback会接收白板相关的事件通知
        option.boardInitPara = initParam;  //初始化白板参数
        option.roleType = 21;  //角色
        mTicManager.joinClassroom(option, new TICManager.TICCallback(){
            @Override
            public void onSuccess(Object object) {
                // After joining succeeds, the REST joinClass call reports the nickname, username
                // and uid. Its response decides the sign-in popup and the group number, and passes
                // the comm id, file list and record id on to the activity.
                HttpUtils.getNewRestApi().joinClass(mRoomId,activity.nickName,Account.getLoginBean().getUsername(),Account.getUid()).compose(new SchedulerTransformer<>()).subscribe(new BaseObserver<CommIdData>() {
                    @Override
                    protected void onSuccess(CommIdData data) {
                        // Any signIn value other than 1 shows the sign-in popup.
                        if(data.getSignIn() != 1){
                            activity.dealShowSignPop();
                        }
                        if(data.getGroup() != null && data.getGroup().size() > 0){
                            for(GroupData groupData : data.getGroup()){
                                // Matches the parsed uid against the logged-in uid; the first
                                // match sets the group number and ends the loop.
                                if(Integer.parseInt(groupData.getUid()) == (Account.getUid())){
                                    activity.setGroupNum(groupData.getGroupNumber());
                                    LogUtil.logE(TAG,"我所在的分组："+groupData.getGroupNumber());
                                    break;
                                }
                            }
                            // The whole group list is sent on, even when this user is not in it.
                            messageHelp.sendJoinGroupMessage(data.getGroup());
                        }
                        activity.joinClassOkAndStartTime(data.getCommId(),false);
                        activity.setFileList(data.getJob());
                        activity.joinClassAndStartUploadLog(data.getRecordId(),false);
                    }
                });
                Log.d(TAG, "进入课堂成功:");
                // Runs right after the REST request is sent, without waiting for its response.
                messageHelp.sendJoinClassMessage(activity.nickName);
            }

            @Override
            public void onError(String s, int errCode, String errMsg) {
                LogUtil.logI(TAG, "errCode:" + errCode + "errMsg:" + errMsg);
                // Two error codes get their own toast text; every other code gets the generic
                // join-failed toast.
                if (errCode == 10015) {
                    activity.postToast("课堂不存在",true);
                } else if (errCode == 10010) {
                    activity.postToast("教室未开放",true);
                } else {
                    activity.postToast("进入课堂失败",true);
                }
            }
        });
    }


    /**
     * 远端视频开始回调
     * userId：用户ID
     * available：是否开启视频
     */
    @Override
    public void onTICUserVideoAvailable(String userId, boolean available) {
        Log.d(TAG, "onTICUserVideoAvailable:" + userId + "|" + available);
        // Only users whose id contains "teacher" are handled; the rest are just logged. The camera
        // key adds "0", so user "teacher_1" maps to "teacher_10".
        if (available && userId.contains("teacher")) {
            mVideoRootView.setVisibility(View.VISIBLE);
            tvCloseVideo.setVisibility(View.VISIBLE);
            //显示远程视图
            TXCloudVideoView renderView = mVideoRootView.onMemberEnter(userId + "0");
            if (renderView != null) {
                mTrtcCloud.setRemoteViewFillMode(userId,0);
                mTrtcCloud.startRemoteView(userId, renderView);
                renderView.setUserId(userId + "0");
            }
        } else if(userId.contains("teacher")){
            // When the teacher's video goes away, rendering stops and the view under the same "0"
            // key is removed.
            mTrtcCloud.stopRemoteView(userId);
            mVideoRootView.onMemberLeave(userId+ "0");
        }

    }

    /**
     * 屏幕分享
     *
     * @param userId
     * @param available
     */
    @Override
    public void onTICUserSubStreamAvailable(String userId, boolean available) {
        Log.d(TAG, "onTICUserSubStreamAvailable:" + userId + "|" + available);

        if (available && userId.contains("teacher")) {
            // The "2" suffix keeps the screen-share view apart from the same teacher's camera
            // view.
            TXCloudVideoView renderView = mVideoRootView.onMemberEnter(userId + "2");
            if (renderView != null) {
                renderView.setUserId(userId + "2");
                mTrtcCloud.setRemoteViewFillMode(userId,1);
                mTrtcCloud.startRemoteSubStreamView(userId, renderView);
            }
        } else if(userId.contains("teacher")){
            mTrtcCloud.stopRemoteSubStreamView(userId);
            mVideoRootView.onMemberLeave(userId + "2");
        }

    }

    /**
     * 直播开始上课，教师开启音频回调
     * @param userId
     * @param available
     */
    @Override
    public void onTICUserAudioAvailable(String userId, boolean available) {
        Log.d(TAG, "onTICUserAudioAvailable:" + userId + "|" + available);

        if (available && userId.contains("teacher")) {
            // The teacher id is stored on both the activity and messageHelp so each can address
            // the teacher.
            activity.setTeacherId(userId);
            messageHelp.setTeacherId(userId);
            // Registers the same "0" key that the camera callback later renders into.
            mVideoRootView.onMemberEnter(userId + "0");
            if (!isInitBorad){
                isInitBorad = true;
                mTicManager.initTEduBoard();
            }
        } else if(userId.contains("teacher")){
            // Losing teacher audio counts as the teacher leaving. The video and its button are
            // hidden, the board is torn down and replaced by the placeholder, and the flag is
            // cleared so the board restarts when audio returns.
            mVideoRootView.setVisibility(View.INVISIBLE);
            stopVideoOrAudio();
            isInitBorad = false;
            tvCloseVideo.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onTICMemberJoin(List<String> list) {

        Log.d(TAG, "onTICMemberJoin:");
    }

    @Override
    public void onTICMemberQuit(List<String> list) {

        Log.d(TAG, "onTICMemberQuit:");
    }

    /**
     * 自定义单聊消息
     * type为1或2时交给申请消息处理
     * @param s
     * @param data
     */
    @Override
    public void onTICRecvCustomMessage(String s, byte[] data) {
        // Decoded with the platform default charset.
        String msg = new String(data);
        Log.d(TAG, "RecvCustomMessage===" + msg);
        try {
            ReceiveMsgData dataMsg = JsonUtil.fromJson(msg, ReceiveMsgData.class);
            if(dataMsg != null) {
                // Only types 1 and 2 go to the activity as apply messages; other types, and parse
                // failures, are only logged.
                if (dataMsg.getType() == 1 || dataMsg.getType() == 2) {
                    activity.receiveApplyMessage(dataMsg);
                }
            }
        }catch (Exception e){
            Log.e(TAG,e.getMessage());
        }
    }

    /**
     * 分组消息
     * type:0 聊天消息 -1 提问消息 -2 分组消息
     * @param groupId
     * @param s
     */
    @Override
    public void onTICRecvGroupCustomMessage(String groupId, byte[] s) {
        String msg = new String(s);
        Log.d(TAG, "GroupCustomMessage===" + msg);
        // The text is rewritten before parsing so a boolean teacher flag becomes the string "0".
        // For example {"teacher":false} becomes {"teacher":"0"}, which the string check on
        // getTeacher below can compare. Only that exact spacing is matched.
        ReceiveMsgData dataMsg = JsonUtil.fromJson(msg.replace("\"teacher\":false","\"teacher\":\"0\""), ReceiveMsgData.class);
        if (dataMsg.getType() == 0){
            // A chat with group number -1 reaches every user, and one for this user's own group is
            // shown too. Any other group's chat is shown only when its teacher field is "1".
            if(dataMsg.getGroupNumber() == -1 || (dataMsg.getGroupNumber() == activity.getGroupNum())){
                messageHelp.receiveChatMessage(dataMsg);
            }else if (dataMsg.getTeacher().equals("1")){
                messageHelp.receiveChatMessage(dataMsg);
            }
        }else if(dataMsg.getType() == -1){
            // Type -1 carries a question, which messageHelp shows using the activity.
            messageHelp.receiveQuestionMessage(activity,dataMsg);
        }else if(dataMsg.getType() == -2){
            //老师把分组发过来
            if(dataMsg.getStatus() == 0){
                for(GroupData data:dataMsg.getGroupArry()){
                    if(Integer.parseInt(data.getUid()) == (Account.getUid())){
                        LogUtil.logE(TAG,"我所在的分组："+data.getGroupNumber());
                        activity.setGroupNum(data.getGroupNumber());
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onTICRecvMessage(TIMMessage timMessage) {

    }

    /**
     * 单聊消息
     * @param s
     * @param s1
     */
    @Override
    public void onTICRecvTextMessage(String s, String s1) {

    }

    /**
     * 分组消息
     * @param s
     * @param s1
     */
    @Override
    public void onTICRecvGroupTextMessage(String s, String s1) {

    }

    @Override
    public void onTICVideoDisconnect(int i, String s) {

        // Shows the message text passed with the disconnect.
        activity.postToast(s,true);
    }

    @Override
    public void onTICClassroomDestroy() {

        activity.postToast("下课啦",true);
    }

    @Override
    public void onTICSendOfflineRecordInfo(int i, String s) {

        activity.postToast("同步录制信息失败,code:" + i,true);
    }

    /**
     * 直播退出时及需要销毁监听
     */
    public void releaseAll(){
        //退出 TRTCCloud
        unInitTrtc();
        // 删除白板某个View
        removeBoardView();
        // Removing both listeners last undoes the registrations in initView, so no IM messages or
        // events reach this helper after release.
        mTicManager.removeIMMessageListener(this);
        mTicManager.removeEventListener(this);
    }

    /**
     * 退出 TRTCCloud
     */
    private void unInitTrtc() {
        // Stops the camera preview, then enableAudioCapture(false) stops the microphone and
        // switches back to the audience role.
        if (mTrtcCloud != null) {
            mTrtcCloud.stopLocalPreview();
            //关闭声音
            enableAudioCapture(false);
        }
    }

    /**
     * 直播间学生开启关闭音频
     * @param enable
     */
    public void enableAudioCapture(boolean enable) {
        if (mTrtcCloud != null) {
            // Enabling starts the microphone and switches to the anchor role so audio is
            // published; disabling stops it and returns to the audience role. Nothing happens when
            // the cloud is null.
            if (enable) {
                mTrtcCloud.startLocalAudio();
                mTrtcCloud.switchRole(TRTCCloudDef.TRTCRoleAnchor);
            } else {
                mTrtcCloud.stopLocalAudio();
                mTrtcCloud.switchRole(TRTCCloudDef.TRTCRoleAudience);
            }
        }
    }


    /**
     * 直播间学生开启关闭视频
     * @param enable
     */
    public void startLocalVideo(boolean enable) {
        // Turning on starts the camera preview with a null view, starts the microphone and
        // switches to the anchor role. Turning off reverses all three. Nothing happens when the
        // cloud is null.
        if (mTrtcCloud != null && enable) {
            mTrtcCloud.startLocalPreview(true,null);
            mTrtcCloud.startLocalAudio();
            mTrtcCloud.switchRole(TRTCCloudDef.TRTCRoleAnchor);
        } else if(mTrtcCloud != null){
            mTrtcCloud.stopLocalPreview();
            mTrtcCloud.stopLocalAudio();
            mTrtcCloud.switchRole(TRTCCloudDef.TRTCRoleAudience);
        }
    }

    /**
     * 隐藏标题栏
     */
    private void showOrHideTittle(){
        Log.d("showOrHideTittle","showOrHideTittle");
        // Three cases. In full screen, with the comment bar visible and the title hidden, a tap
        // only hides the comment bar. Otherwise, in full screen, the title toggles, the bottom bar
        // hides and the comment bar shows. In small screen, the title and comment bar are removed
        // and the bottom bar toggles.
        if(ll_Bottom_comment.getVisibility() ==  View.VISIBLE && isFullScreen && title_live.getVisibility() == View.INVISIBLE){
            ll_Bottom_comment.setVisibility(View.GONE);
        }else  if(isFullScreen){
            title_live.setVisibility(title_live.getVisibility()==View.VISIBLE?View.INVISIBLE:View.VISIBLE);
            ll_Bottom.setVisibility(View.INVISIBLE);
            ll_Bottom_comment.setVisibility(View.VISIBLE);
            delayHideTitleUi();
        }else {
            title_live.setVisibility(View.GONE);
            ll_Bottom_comment.setVisibility(View.GONE);
            ll_Bottom.setVisibility(ll_Bottom.getVisibility()==View.VISIBLE?View.INVISIBLE:View.VISIBLE);
            delayHideTitleUi();
        }

    }

    /**
     * 标题栏延时消失
     */
    private void delayHideTitleUi() {
        // A hide is scheduled only when the title is visible; 5000 ms later both the title and
        // bottom bar become invisible. The small-screen branch sets the title to GONE first, so it
        // schedules nothing.
        if (title_live.getVisibility() == View.VISIBLE) {
            title_live.postDelayed(new Runnable() {
                @Override
                public void run() {
                    title_live.setVisibility(View.INVISIBLE);
                    ll_Bottom.setVisibility(View.INVISIBLE);
                }
            }, 5000);
        }
    }

    //历史数据同步结束事件
    public void onTEBHistroyDataSyncCompleted() {
        // Marks the board history as synced and shows a short toast.
        mHistroyDataSyncCompleted = true;
        activity.postToast("历史数据同步完成",false);
    }

    /**
     * 变成半屏
     */
    public void setSmallScreenView(){
        // Restores the full width and the height that setFullScreenView saved, and brings back the
        // title and bottom bar.
        isFullScreen = false;
        title_live.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams2 = liveContent.getLayoutParams();
        layoutParams2.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams2.height = liveViewOraginHegit;
        liveContent.setLayoutParams(layoutParams2);
        ll_Bottom.setVisibility(View.VISIBLE);
        ll_Bottom_comment.setVisibility(View.GONE);
        tv_answer_pop.setVisibility(View.GONE);
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        // Pins the video root to the bottom right of the live area. With screen width 1080, a
        // 300x200 video root and a saved height of 600, the margins are 780 and 400.
        setLayout(ScreenUtils.getScreenWidth()-mVideoRootView.getMeasuredWidth(),liveViewOraginHegit-mVideoRootView.getMeasuredHeight());
    }

    private void  setLayout(int leftMargin,int topMargin) {
        Log.e(TAG,"height--"+mVideoRootView.getMeasuredHeight());
        // Replaces the video root's layout params with new ones of its measured size, so only the
        // two margins position it.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mVideoRootView.getMeasuredWidth(), mVideoRootView.getMeasuredHeight());
        layoutParams.leftMargin = leftMargin;//这里的单位为px
        layoutParams.topMargin = topMargin;
        mVideoRootView.setLayoutParams(layoutParams);

    }

    /**
     * 变成全屏
     */
    public void setFullScreenView(){
        isFullScreen = true;
        tv_answer_pop.setVisibility(View.VISIBLE);
        // Saved before liveContent is resized to the screen, so setSmallScreenView can restore it.
        liveViewOraginHegit = liveContent.getMeasuredHeight();
        int width = ScreenUtils.getScreenWidth();
        int height = ScreenUtils.getScreenHeight();
        ViewGroup.LayoutParams layoutParams2 = liveContent.getLayoutParams();
        layoutParams2.width = width;
        layoutParams2.height = height;
        liveContent.setLayoutParams(layoutParams2);
        ll_Bottom.setVisibility(View.GONE);
        ll_Bottom_comment.setVisibility(View.VISIBLE);
        activity.getWindow().getDecorView().setSystemUiVisibility(View.INVISIBLE);
        // Same bottom-right placement, now measured against the full screen size.
        setLayout(width-mVideoRootView.getMeasuredWidth(),height-mVideoRootView.getMeasuredHeight());
    }

    /**
     * 本地停止直播
     */
    private void stopVideoOrAudio(){
        mTicManager.unitTEduBoard(false);
        // After the board is torn down, the container shows the no-teacher placeholder.
        setNoTeacherOnlineUi();
    }

    /**
     * 无教师在线时设置的UI界面
     */
    private void setNoTeacherOnlineUi(){
        // Detaches the board render view, clears the container and inflates the placeholder to
        // fill it.
        removeBoardView();
        mBoardContainer.removeAllViews();
        View inflate = LayoutInflater.from(activity).inflate(R.layout.empty_view_unclass, null);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        if (inflate.getParent() != null) {
            ((ViewGroup) inflate.getParent()).removeView(inflate);
        }
        mBoardContainer.addView(inflate, layoutParams);
    }

    /**
     * removeView Board
     */
    private void removeBoardView() {
        // Does nothing until a board controller and its render view exist.
        if (mBoard != null) {
            View boardRenderView = mBoard.getBoardRenderView();
            if (mBoardContainer != null && boardRenderView != null) {
                mBoardContainer.removeView(boardRenderView);
            }
        }
    }


    /**
     * 在白板显示端建立白板渲染控件
     * 如果放在父布局中，请先设置大小充满布局，然后调用此接口将白板渲染View添加到父布局中
     */
    public void addBoardView() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // The render view may still sit in another parent, such as the video root after a swap, so
        // it is detached first; a View can only have one parent.
        View view = mBoard.getBoardRenderView();
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        mBoardContainer.removeAllViews();
        mBoardContainer.addView(view, layoutParams);
    }


    /**
     * 切换屏幕
     */
    private void addChangViewListener() {
        mVideoRootView.setChangeViewListener(new TICVideoRootView.ChangeViewListener() {
            @Override
            public void onChaneView(View v) {
                //交换白板和视频view
                View boardView = mBoardContainer.getChildAt(0);
                if (boardView.getParent() != null) {
                    ((ViewGroup) boardView.getParent()).removeView(boardView);
                }

                mVideoRootView.showView(boardView);

                if (v.getParent() != null) {
                    ((ViewGroup) v.getParent()).removeView(v);
                }
                mBoardContainer.removeAllViews();
                mBoardContainer.showView(v);
            }
        });
    }

    public void initFullMsg(){
        // The adapter is created once and reused; the layout manager is rebuilt on every call.
        if(listFullAdapter == null){
            listFullAdapter = new LiveMsgListFullAdapter();
        }
        LinearLayoutManager layout = new LinearLayoutManager(rvComment.getContext());
        // Stacking from the end keeps the newest messages at the bottom.
        layout.setStackFromEnd(true);
        rvComment.setLayoutManager(layout);
        rvComment.setHasFixedSize(true);
        rvComment.setAdapter(listFullAdapter);

        // Handing the adapter to messageHelp lets incoming chat messages reach this list.
        if(messageHelp != null)
        messageHelp.setFullMsgAdapter(listFullAdapter);

    }

    public void stopLiveVideo(){
        LogUtil.logI("测试直播","onPause");
            // Mutes all remote video and audio without leaving the room; resumeLiveVideo unmutes
            // both.
            mTrtcCloud.muteAllRemoteVideoStreams(true);
            mTrtcCloud.muteAllRemoteAudio(true);
    }

    public void resumeLiveVideo(){
        LogUtil.logI("测试直播","onResume");
           mTrtcCloud.muteAllRemoteVideoStreams(false);
           mTrtcCloud.muteAllRemoteAudio(false);
    }
}
