package com.rentarex.www.gre.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.Locale;

/**
 * 文本中的关键字着色
 */
public class HighLightKeyWordUtil {

    public static SpannableString getHighLightKeyWord(int color, String text, String keyword, boolean ignoreCase) {
        return getHighLightKeyWord(color, text, new String[]{keyword}, ignoreCase);
    }

    public static SpannableString getHighLightKeyWord(int color, String text, String[] keywords, boolean ignoreCase) {
        SpannableString s = new SpannableString(text == null ? "" : text);
        String source = ignoreCase ? s.toString().toLowerCase(Locale.ROOT) : s.toString();
        for (String keyword : keywords) {
            if (TextUtils.isEmpty(keyword)) {
                continue;
            }
            String key = ignoreCase ? keyword.toLowerCase(Locale.ROOT) : keyword;
            int index = source.indexOf(key);
            while (index >= 0) {
                s.setSpan(new ForegroundColorSpan(color), index, index + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                index = source.indexOf(key, index + key.length());
            }
        }
        return s;
    }
}
