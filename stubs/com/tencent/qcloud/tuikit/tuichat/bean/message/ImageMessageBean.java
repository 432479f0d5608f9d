// Stand-in for TUIKit's image message bean (com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean): the
// local path of the picture sent, which the app uploads.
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
        dataPath = v2TIMMessage.getImageElem().getPath();
    }

    public String getDataPath() {
        return dataPath;
    }
}
