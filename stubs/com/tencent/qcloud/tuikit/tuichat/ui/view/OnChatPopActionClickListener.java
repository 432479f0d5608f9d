// Stand-in for TUIKit's message pop-menu listener (com.tencent.qcloud.tuikit.tuichat.ui.view.OnChatPopActionClickListener),
// with the app's added urge and mark-as-question actions.
package com.tencent.qcloud.tuikit.tuichat.ui.view;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public abstract class OnChatPopActionClickListener {
    public void onRevokeMessageClick(TUIMessageBean msg) {
    }

    public void onUrgeMessageClick(TUIMessageBean msg) {
    }

    public void onMarkMessageToQuestionClick(TUIMessageBean msg) {
    }
}
