// Stand-in for the Gensee SDK live player (com.gensee.player.Player); the live service can't be reached from here.
// join() calls onJoin(JOIN_OK) and leave() onLeave(LEAVE_NORMAL) on the main looper; a public chat message is
// reported sent. Nothing is played.
package com.gensee.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.gensee.entity.ChatMsg;
import com.gensee.entity.InitParam;
import com.gensee.taskret.OnTaskRet;
import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoView;

public class Player {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnPlayListener playListener;

    public void setGSDocViewGx(GSDocViewGx docView) {
    }

    public void setGSVideoView(GSVideoView videoView) {
    }

    /** No one else is in the room, so no chat arrives. */
    public void setOnChatListener(OnChatListener listener) {
    }

    public void join(Context context, InitParam param, final OnPlayListener listener) {
        playListener = listener;
        handler.post(() -> listener.onJoin(OnPlayListener.JOIN_OK));
    }

    public void leave() {
        final OnPlayListener listener = playListener;
        playListener = null;
        if (listener != null) {
            handler.post(() -> listener.onLeave(OnPlayListener.LEAVE_NORMAL));
        }
    }

    public void release(Context context) {
        playListener = null;
    }

    public void chatToPublic(ChatMsg msg, final OnTaskRet ret) {
        if (ret != null) {
            handler.post(() -> ret.onTaskRet(true, 0, null));
        }
    }
}
