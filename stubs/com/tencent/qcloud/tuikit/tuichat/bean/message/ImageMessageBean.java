// Stand-in for TUIKit's image message bean (com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean). The
// stand-in input only sends text, so none is built here; the app reads the local file path.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class ImageMessageBean extends TUIMessageBean {
    private String dataPath;

    @Override
    public String onGetDisplayString() {
        return "[图片]";
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
    }

    public String getDataPath() {
        return dataPath;
    }
}
