/*
 * Turns live-class actions into JSON strings and sends them as custom messages through
 * LiveManager, either to the whole group or to one user. It also passes parsed incoming messages
 * to four optional listeners, chosen by the message's status or type field. Outgoing chat is
 * echoed locally and recorded on the server only after the group send succeeds. Answers are posted
 * to the server first and broadcast only when that succeeds. Listeners are bound after
 * construction, and when one is unbound the matching incoming message is dropped silently.
 */
package com.rentarex.www.gre.tencentlive;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.ixtevia.practice.bean.BaseResult;
import com.rentarex.www.gre.util.JsonUtil;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.rentarex.www.gre.common.rx.subscriber.BaseObserver;
import com.rentarex.www.gre.tencentlive.api.LiveHttpUtil;
import com.rentarex.www.gre.tencentlive.core.LiveManager;
import com.rentarex.www.gre.tencentlive.data.FileData;
import com.rentarex.www.gre.tencentlive.data.GroupData;
import com.rentarex.www.gre.tencentlive.data.JoinGroupData;
import com.rentarex.www.gre.tencentlive.data.MsgData;
import com.rentarex.www.gre.tencentlive.data.ReceiveMsgData;
import com.rentarex.www.gre.tencentlive.data.SendMsgCustomData;
import com.rentarex.www.gre.tencentlive.data.SendQuestionMessageData;
import com.rentarex.www.gre.tencentlive.view.live.LiveListener;
import com.rentarex.www.gre.tencentlive.view.live.LiveUserInfo;

import java.util.Arrays;
import java.util.List;

//发送接受消息的时候只发送纯string格式
public class MessageHelp {

    private final String TAG = "MessageHelp";
    /**
     * Carries every outgoing group and one-to-one message.
     */
    private LiveManager mTicManager;
    /**
     * Source of the uid, room id, user id and student name placed in outgoing messages and server
     * calls.
     */
    private LiveUserInfo mLiveUserInfo;
    private LiveListener.RecMessageListener normalMessageListener;
    private LiveListener.QuestionMessageListener questionMessageListener;
    private LiveListener.FileMessageListener fileMessageListener;
    private LiveListener.OtherMessageListener otherMessageListener;

    public LiveListener.QuestionMessageListener getQuestionMessageListener() {
        return this.questionMessageListener;
    }

    public MessageHelp(LiveManager mTicManager, LiveUserInfo liveUserInfo) {
        this.mTicManager = mTicManager;
        this.mLiveUserInfo = liveUserInfo;
    }

    /**
     * Binding replaces any earlier listener; passing null unbinds it.
     */
    public void bindNormalMessageListener(LiveListener.RecMessageListener normalMessageListener) {
        this.normalMessageListener = normalMessageListener;
    }

    public void bindQuestionMessageListener(LiveListener.QuestionMessageListener questionMessageListener) {
        this.questionMessageListener = questionMessageListener;
    }

    public void bindFileMessageListener(LiveListener.FileMessageListener fileMessageListener) {
        this.fileMessageListener = fileMessageListener;
    }

    public void bindOtherMessageListener(LiveListener.OtherMessageListener otherMessageListener) {
        this.otherMessageListener = otherMessageListener;
    }
    /*给关联了老师或者其他学生的直播发文字{"nickName":"","roomId":"","teacher":"0","text":"111"}*/

    /**
     * 构建聊天文字
     *
     * @param text  发送的信息
     * @param sName 用名称进行关联组
     */
    public String buildChatMessage(String text, String sName, int numberId) {
        // The teacher flag is always "0" here, and a numberId of 0 leaves the group number unset.
        SendMsgCustomData msgData = new SendMsgCustomData();
        msgData.setNickName(sName);
        msgData.setTeacher("0");
        msgData.setText(text);
        if (numberId != 0) {
            msgData.setGroupNumber(numberId);
        }
        // Pass the result to sendGroupMessage with isNormalChat true so that it is echoed and
        // recorded once delivered.
        return JsonUtil.GsonString(msgData);
    }

