package com.rentarex.www.gre.util;

import com.rentarex.www.gre.ui.activity.sentence.bean.TimeBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 学习记录日历的日期数据，月份从 1 开始，一周从周日开始
 */
public class CalendarUtils {

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /**
     * 今天是该月的几号；不是本月时为 1
     */
    public static int getDayInMonth(int year, int month) {
        Calendar now = Calendar.getInstance();
        if (now.get(Calendar.YEAR) == year && now.get(Calendar.MONTH) + 1 == month) {
            return now.get(Calendar.DAY_OF_MONTH);
        }
        return 1;
    }

    /**
     * 一个月的格子：前面用上月的日子补齐到周日（不可选），再是本月每一天
     */
    public static List<TimeBean> getDaysInMonth(int year, int month) {
        List<TimeBean> list = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int leading = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.add(Calendar.DAY_OF_MONTH, -leading);
        for (int i = 0; i < leading; i++) {
            list.add(create(calendar, -1));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        for (int i = 0; i < days; i++) {
            list.add(create(calendar, 0));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }

    /**
     * 某天所在的一周（周日到周六）；今天以后的日子不可选
     */
    public static List<TimeBean> getNowWeekUS(int year, int month, int day) {
        List<TimeBean> list = new ArrayList<>();
        Calendar today = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        calendar.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - calendar.get(Calendar.DAY_OF_WEEK));
        for (int i = 0; i < 7; i++) {
            list.add(create(calendar, calendar.after(today) ? -1 : 0));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }

    private static TimeBean create(Calendar calendar, int type) {
        TimeBean bean = new TimeBean();
        bean.setYear(calendar.get(Calendar.YEAR));
        bean.setMonth(calendar.get(Calendar.MONTH) + 1);
        bean.setDay(calendar.get(Calendar.DAY_OF_MONTH));
        bean.setType(type);
        bean.setMapDate(String.format(Locale.ROOT, "%d-%02d-%02d", bean.getYear(), bean.getMonth(), bean.getDay()));
        return bean;
    }
}
