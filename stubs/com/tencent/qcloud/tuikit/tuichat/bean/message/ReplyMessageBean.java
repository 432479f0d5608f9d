// Stand-in for TUIKit's reply message bean (com.tencent.qcloud.tuikit.tuichat.bean.message.ReplyMessageBean): a
// message quoting an earlier one. The stand-in input sends no replies; the app only tests for the type.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class ReplyMessageBean extends TUIMessageBean {
    private final String originMsgId;
    private final TUIMessageBean originMessageBean;
    private final TUIMessageBean contentMessageBean;

    public ReplyMessageBean(String originMsgId, TUIMessageBean originMessageBean, TUIMessageBean contentMessageBean) {
        this.originMsgId = originMsgId;
        this.originMessageBean = originMessageBean;
        this.contentMessageBean = contentMessageBean;
    }

    @Override
    public String onGetDisplayString() {
        return contentMessageBean.onGetDisplayString();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
    }

    public String getOriginMsgId() {
        return originMsgId;
    }

    public TUIMessageBean getOriginMessageBean() {
        return originMessageBean;
    }

    public TUIMessageBean getContentMessageBean() {
        return contentMessageBean;
    }
}