    public void sendGroupMessage(String msg, boolean isNormalChat) {
        // The string is sent as bytes in the platform default charset. Only after delivery
        // succeeds, and only for normal chat, is msg parsed back into SendMsgCustomData, so in
        // that case msg must be JSON of that class.
        mTicManager.sendGroupCustomMessage(msg.getBytes(), new LiveManager.TICCallback() {
            @Override
            public void onSuccess(Object data) {
                if (isNormalChat) {
                    SendMsgCustomData sendMsgCustomData = JsonUtil.GsonToBean(msg, SendMsgCustomData.class);
                    addMessage(sendMsgCustomData);
                }
                Log.d(TAG, "发送成功:" + data.toString());
            }

            @Override
            public void onError(String moudle, int errCode, String errMsg) {
                Log.e(TAG, "信息发送失败" + errCode + ":" + errMsg);
            }
        });
    }

    /**
     * The server call is subscribed with no observer, so its outcome is ignored and the local list
     * is updated either way. The timestamp is the local clock at the moment the send succeeds.
     */
    private void addMessage(SendMsgCustomData sendMsgCustomData) {
        //添加数据
        LiveHttpUtil.addClassChat(mLiveUserInfo.getRoomId(), sendMsgCustomData.getNickName(), sendMsgCustomData.getText()
                , mLiveUserInfo.getUid())
                .subscribe();
        MsgData msgData = new MsgData();
        msgData.setNickName(sendMsgCustomData.getNickName());
        msgData.setText(sendMsgCustomData.getText());
        msgData.setTime(System.currentTimeMillis());
        msgData.setTeacher(sendMsgCustomData.getTeacher());
        addMessageToRecycler(msgData);
    }

    private void addMessageToRecycler(MsgData msgData) {
        if (normalMessageListener != null) normalMessageListener.onAddMessage(msgData);
    }

    /**
     * 发送消息，加入课堂
     *
     * @param nickName
     */
    public void sendJoinClassMessage(String nickName) {
        // Status 0 and an empty recipient send this to the whole group rather than to one user.
        sendApplyMessage(LiveConstant.LIVE_TYPE_APPLY, 0, "进入课堂", nickName, "");
    }

    /**
     * 创建成员分组
     *
     * @param groupList
     * @return
     */
    public String buildDivideGroupMessage(List<GroupData> groupList, String roomId) {
        // Only builds the JSON; the caller sends it. The type field reuses the kick-out code -2,
        // with status 0.
        JoinGroupData joinGroupData = new JoinGroupData();
        joinGroupData.setType(LiveConstant.LIVE_STATUS_QUITE_ROOM);
        joinGroupData.setStatus(0);
        joinGroupData.setRoomId(roomId);
        joinGroupData.setText("成员分组");
        joinGroupData.setGroupArry(groupList);
        return JsonUtil.GsonString(joinGroupData);
    }

    /**
     * 发送申请视频或者mic连接的请求
     *
     * @param nickName
     */
    public void sendContactMivOrVideoMsg(String nickName, String toUserId) {
        // The status is LIVE_STATUS_OPEN_MIC for both mic and video requests, and a non-empty
        // toUserId sends it to that user alone.
        sendApplyMessage(LiveConstant.LIVE_TYPE_APPLY, LiveConstant.LIVE_STATUS_OPEN_MIC, "申请连麦", nickName, toUserId);
    }

    /**
     * V 同意视频或者mic连接的请求
     *
     * @param nickName
     */
    public void sendAgreeVideoOrMicMessage(String nickName, String toUserId, boolean isVideo) {
        // The reply carries type LIVE_TYPE_PUSH with the camera or mic OK status.
        if(isVideo){
            sendApplyMessage(LiveConstant.LIVE_TYPE_PUSH, LiveConstant.LIVE_STATUS_OPEN_CAMERA_OK, "同意视频", nickName, toUserId);
        }else{
            sendApplyMessage(LiveConstant.LIVE_TYPE_PUSH, LiveConstant.LIVE_STATUS_OPEN_MIC_OK, "同意开麦", nickName, toUserId);
        }
        // The server is told at once whether video or audio was granted, without waiting for the
        // message to be delivered, and its result is not observed.
        LiveHttpUtil.closeAudioOrVideo(mLiveUserInfo.getUid(), mLiveUserInfo.getRoomId(), isVideo?"video":"audio", 1).subscribe();
    }

    /**
     * 断开连接
     *
     * @param nickName
     */
    public void sendCloseConnection(String nickName, String toUserId) {
        // Sends status LIVE_STATUS_COLSE_All (-1) with type 2, to one user when toUserId is set.
        sendApplyMessage(LiveConstant.LIVE_TYPE_APPLY, LiveConstant.LIVE_STATUS_COLSE_All, "断开链接", nickName, toUserId);
    }

