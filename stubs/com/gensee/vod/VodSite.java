// Stand-in for the Gensee SDK recorded-lesson lookup (com.gensee.vod.VodSite); the site can't be reached from here.
// getVodObject() answers the lesson id as the vod id (onVodObject) on the main looper, or error 15 ("no such
// lesson") without one.
package com.gensee.vod;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.gensee.entity.ChatMsg;
import com.gensee.entity.InitParam;
import com.gensee.entity.QAMsg;
import com.gensee.entity.VodObject;

import java.util.List;

public class VodSite {
    public interface OnVodListener {
        void onVodErr(int errCode);

        void onVodObject(String vodId);

        void onVodDetail(VodObject vodObject);

        void onQaHistory(String vodId, List<QAMsg> qaMsgs, int total, boolean more);

        void onChatHistory(String vodId, List<ChatMsg> chatMsgs, int total, boolean more);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnVodListener listener;

    public VodSite(Context context) {
    }

    public void setVodListener(OnVodListener listener) {
        this.listener = listener;
    }

    public void getVodObject(final InitParam param) {
        final OnVodListener l = listener;
        if (l == null) {
            return;
        }
        if (TextUtils.isEmpty(param.getLiveId())) {
            handler.post(() -> l.onVodErr(15));
        } else {
            handler.post(() -> l.onVodObject(param.getLiveId()));
        }
    }
}
