// Stand-in for TUIKit's message parser (com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser), with the app's
// added reading of its LGCustomBaseModel from a custom element.
package com.tencent.qcloud.tuikit.tuichat.util;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.LGCustomBaseModel;
import com.tencent.qcloud.tuikit.tuichat.bean.message.LGUrgeMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TipsMessageBean;

import java.nio.charset.StandardCharsets;

public class ChatMessageParser {
    public static TUIMessageBean parseMessage(V2TIMMessage v2TIMMessage) {
        if (v2TIMMessage == null) {
            return null;
        }
        TUIMessageBean bean;
        if (v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            bean = new TextMessageBean();
        } else if (v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) {
            bean = new ImageMessageBean();
        } else {
            LGCustomBaseModel custom = parseMessage2LGCustomBaseModel(v2TIMMessage.getCustomElem());
            bean = custom != null && custom.isUrgeMessage() ? new LGUrgeMessageBean() : new TipsMessageBean();
        }
        bean.setCommonAttribute(v2TIMMessage);
        bean.onProcessCustomMessage(v2TIMMessage);
        bean.onProcessMessage(v2TIMMessage);
        return bean;
    }

    public static LGCustomBaseModel parseMessage2LGCustomBaseModel(V2TIMCustomElem customElem) {
        if (customElem == null || customElem.getData() == null) {
            return null;
        }
        try {
            return new Gson().fromJson(new String(customElem.getData(), StandardCharsets.UTF_8), LGCustomBaseModel.class);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