    /**
     * 拒绝视频或者mic连接的请求
     *
     * @param nickName
     */
    public void sendRefuseVideoOrMic(String nickName, String toUserId, boolean isVideo) {
        // The literal type 1 equals LIVE_TYPE_PUSH, the same type the agree replies use.
        if(isVideo)
        sendApplyMessage(1, LiveConstant.LIVE_STATUS_OPEN_CAMERA_REFUSE, "拒绝开视频", nickName, toUserId);
        else
            sendApplyMessage(1, LiveConstant.LIVE_STATUS_OPEN_MIC_REFUSE, "拒绝开麦", nickName, toUserId);
    }


    /**
     * 构建申请类消息，指定了接收人时单独发给该用户，否则发到群里
     */
    private void sendApplyMessage(int type, int status, String text, String nickName, String toUserId) {
        // The room id becomes a string by concatenation, s_name takes the user id, and uid takes
        // the uid.
        ReceiveMsgData receiveMsgData = new ReceiveMsgData();
        receiveMsgData.setUid(mLiveUserInfo.getUid());
        receiveMsgData.setType(type);
        receiveMsgData.setStatus(status);
        receiveMsgData.setNickName(nickName);
        receiveMsgData.setRoomId(mLiveUserInfo.getRoomId() + "");
        receiveMsgData.setText(text);
        receiveMsgData.setS_name(mLiveUserInfo.getUserId());
        String json = JsonUtil.GsonString(receiveMsgData);
        // A null or empty toUserId falls back to the group, sent with isNormalChat false, so there
        // is no local echo and no chat record on the server.
        if (!TextUtils.isEmpty(toUserId)) {
            sendMsgToTeacher(toUserId, json.getBytes());
        } else {
            sendGroupMessage(JsonUtil.GsonString(receiveMsgData), false);
        }
    }

    private void sendMsgToTeacher(String teacherId, byte[] bytes) {
        // Sends to whatever id it is given; failures are only logged and success does nothing.
        mTicManager.sendC2CCustomMessage(teacherId, bytes, new LiveManager.TICCallback<V2TIMMessage>() {
            @Override
            public void onError(String moudle, int errCode, String errMsg) {
                Log.e(TAG, errMsg);
            }

            @Override
            public void onSuccess(V2TIMMessage data) {

            }
        });
    }

    /**
     * 直播中other人的信息
     *
     * @param msgData
     */
    public void receiveChatMessage(ReceiveMsgData msgData) {
        MsgData data = new MsgData();
        data.setNickName(msgData.getNickName());
        // getText must not be null, since replace is called on it. Each &nbsp; entity becomes a
        // plain space, and the time is when the message arrived, not when it was sent.
        data.setText(msgData.getText().replace("&nbsp;", " "));
        data.setTime(System.currentTimeMillis());
        data.setTeacher(msgData.getTeacher());
        addMessageToRecycler(data);
    }

