package com.rentarex.www.gre.util;

import static org.junit.Assert.assertEquals;

import com.rentarex.www.gre.ui.activity.sentence.bean.TimeBean;

import org.junit.Test;

import java.util.List;

public class CalendarUtilsTest {

    @Test
    public void monthGridStartsOnSundayWithLastMonthsDaysNotSelectable() {
        // 1 May 2026 is a Friday: Sunday 26 April .. Thursday 30 April fill the first row
        List<TimeBean> days = CalendarUtils.getDaysInMonth(2026, 5);
        assertEquals(5 + 31, days.size());
        assertEquals(26, days.get(0).getDay());
        assertEquals(-1, days.get(0).getType());
        assertEquals(0, days.get(5).getType());
        assertEquals("2026-05-01", days.get(5).getMapDate());
        assertEquals("2026-05-31", days.get(days.size() - 1).getMapDate());
    }

    @Test
    public void weekRunsSundayToSaturdayAroundTheDay() {
        List<TimeBean> week = CalendarUtils.getNowWeekUS(2020, 3, 4);
        assertEquals(7, week.size());
        assertEquals("2020-03-01", week.get(0).getMapDate());
        assertEquals("2020-03-07", week.get(6).getMapDate());
    }
}
