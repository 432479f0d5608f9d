// Stand-in for TUIKit's tips message bean (com.tencent.qcloud.tuikit.tuichat.bean.message.TipsMessageBean): a
// system line shown in the chat, or a custom message this app does not know.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class TipsMessageBean extends TUIMessageBean {
    private String text;

    @Override
    public String onGetDisplayString() {
        return text;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        text = v2TIMMessage.getTextElem() != null ? v2TIMMessage.getTextElem().getText()
                : v2TIMMessage.getCustomElem().getDescription();
    }
}
