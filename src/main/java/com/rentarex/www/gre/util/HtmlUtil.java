package com.rentarex.www.gre.util;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.rentarex.www.gre.common.http.NetworkUrl;

/**
 * 题目、选项等 html 内容的处理
 */
public class HtmlUtil {

    /** 选项状态：未作答/普通、正确、错误 */
    public static final String DEFAULT = "default";
    public static final String CORRECT = "correct";
    public static final String FAIL = "fail";

    private static final String HEAD = "<html><head><meta charset=\"utf-8\"/>"
            + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,user-scalable=no\"/>"
            + "<style>img{max-width:100%;height:auto;}body{word-wrap:break-word;margin:0;padding:0;}</style>";

    /**
     * 替换常见的 html 转义字符（不处理 &lt; &gt; &amp;，以免破坏标签）
     */
    public static String SpecialChar(String str) {
        if (str == null) {
            return "";
        }
        return str.replace("&nbsp;", " ")
                .replace("\u00a0", " ")
                .replace("&quot;", "\"")
                .replace("&#39;", "'")
                .replace("&apos;", "'")
                .replace("&rsquo;", "\u2019")
                .replace("&lsquo;", "\u2018")
                .replace("&ldquo;", "\u201c")
                .replace("&rdquo;", "\u201d")
                .replace("&mdash;", "\u2014")
                .replace("&ndash;", "\u2013")
                .replace("&hellip;", "\u2026");
    }

    /**
     * 图片相对地址补全为图片服务器地址
     */
    public static String addImageUrl(String html) {
        if (html == null) {
            return "";
        }
        return html.replaceAll("src=\"/(?!/)", "src=\"" + NetworkUrl.PICTUREBASEURL)
                .replaceAll("src='/(?!/)", "src='" + NetworkUrl.PICTUREBASEURL)
                .replaceAll("src=\"//", "src=\"https://");
    }

    /**
     * 图片地址不是 http 开头的，加上 host
     */
    public static String repairContent(String content, String host) {
        if (content == null) {
            return "";
        }
        String base = host.endsWith("/") ? host : host + "/";
        return content.replaceAll("src=\"(?!https?://)/?", "src=\"" + base);
    }

    public static Spanned fromHtml(String html) {
        return Html.fromHtml(html == null ? "" : html);
    }

    /**
     * 只保留字母，用于答案（如 "A"、"B C"）与句子之间的比较
     */
    public static String getLetter(String str) {
        if (str == null) {
            return "";
        }
        return str.replaceAll("[^a-zA-Z]", "");
    }

    /**
     * 去掉 html 标签
     */
    public static String delHtmlTag(String html) {
        if (html == null) {
            return "";
        }
        return html.replaceAll("(?is)<script[^>]*?>.*?</script>", "")
                .replaceAll("(?is)<style[^>]*?>.*?</style>", "")
                .replaceAll("<[^>]+>", "")
                .trim();
    }

    /**
     * 去掉行内样式中的字号，由 WebView 的字号设置决定
     */
    public static String delFontSize(String html) {
        if (html == null) {
            return "";
        }
        return html.replaceAll("(?i)font-size\\s*:\\s*[^;\"']*;?", "");
    }

    public static String getHtmlWithOutTextSize(String html) {
        return HEAD + "</head><body>" + (html == null ? "" : html) + "</body></html>";
    }

    public static String getHtmlLimitSize(String html) {
        return HEAD + "<style>*{max-width:100%;}</style></head><body>" + (html == null ? "" : html) + "</body></html>";
    }

    public static String setContentCenter(String html) {
        return HEAD + "</head><body style=\"text-align:center;\">" + (html == null ? "" : html) + "</body></html>";
    }

    public static String setContent(String html) {
        return HEAD + "</head><body>" + SpecialChar(addImageUrl(html)) + "</body></html>";
    }

    /**
     * 选项按状态着色：正确为绿色，错误为红色
     */
    public static String setAnswer(String option, String state) {
        String color;
        if (TextUtils.equals(state, CORRECT)) {
            color = "#30C286";
        } else if (TextUtils.equals(state, FAIL)) {
            color = "#F15C5C";
        } else {
            return option;
        }
        return "<div style=\"color:" + color + ";\">" + option + "</div>";
    }

    public static String setPtag(String content) {
        return "<p>" + content + "</p>";
    }

    public static String setImgtag(String url) {
        return "<img src=\"" + url + "\"/>";
    }

    /**
     * 去掉标签和转义字符后的纯文本
     */
    public static String replaceSpChar(String html) {
        return SpecialChar(delHtmlTag(html));
    }

    /**
     * 地址中的空格转为 %20
     */
    public static String replaceSpace(String str) {
        return str == null ? "" : str.replace(" ", "%20");
    }

    /**
     * 全角标点转为半角
     */
    public static String stringFilter(String str) {
        if (str == null) {
            return "";
        }
        return str.replace("【", "[").replace("】", "]")
                .replace("！", "!").replace("：", ":")
                .replace("，", ",").replace("；", ";")
                .replace("（", "(").replace("）", ")")
                .replace("？", "?");
    }
}
