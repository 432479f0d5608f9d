/*
 * Converts between date strings, Date objects and millisecond or second timestamps, and formats
 * durations in seconds or milliseconds as clock-style text. Parsing and formatting go through
 * getDateFormat, which builds a new formatter with the China locale on each call, so no formatter
 * instance is shared between calls. The timestamp-to-text methods pass through longToDate, which
 * formats and then reparses the instant so that the Date keeps only the fields the pattern holds,
 * and then format it again. Parse failures come back as null from stringToDate and as 0 from
 * stringToLong and StringToLong.
 */
package com.rentarex.www.gre.util;

import android.text.TextUtils;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class TimeUtils {

    public static String YYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm";
    public static String MM_DD_HH_MM = "MM-dd HH:mm";//时间例子 04-01 12:00，动态时间，没有年份的。。。
    public static String YYYY_MM_DD_CN = "yyyy年MM月dd日";//传入2017-10-11 格式输出 2017年10月11日
    /**
     * Milliseconds in one day, 86,400,000, used as the divisor in dateLess.
     */
    public static long ONE_DAY = 1000 * 24 * 60 * 60;//1天


    public static String formatDate(String dateStr, String formatter, String formatter2) {

        // If parsing fails the timestamp is 0, so the epoch instant is formatted with formatter2
        // instead of the input date.
        long dateTime = TimeUtils.stringToLong(dateStr, formatter);
        return longToString(dateTime, formatter2);
    }

    /**
     * @param dateSt
     * @param dateEnd
     * @return 相距的天数
     */
    public static int dateLess(long dateSt, long dateEnd) {

        // Integer division drops partial days, e.g. 36 hours apart gives 1; an end before the
        // start gives a negative count.
        long dateTime = (dateEnd - dateSt) / ONE_DAY;
        return (int) dateTime;
    }

    public static long stringToLong(String strTime, String formatType) {
        Date date = null;
        date = stringToDate(strTime, formatType); // String类型转成date类型
        // A null Date from a failed parse maps to 0.
        if (date == null) {
            return 0;
        } else {
            long currentTime = date.getTime();  // date类型转成long类型
            return currentTime;
        }
    }

    private static SimpleDateFormat getDateFormat(String format) {
        // A new formatter is created per call because SimpleDateFormat keeps mutable parsing
        // state; Locale.CHINA fixes locale-dependent text such as month and weekday names.
        return new SimpleDateFormat(format, Locale.CHINA);
    }

    public static Date stringToDate(String strTime, String formatType) {
        SimpleDateFormat formatter = getDateFormat(formatType);
        Date date = null;
        try {
            // On a ParseException the stack trace is printed and null is returned, so callers must
            // be ready for null.
            date = formatter.parse(strTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * date类型转成String类型
     *
     * @param date
     * @param formatType
     * @return
     */
    public static String dateToString(Date date, String formatType) {
        return getDateFormat(formatType).format(date);
    }

    /**
     * long类型转成String类型
     *
     * @param currentTime
     * @param formatType
     * @return
     */
    public static String longToString(long currentTime, String formatType) {

        /**
         * 都需要转化成 毫秒级别的数
         */
        if (String.valueOf(currentTime).length() == 10) {
            // A 10-digit value is taken as seconds and scaled to milliseconds, e.g. 1500000000
            // becomes 1500000000000; any other length is used as milliseconds unchanged.
            currentTime *= 1000;
        }
        String dateString = null;
        Date date = longToDate(currentTime, formatType);
        dateString = dateToString(date, formatType);
        return dateString;
    }

    /**
     * 接口返回的秒级时间戳(10位),转成String
     */
    public static String longToString(String currentTime, String formatType) {
        // Empty or non-numeric input parses to 0, which returns an empty string rather than
        // formatting the epoch.
        long time = StringToLong(currentTime);

        if (time == 0)
            return "";

        if (String.valueOf(time).length() == 10) {
            // Same seconds-to-milliseconds rule as the long overload.
            time *= 1000;
        }

        String dateString = null;
        Date date = longToDate(time, formatType);
        dateString = dateToString(date, formatType);
        return dateString;
    }

    /**
     * long转成 date 类型
     *
     * @param currentTime
     * @param formatType
     * @return
     */
    public static Date longToDate(long currentTime, String formatType) {
        // Formatting and then reparsing with formatType drops every field the pattern omits, e.g.
        // with "yyyy-MM-dd" the result is midnight of that day.
        Date dateOld = new Date(currentTime); // 根据long类型的毫秒数生命一个date类型的时间
        String sDateTime = dateToString(dateOld, formatType); // 把date类型的时间转换为string
        Date date = stringToDate(sDateTime, formatType); // 把String类型转换为Date类型
        return date;
    }

    public static String getSafeTimeNumStr(int time) {
        // Pads single digits to two characters, e.g. 7 gives "07" and 12 stays "12".
        return time > 9 ? String.valueOf(time) : ("0" + String.valueOf(time));
    }

    /**
     * 时:分:秒 形式获取
     *
     * @param secondsOfDay
     * @return
     */
    public static String getTime(int secondsOfDay) {
        // Hours are not reduced modulo 24, so 90061 seconds gives "25:01:01".
        int hour = secondsOfDay / (60 * 60);

        StringBuffer sb = new StringBuffer();

        String hourResult = String.format("%02d", hour);

        int paddingHour = hour * 60 * 60;

        int second = secondsOfDay - paddingHour;

        String minuteResult = String.format("%02d", second / 60);

        String secondResult = String.format("%02d", second % 60);

        sb.append(hourResult).append(":").append(minuteResult).append(":").append(secondResult);

        return sb.toString();
    }

    public static long StringToLong(String value) {
        if (TextUtils.isEmpty(value))
            return 0;
        try {
            // Any exception, such as NumberFormatException for non-digits or overflow, is logged
            // and yields 0.
            return Long.valueOf(value);
        } catch (Exception e) {
            Log.e("TimeUtils", "String to long is error");
        }
        return 0;
    }

    public static int getNowTime() {

        // Current epoch time from the utilcode library, truncated to whole seconds.
        return (int) (com.blankj.utilcode.util.TimeUtils.getNowMills() / 1000);
    }

    /**
     * @param how_long 毫秒级
     * @return 返回 分:秒 的格式   03:48
     */
    public static String getFormatTime(long how_long) {
        // 秒的情况
        long how_sec = how_long / 1000;
        // Minutes are not capped at 60, e.g. 3723000 ms is 3723 s and gives "62:03".
        String timeStr = getFillZero(how_sec / 60) + ":" + getFillZero(how_sec % 60);
        return timeStr;
    }


    /**
     * @param how_long 秒
     * @return 返回 倒计时 分:秒 的格式   3m3s    10s
     */
    public static String getFormatTimeSeconds(long how_long) {

        StringBuilder sb = new StringBuilder();
        // 秒的情况
        if (how_long > 60) {
            // Values up to and including 60 take the else branch and print plain seconds; 183
            // gives "3m3s" with no zero padding.
            sb.append(getFortSeconds(how_long / 60));
            sb.append("m");
            sb.append(getFortSeconds(how_long % 60) + "s");
        } else {
            sb.append(how_long + "s");
        }
        return sb.toString();
    }

    /**
     * @param how_long 秒
     * @return 返回 倒计时 分:秒 的格式   03:03    00:10
     */
    public static String getFormatTimeCountTime(long how_long) {

        StringBuilder sb = new StringBuilder();
        // 秒的情况
        if (how_long > 60) {
            // Same split as getFormatTimeSeconds but padded, e.g. 183 gives "03:03" and 10 gives
            // "00:10".
            sb.append(getFillZero(how_long / 60));
            sb.append(":");
            sb.append(getFillZero(how_long % 60));
        } else {
            sb.append("00:" + getFillZero(how_long));
        }
        return sb.toString();
    }

    /**
     * 零填充
     *
     * @param num
     * @return
     */
    public static String getFillZero(long num) {
        // Makes non-negative values at least two digits; 100 stays "100".
        if (num < 10) {
            return "0" + num;
        } else {
            return String.valueOf(num);
        }
    }


    /**
     * 数字转字符串，不做填充
     *
     * @param num
     * @return
     */
    private static String getFortSeconds(long num) {
        if (num < 10) {
            return num + "";
        } else {
            return String.valueOf(num);
        }
    }

    /**
     * 得到最近的一天的起始时间
     *
     * @return
     */
    public static long getOneDayStart() {

        GregorianCalendar calendarBegin = new GregorianCalendar();
        // Stepping back one day and clearing the time fields gives yesterday's midnight in the
        // default time zone.
        calendarBegin.add(Calendar.DATE, -1);//把日期往前减少一天，若想把日期向后推一天则将负数改为正数

        calendarBegin.set(Calendar.HOUR_OF_DAY, 0);//0时
        calendarBegin.set(Calendar.MINUTE, 0);//0分
        calendarBegin.set(Calendar.SECOND, 0);//0秒
        calendarBegin.set(Calendar.MILLISECOND, 0);//0毫秒

        // Adding 24 hours to yesterday's midnight gives the start of today.
        long beginTime = calendarBegin.getTime().getTime() + 86400000L;
        return beginTime;
    }

    public static long getOneDayEnd() {

        GregorianCalendar calendarBegin = new GregorianCalendar();
        calendarBegin.add(Calendar.DATE, -1);//把日期往前减少一天，若想把日期向后推一天则将负数改为正数

        calendarBegin.set(Calendar.HOUR_OF_DAY, 0);//0时
        calendarBegin.set(Calendar.MINUTE, 0);//0分
        calendarBegin.set(Calendar.SECOND, 0);//0秒
        calendarBegin.set(Calendar.MILLISECOND, 0);//0毫秒

        // Adding 48 hours to yesterday's midnight gives the start of tomorrow, the end bound of
        // today.
        long beginTime = calendarBegin.getTime().getTime() + 172800000L;
        return beginTime;
    }

    /**
     * 毫秒级时间戳转成String类型，不做秒级时间戳的换算
     *
     * @param longTime
     * @param formatType
     * @return
     */
    public static String longMicroSecondToString(long longTime, String formatType) {

        String dateString = null;
        // Unlike longToString, a 10-digit value is not scaled, so the input must already be
        // milliseconds.
        Date date = longToDate(longTime, formatType);
        dateString = dateToString(date, formatType);
        return dateString;
    }

    /**
     * 秒级时间戳转年月日 时:分
     *
     * @param micorSecondStr
     * @return
     */
    public static String getYYYYMMDDHHMMBySecondTimeStamp(String micorSecondStr) {
        try {
            // Input is seconds; a parse failure returns an empty string. This formatter uses the
            // default locale rather than getDateFormat.
            long timeStamp = Long.parseLong(micorSecondStr) * 1000;// time为Long类型
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
            String times = sdf.format(new Date(timeStamp));
            return times;
        } catch (Exception e) {

        }
        return "";
    }


    /**
     * @param micorSecondStr 时间戳毫秒转年月日
     * @return
     */
    public static String getYYYYMMDDHHMMByMilliSecondTimeStamp(long micorSecondStr) {
        try {
            // Input is already milliseconds, so no scaling is applied.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
            String date = sdf.format(new java.util.Date(micorSecondStr));
            return date;
        } catch (Exception e) {

        }
        return "";
    }


    /**
     * 将秒数格式化为天
     *
     * @param num 秒数
     * @return 天数
     */
    public static String formatD(long num) {
        // Whole days, e.g. 90000 seconds gives "1".
        return String.valueOf(num / 60 / 60 / 24);
    }

    /**
     * 将秒数 格式化为小时
     *
     * @param num 秒数
     * @return 返回小时
     */
    public static String formatH(long num, boolean unit) {
        // With unit true the result is the hours left after whole days, e.g. 90000 gives "1", and
        // "25" without it.
        return String.valueOf(unit ? num / 60 / 60 % 24 : num / 60 / 60);
    }

    /**
     * 格式化为分钟
     *
     * @param num
     * @return
     */
    public static String formatM(long num) {
        // Minutes within the hour, unpadded, e.g. 3723 gives "2".
        return String.valueOf(num % (60 * 60) / 60);
    }

    /**
     * 格式化秒
     *
     * @param num
     * @return
     */
    public static String formatS(long num) {
        // Seconds within the minute, unpadded, e.g. 3723 gives "3".
        return String.valueOf(num % (60 * 60) % 60);
    }

    /**
     * 得到当前时间是在一年中的那天
     *
     * @return
     */
    public static int getDayOfYear() {
        Calendar calendar = Calendar.getInstance();
        // Day of the year for the current time in the default calendar, starting at 1 on January
        // 1.
        int i = calendar.get(Calendar.DAY_OF_YEAR);
        return i;
    }

    public static String getToday() {
        // A 13-digit millisecond value skips the seconds scaling, giving today's date in the
        // default time zone.
        return longToString(System.currentTimeMillis(), "yyyy-MM-dd");

    }

}
