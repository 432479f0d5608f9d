package com.rentarex.www.gre.tencentlive.view.live;

import com.rentarex.www.gre.tencentlive.data.FileData;
import com.rentarex.www.gre.tencentlive.data.MsgData;
import com.rentarex.www.gre.tencentlive.data.ReceiveMsgData;

/**
 * MessageHelp 把直播间的消息分给各个界面的监听
 */
public interface LiveListener {

    /** 聊天和连麦 */
    interface RecMessageListener {
        void onAddMessage(MsgData data);

        void onOpenMicOrCamera(int status, String tipText);

        void onCloseMicOrCamera(int status, String tipText);

        void onKickOfflineByTeacher();
    }

    /** 答题卡 */
    interface QuestionMessageListener {
        void onNewQuestion(ReceiveMsgData data);

        void onOtherResult(String opition, boolean isRight);

        void onTeacherResult();

        void onShowFullScreenAnswerCard();
    }

    /** 课堂作业 */
    interface FileMessageListener {
        void onNewFile(FileData data);

        void onDeleteFile(String fileId);
    }

    /** 下课和在线计时 */
    interface OtherMessageListener {
        void onClassOver();

        void onStartOnlineTimeCount(String commId, int recordId);

        void onStopOnlineTimeCount(String commId, int recordId);
    }
}
