// Stand-in for the Gensee SDK live playback listener (com.gensee.player.OnPlayListener). The stand-in Player only
// reaches onJoin and onLeave; the other events come from a live room, which there is none of here.
package com.gensee.player;

import com.gensee.entity.BroadCastMsg;
import com.gensee.entity.LiveInfo;
import com.gensee.entity.PayInfo;
import com.gensee.entity.PingEntity;
import com.gensee.entity.RewardResult;
import com.gensee.routine.UserInfo;

import java.util.List;

public interface OnPlayListener {
    int LEAVE_NORMAL = 1;
    int JOIN_OK = 6;

    void onJoin(int result);

    void onLeave(int reason);

    void onCaching(boolean caching);

    void onErr(int errCode);

    void onPublish(boolean publish);

    void onAudioLevel(int level);

    void onRedBagTip(RewardResult result);

    void onReconnecting();

    void onUserJoin(UserInfo user);

    void onUserLeave(UserInfo user);

    void onUserUpdate(UserInfo user);

    void onLiveText(String language, String text);

    void onVideoBegin();

    void onVideoSize(int width, int height, boolean isAs);

    void onVideoEnd();

    void onGetUserInfo(UserInfo[] users);

    void onLiveInfo(LiveInfo info);

    void onDocSwitch(int docType, String docName);

    void onPageSize(int pos, int width, int height);

    void onVideoDataNotify();

    void onCameraNotify(int status);

    void onScreenStatus(boolean isAs);

    void onSubject(String subject);

    void onIdcList(List<PingEntity> list);

    void onRosterTotal(int total);

    void onLottery(int cmd, String info);

    void onPublicMsg(BroadCastMsg msg);

    void onFileShare(int cmd, String fileName, String fileUrl);

    void onFileShareDl(int ret, String fileUrl, String filePath);

    void onGotoPay(PayInfo info);

    void onInvite(int type, boolean isOpen);

    void onModuleFocus(int focus);

    void onMicNotify(int status);

    void onThirdVote(String url);

    void onRewordEnable(boolean enable, boolean redBag);

    void onRollcall(int timeout);
}
