// Stand-in for TUIKit's text message bean (com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean).
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class TextMessageBean extends TUIMessageBean {
    private String text;

    @Override
    public String onGetDisplayString() {
        return text;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        text = v2TIMMessage.getTextElem().getText();
    }

    public String getText() {
        return text;
    }
}
