/*
 * Static helpers for an Android app: number parsing that returns 0 on failure, decimal and time
 * formatting, clipboard copy, reading a text asset, checking an order deadline, cutting
 * substrings, and estimating how many characters fit on a line. getCompleteNum keeps a per-key
 * counter in SharedPreferences that starts at a random 3000–3500 and grows by a random 200–350 per
 * whole elapsed day. The TextView overload of subString sets the text first, then calls
 * getLineMaxNumber, which measures that text to decide where to cut.
 */
package com.rentarex.www.gre.util;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.rentarex.www.gre.MyApplication;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.bean.CompleteBean;

import io.reactivex.Observable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {

    /**
     * 防止抛出异常
     *
     * @param s
     * @return
     */
    public static int string2int(String s) {
        int num;

        try {
            // Null, non-numeric or out-of-int-range input throws and is caught, so "abc" and
            // "2147483648" both give 0, the same as "0".
            num = Integer.valueOf(s);
        } catch (Exception e) {
            return 0;
        }

        return num;
    }

    /**
     * 复制
     *
     * @param content
     * @param context
     */
    public static void copy(String content, Context context) {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // content must be non-null; surrounding whitespace is removed before it reaches the
        // clipboard.
        cm.setText(content.trim());
    }

    /**
     * 根据不同的模式，建立不同的DecimalFormat实例
     *
     * @param a
     * @param pattern
     * @return
     * @example #.00 表示两位小数 #.0000四位小数 以此类推...
     */

    public static String format(double a, String pattern) {
        // DecimalFormat rounds half-even and uses the default locale's separator, e.g.
        // format(3.14159, "#.00") gives "3.14".
        DecimalFormat df = new DecimalFormat(pattern);
        return df.format(a);
    }

    /**
     * " 秒 " 转换成 分钟 秒
     *
     * @param second
     * @return
     */
    public static String secondToTime(long second) {
        // Example: 125 gives min 2 and secondTime 5, so "2m5s"; 59 gives "59s".
        long min = second / 60;
        long secondTime = second % 60;
        if (min > 0) {
            return min + "m" + secondTime + "s";
        } else {
            return secondTime + "s";
        }
    }

    /**
     * double 保留一位小数
     *
     * @param d
     * @return
     */
    public static String formatDouble(double d) {
        // Example: 3.14159 gives "3.1"; the leading 0 keeps "0.0" for 0.04.
        return new DecimalFormat("0.0").format(d);
    }

    /**
     * double 四舍五入保留两位小数后乘以100取整
     *
     * @param d
     * @return
     */
    public static int formatDoubleReturnInt(double d) {
        // new BigDecimal(double) keeps the exact binary value, so rounding works on the stored
        // number; 0.125 is exact, rounds to 0.13 and returns 13.
        BigDecimal bigDecimal = new BigDecimal(d);
        BigDecimal bigDecimalFormat = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        return bigDecimalFormat.movePointRight(2).intValue();
    }

    /**
     * 解决paser添加反斜线的问题 不然解析json对\对处理
     *
     * @param iniStr
     * @return
     */
    public static String getDecodeJSONStr(String iniStr) {
        StringBuilder newStrBuilder = new StringBuilder();
        for (int i = 0; i < iniStr.length(); ++i) {
            char c = iniStr.charAt(i);
            if (c != '\\') {
                newStrBuilder.append(c);
            } else {
                // Each backslash is doubled, so a\b becomes a\\b; all other characters pass
                // through.
                newStrBuilder.append("\\\\");
            }
        }

        return newStrBuilder.toString();
    }

    /**
     * 版本控制
     * 小于当前版本
     *
     * @param currentVersion 当前版本号
     * @return true 低于当前版本
     */
    public static boolean isBelowAndroidVersion(int currentVersion) {
        // Example: isBelowAndroidVersion(23) is true on a device at API level 22.
        return Build.VERSION.SDK_INT < currentVersion;
    }

    /**
     * 获取html 中的p 内容，匹配到的内容只输出到日志
     *
     * @param content
     * @return 空字符串
     */

    private static final String REGEX_SCRIPT = "<p>[\\s\\S]*?</p>";

    public static String getHtmlP(String content) {
        // The lazy [\s\S]*? matches each <p>…</p> pair separately and spans newlines;
        // CASE_INSENSITIVE also accepts <P>.
        Pattern p = Pattern.compile(REGEX_SCRIPT, Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(content);
        while (m.find()) {
            LogUtils.e(m.group());
        }
        // Matches are only logged; the result is always an empty string.
        return "";
    }

    /**
     * 返回需要登陆的提示
     */
    public static Observable<BaseBean> loginOut() {

        // Emits one BaseBean with code 99 and the login message, then completes.
        return Observable.just(new BaseBean(99, "需要登陆后才能操作哦"));
    }

    /**
     * 返回区间的随机数
     *
     * @param min
     * @param max
     * @return
     */
    public static int getRateNum(int max, int min) {
        Random rand = new Random();
        // Range is inclusive of both ends, and max comes first: getRateNum(3500, 3000) yields
        // 3000–3500. If max < min, nextInt gets a non-positive bound and throws
        // IllegalArgumentException.
        return rand.nextInt(max - min + 1) + min;
    }

    public static int getCompleteNum(int precious) {

        // The counter is stored under the decimal string of precious, so each value has its own
        // entry.
        CompleteBean bean = SharedPreferencesUtils.getObject(
                MyApplication.getInstance(),
                precious + "",
                CompleteBean.class);
        if (bean == null) {
            CompleteBean completeBean = new CompleteBean();
            int next = StringUtil.getRateNum(3500, 3000);
            completeBean.setNum(next);
            completeBean.setTime(TimeUtils.getNowTime());
            SharedPreferencesUtils.setObject(MyApplication.getInstance(), precious + "",
                    completeBean);
            return next;
        } else {
            // Elapsed time is divided by 24*60*60 and truncated to whole units.
            int dayNum = (int) ((TimeUtils.getNowTime() - bean.getTime()) / (24 * 60 * 60));
            int plus = dayNum * StringUtil.getRateNum(350, 200);
            // Stored time moves forward only by whole units, so the leftover carries to the next
            // call; with 2.5 units elapsed, dayNum is 2, one random rate is applied twice, and the
            // half unit counts later.
            bean.setTime(bean.getTime() + dayNum * (24 * 60 * 60));
            bean.setNum(bean.getNum() + plus);
            SharedPreferencesUtils.setObject(MyApplication.getInstance(), precious + "",
                    bean);
            return bean.getNum();
        }

    }

    /**
     * 获取assets中的文件
     *
     * @param context
     * @param fileName
     * @return
     */
    public static String getJson(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();
        try {
            AssetManager am = context.getAssets();
            // readLine drops line terminators, so lines are joined with no newline. On IOException
            // the text read so far is returned, or "" if the asset cannot be opened.
            BufferedReader br = new BufferedReader(new InputStreamReader(am.open(fileName)));
            String next = "";
            while (null != (next = br.readLine())) {
                sb.append(next);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * 字符串转化成 long ,转化失败返回 0
     *
     * @param value
     * @return
     */
    public static long StringToLong(String value) {
        // Null or empty gives 0 without logging; parse failures also give 0 but are logged.
        if (TextUtils.isEmpty(value))
            return 0;
        try {
            return Long.valueOf(value);
        } catch (Exception e) {
            Log.e("TimeUtils", "String to long is error");
        }
        return 0;
    }

    /**
     * @param orderEndTime 订单的截至时间格式为时间戳（秒）
     * @return true 有效
     * 用来订单 cell 是否倒计时
     */
    public static boolean isValidity(String orderEndTime) {

        // A missing deadline or "0" counts as still valid.
        if (TextUtils.isEmpty(orderEndTime)){
            return  true;
        }

        if (orderEndTime.equals("0"))
            return true;

        // An unparsable value becomes 0, which is never after now, so the result is false.
        long longTime = StringToLong(orderEndTime);
        // The deadline is in seconds and is scaled to milliseconds to compare with
        // currentTimeMillis.
        long toLongTime = longTime * 1000;
        long nowLongTime = System.currentTimeMillis();

        if (toLongTime > nowLongTime) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 字符串转化成 double ,转化失败返回 0
     *
     * @param value
     * @return
     */
    public static double StringToDouble(String value) {
        if (TextUtils.isEmpty(value))
            return 0;
        try {
            // Double.valueOf also accepts forms such as "1e3" and "NaN".
            return Double.valueOf(value);
        } catch (Exception e) {
            Log.e("TimeUtils", "String to long is error");
        }
        return 0;
    }

    /**
     * 截取两个字符串中的内容
     *
     * @param text
     * @param start
     * @param end
     * @return
     */
    public static String subString(String text, String start, String end) {

        int startIndex = -1, endIndex = -1;
        // Each marker's first occurrence is found on its own. end must occur at or after the end
        // of start, or substring throws. Example: "a[xy]b" with "[" and "]" gives 1 and 4, then
        // "[xy", then "xy".
        startIndex = text.indexOf(start);
        endIndex = text.indexOf(end);

        if (startIndex < 0)
            return "";
        if (endIndex < 0)
            return "";

        return text.substring(startIndex, endIndex).substring(start.length());
    }


    /**
     * 截取一部分显示在框中
     *
     * @param textview
     * @param text
     * @param maxNum   最大字数
     * @param position 点击的位置
     * @return 控制全文
     */
    public static String subString(Context context, TextView textview, String text, int maxNum, int position) {


        // Must run before getLineMaxNumber, which measures the view's current text.
        textview.setText(text);

        int maxNumInLine = getLineMaxNumber(context, textview, text);
        if (position >= maxNumInLine) {

            // Example with maxNumInLine 20 and maxNum 30: position 45 (offset 15 > 10) cuts at 30;
            // position 35 (offset 5 < 10) cuts at 30 - 8 = 22; position 40 (offset exactly 10)
            // keeps the whole text. maxNum must not exceed the text length.
            if (position - maxNum > maxNumInLine / 2) {
                return text.substring(maxNum);
            } else if (position - maxNum < maxNumInLine / 2) {
                return text.substring((int) (maxNum - maxNumInLine * 0.4));
            } else {
                return text;
            }

        } else {
            return text;
        }
    }

    public static int getLineMaxNumber(Context context, TextView paintView, String allText) {
        int textLength = allText.length();
        String text = paintView.getText().toString();
        //每个字符的平均宽度
        float textWidth = paintView.getPaint().measureText(text);
        // Average width per character; empty text gives NaN here, and the cast on the result then
        // yields 0.
        float textWidthSub = textWidth / textLength;
        //以屏幕宽度作为计算标准
        float textMaxWidth = context.getResources().getDisplayMetrics().widthPixels;

        int padding = paintView.getTotalPaddingLeft() + paintView.getTotalPaddingRight();

        // Example: a 1080 px screen, 40 px padding and 26 px per character give 40 characters per
        // line.
        int lineMaxNumber = (int) ((textMaxWidth - padding) / textWidthSub);
        return lineMaxNumber;
    }

}
