/*
 * Date picker made of three wheel views, for year, month and day, inflated from a layout and
 * filled with string lists from SelectTimeDataUtil. The constructor selects today's date.
 * setSelectTime moves each wheel to the list entry equal to the matching date part, and
 * getSelectTime joins the current items with hyphens.
 */
package com.rentarex.www.gre.widget.wheel;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.TimeUtils;
import com.rentarex.www.gre.R;

import java.util.Calendar;
import java.util.List;

/**
 * 可以选择日期的自定义View
 *
 */
public class SelectedTimeView extends RelativeLayout {

    private WheelView wvYear, wvMonth, wvDay;
    /**
     * These lists are kept because setDefaultSelectIndex searches them to find indexes.
     */
    private List<String> yearData, monthData, dayData;

    public SelectedTimeView(Context context) {
        this(context, null);
    }

    public SelectedTimeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectedTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View view = LayoutInflater.from(context).inflate(R.layout.layout_select_time, this);
        wvYear = view.findViewById(R.id.wv_year);
        wvMonth = view.findViewById(R.id.wv_month);
        wvDay = view.findViewById(R.id.wv_day);

        yearData = SelectTimeDataUtil.getYear();
        monthData = SelectTimeDataUtil.getMonth();
        dayData = SelectTimeDataUtil.getDay();

        wvYear.setEntries(yearData);
        wvMonth.setEntries(monthData);
        wvDay.setEntries(dayData);

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so one is added. The numbers become unpadded strings,
        // such as "3" rather than "03".
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        setDefaultSelectIndex(String.valueOf(year),
                String.valueOf(month),
                String.valueOf(day));
    }

    /**
     * Each wheel is scanned in a line and set to the first entry that is exactly equal. If nothing
     * matches, that wheel keeps its current index.
     */
    private void setDefaultSelectIndex(String year, String month, String day) {
        for (int i = 0; i < yearData.size(); i++) {
            if (TextUtils.equals(year, yearData.get(i))) {
                wvYear.setCurrentIndex(i);
                break;
            }
        }

        for (int i = 0; i < monthData.size(); i++) {
            if (TextUtils.equals(month, monthData.get(i))) {
                wvMonth.setCurrentIndex(i);
                break;
            }
        }

        for (int i = 0; i < dayData.size(); i++) {
            if (TextUtils.equals(day, dayData.get(i))) {
                wvDay.setCurrentIndex(i);
                break;
            }
        }
    }

    /**
     * 传入日期格式为 yyyy-M-d
     */
    public void setSelectTime(String timeStr) {
        String[] times = timeStr.split("-");
        // A string with fewer than three parts is ignored. A part such as "03" selects only if the
        // list holds "03".
        if (times.length > 2) {
            setDefaultSelectIndex(times[0], times[1], times[2]);
        }
    }

    public void setSelectTime(long timestamp) {
        // The timestamp is read as seconds and converted to milliseconds before it is formatted.
        String dateStr = TimeUtils.millis2String(timestamp * 1000, "yyyy-M-d");
        String[] times = dateStr.split("-");
        if (times.length > 1) {
            setDefaultSelectIndex(times[0], times[1], times[2]);
        }
    }


    /**
     * 获取pickerView中选中的时间
     */
    public String getSelectTime() {
        String year = wvYear.getCurrentItem();
        String month = wvMonth.getCurrentItem();
        String day = wvDay.getCurrentItem();
        // The result has the same year-month-day shape that setSelectTime(String) splits.
        return String.format("%s-%s-%s", year, month, day);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Asking the parent not to intercept lets the wheels receive drags inside a scrolling
        // container. The super result is still returned, so this view does not consume the event
        // itself.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.onInterceptTouchEvent(ev);
    }
}
