// Stand-in for TUIKit's face message bean (com.tencent.qcloud.tuikit.tuichat.bean.message.FaceMessageBean). The
// stand-in input only sends text, so none is built here; the app only tests for the type.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class FaceMessageBean extends TUIMessageBean {
    @Override
    public String onGetDisplayString() {
        return "[动画表情]";
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
    }
}
