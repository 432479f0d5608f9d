// Stand-in for TUIKit's message builder (com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder): text and image
// messages, with the app's added "urge" custom message.
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

import java.nio.charset.StandardCharsets;

public class ChatMessageBuilder {
    public static TUIMessageBean buildTextMessage(String text) {
        return ChatMessageParser.parseMessage(V2TIMManager.getMessageManager().createTextMessage(text));
    }

    /** a picture by its local file path */
    public static TUIMessageBean buildImageMessage(String imagePath) {
        return ChatMessageParser.parseMessage(V2TIMManager.getMessageManager().createImageMessage(imagePath));
    }

    public static TUIMessageBean buildUrgeCustomMessage(String data, String description, byte[] extension) {
        return ChatMessageParser.parseMessage(V2TIMManager.getMessageManager()
                .createCustomMessage(data.getBytes(StandardCharsets.UTF_8), description, extension));
    }
}
