package com.rentarex.www.gre.widget.wheel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 日期选择的年、月、日数据
 */
public class SelectTimeDataUtil {

    private static final int YEAR_COUNT = 5;

    /**
     * 今年起的 5 年
     */
    public static List<String> getYear() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        return range(year, year + YEAR_COUNT - 1);
    }

    public static List<String> getMonth() {
        return range(1, 12);
    }

    public static List<String> getDay() {
        return range(1, 31);
    }

    private static List<String> range(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }
}