    public void commitAnswer(String questionId, String userAnswer, boolean isRight) {
        // The answer is posted first, with isRight as "1" or "0". Only a successful post
        // broadcasts the result to the group; a failure shows the error as a toast and sends
        // nothing.
        LiveHttpUtil.commitLiveAnswer(mLiveUserInfo.getUid(), questionId, userAnswer, isRight ? "1" : "0").subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onSuccess(BaseResult bean) {
                String message = buildQuestionMessage(userAnswer, isRight);
                sendGroupMessage(message, false);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils.showShort(e.getMessage());
            }
        });
    }

    private String buildQuestionMessage(String userAnswer, boolean isRight) {
        SendQuestionMessageData data = new SendQuestionMessageData();
        // Status 6 is the value paresQuestionMessage passes to onOtherResult, so other clients see
        // this student's name with the right or wrong flag.
        data.setType(LiveConstant.LIVE_STATUS_COLSE_All);
        data.setStatus(6);
        data.setRoomId(mLiveUserInfo.getRoomId() + "");
        data.setNickName(mLiveUserInfo.getStudentName());
        data.setIsRight(isRight ? "1" : "0");
        data.setUserAnswer(userAnswer);
        return JsonUtil.GsonString(data);
    }

    /**
     * 接收收到的消息进行解析
     *
     * @param receiveMsgData
     */
    public void paresQuestionMessage(ReceiveMsgData receiveMsgData) {
        // Dispatches on status alone, without checking type: 1 new question, 6 another student's
        // result, 2 teacher result, 3 new file, 4 deleted file, 5 class over, 7 and 8 start and
        // stop of the online time count; any other value is ignored.
        if (receiveMsgData.getStatus() == 1) {
            // Answers longer than one character are split on commas, sorted as strings and
            // rejoined, so "C,A" becomes "A,C" and the same set of options always gives the same
            // string. A single character such as "B" is left as it is.
            if (!TextUtils.isEmpty(receiveMsgData.getRightAnswer()) && receiveMsgData.getRightAnswer().length() > 1) {
                String[] rightAnswer = receiveMsgData.getRightAnswer().split(",");
                Arrays.sort(rightAnswer);
                String newAnswer = rightAnswer[0];
                for (int index = 1; index < rightAnswer.length; index++) {
                    newAnswer = newAnswer + "," + rightAnswer[index];
                }
                receiveMsgData.setRightAnswer(newAnswer);
            }
            if (questionMessageListener == null) return;
            questionMessageListener.onNewQuestion(receiveMsgData);
            return;
        } else if (receiveMsgData.getStatus() == 6) {
            if (questionMessageListener == null) return;
            questionMessageListener.onOtherResult(receiveMsgData.getNickName(), TextUtils.equals(receiveMsgData.getIsRight(), "1"));
            return;
        } else if (receiveMsgData.getStatus() == 2) {
            if (questionMessageListener == null) return;
            questionMessageListener.onTeacherResult();
            return;
        } else if (receiveMsgData.getStatus() == 3) {
            if (fileMessageListener == null) return;
            // A new file starts with file status 0, and its id, name and URL are copied from the
            // message.
            FileData fileData = new FileData();
            fileData.setFileStatus(0);
            fileData.setId(receiveMsgData.getFileId());
            fileData.setName(receiveMsgData.getFileName());
            fileData.setFile(receiveMsgData.getFileUrl());
            fileMessageListener.onNewFile(fileData);
            return;
        } else if (receiveMsgData.getStatus() == 4) {
            if (fileMessageListener == null) return;
            fileMessageListener.onDeleteFile(receiveMsgData.getFileId());
        } else if (receiveMsgData.getStatus() == 5) {
            if (otherMessageListener != null) otherMessageListener.onClassOver();
        } else if (receiveMsgData.getStatus() == 7) {
            if (otherMessageListener != null)
                otherMessageListener.onStartOnlineTimeCount(receiveMsgData.getCommId(), receiveMsgData.getRecordTaskId());
        } else if (receiveMsgData.getStatus() == 8) {
            if (otherMessageListener != null)
                otherMessageListener.onStopOnlineTimeCount(receiveMsgData.getCommId(), receiveMsgData.getRecordTaskId());
        }
    }


    /**
     * 接受老师是否有通过同意连接的消息
     *
     * @param receiveMsgData
     */
    public void parseTeacherMessage(ReceiveMsgData receiveMsgData) {
        // Only type 1 messages are handled, and nothing happens when no normal listener is bound.
        if (receiveMsgData.getType() != 1) return;
        if (normalMessageListener == null) return;
        // Statuses other than the five cases below, including the agree and refuse codes 3 to 6,
        // fall through and are ignored.
        switch (receiveMsgData.getStatus()) {
            case LiveConstant.LIVE_STATUS_QUITE_ROOM:
                normalMessageListener.onKickOfflineByTeacher();
                break;
            case LiveConstant.LIVE_STATUS_OPEN_MIC:
                normalMessageListener.onOpenMicOrCamera(receiveMsgData.getStatus(), "老师邀请语音互动");
                break;
            case LiveConstant.LIVE_STATUS_OPEN_CAMERA:
                normalMessageListener.onOpenMicOrCamera(receiveMsgData.getStatus(), "老师邀请视频互动");
                break;
            case LiveConstant.LIVE_STATUS_COLSE_MIC:
                normalMessageListener.onCloseMicOrCamera(receiveMsgData.getStatus(), "语音互动已断开");
                break;
            case LiveConstant.LIVE_STATUS_COLSE_CAMERA:
                normalMessageListener.onCloseMicOrCamera(receiveMsgData.getStatus(), "视频互动已断开");
                break;
        }
    }
}
