package com.rentarex.www.gre.tencentlive.view.face;

import android.text.TextUtils;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 课堂聊天的表情: 表情列表, 把消息里的表情代码换成表情显示
 */
public class LiveFaceManager {
    private static final List<Emoji> EMOJIS = Collections.unmodifiableList(Arrays.asList(
            new Emoji("[微笑]", "\uD83D\uDE42"),
            new Emoji("[大笑]", "\uD83D\uDE04"),
            new Emoji("[赞]", "\uD83D\uDC4D"),
            new Emoji("[鼓掌]", "\uD83D\uDC4F"),
            new Emoji("[疑问]", "\u2753"),
            new Emoji("[OK]", "\uD83D\uDC4C"),
            new Emoji("[鲜花]", "\uD83C\uDF39"),
            new Emoji("[加油]", "\uD83D\uDCAA")));

    private LiveFaceManager() {
    }

    public static List<Emoji> getEmojiList() {
        return EMOJIS;
    }

    public static String replaceEmoji(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        String result = text;
        for (Emoji emoji : EMOJIS) {
            result = result.replace(emoji.getFilter(), emoji.getText());
        }
        return result;
    }

    public static void handlerEmojiText(TextView textView, String text) {
        textView.setText(replaceEmoji(text));
    }
}
