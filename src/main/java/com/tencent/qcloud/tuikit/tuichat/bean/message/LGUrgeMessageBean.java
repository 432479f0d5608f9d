/*
 * Urge message bean whose display text is built in onProcessMessage from the parsed custom payload
 * and whether the local user sent it.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;

/**
 * 催更消息
 *
 */
public class LGUrgeMessageBean extends TUIMessageBean {
    private String text;
    @Override
    public String onGetDisplayString() {
        return text;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // If parsing fails or the payload has no data, text stays null and customMessageBean keeps
        // its earlier value.
        LGCustomBaseModel bean = ChatMessageParser.parseMessage2LGCustomBaseModel(v2TIMMessage.getCustomElem());
        if(bean != null && bean.getData() !=null){
            this.customMessageBean = bean;
            // Messages the local user sent use second-person wording; others prefix the sender's
            // nickname.
            if(v2TIMMessage.isSelf()){
                text = "你催了一下老师";
            }else{
                text = v2TIMMessage.getNickName() + "催了一下老师";
            }
        }
    }

}
