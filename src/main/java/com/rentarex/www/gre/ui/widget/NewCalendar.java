package com.rentarex.www.gre.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 签到日历：显示一个月，签过到的日子高亮；切换月份时回调该月 1 号
 */
public class NewCalendar extends LinearLayout {

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int SIGNED_COLOR = Color.parseColor("#2E7CF6");

    private final Calendar month = Calendar.getInstance();
    private final TextView tvMonth;
    private final LinearLayout grid;
    private final Set<Integer> signedDays = new HashSet<>();
    private AdjustCalendarListener listener;

    public NewCalendar(Context context) {
        this(context, null);
    }

    public NewCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        month.set(Calendar.DAY_OF_MONTH, 1);

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER);
        TextView prev = cell("<");
        TextView next = cell(">");
        tvMonth = cell("");
        header.addView(prev, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        header.addView(tvMonth, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 5));
        header.addView(next, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        addView(header);
        prev.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeMonth(-1);
            }
        });
        next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeMonth(1);
            }
        });

        LinearLayout week = new LinearLayout(context);
        for (String w : WEEK) {
            week.addView(cell(w), new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        addView(week);

        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(grid);
        render();
    }

    public void setListener(AdjustCalendarListener listener) {
        this.listener = listener;
    }

    /**
     * 标出当前显示月份里签过到的日子，日期为 yyyy-MM-dd 或当月的几号
     */
    public void renderCalendar(List<String> dates) {
        signedDays.clear();
        if (dates != null) {
            for (String date : dates) {
                Integer day = dayInShownMonth(date);
                if (day != null) {
                    signedDays.add(day);
                }
            }
        }
        render();
    }

    private Integer dayInShownMonth(String date) {
        if (date == null) {
            return null;
        }
        String[] parts = date.trim().split("[-/ ]");
        try {
            if (parts.length >= 3) {
                int y = Integer.parseInt(parts[0]);
                int m = Integer.parseInt(parts[1]);
                if (y != month.get(Calendar.YEAR) || m != month.get(Calendar.MONTH) + 1) {
                    return null;
                }
                return Integer.parseInt(parts[2]);
            }
            return Integer.parseInt(parts[0]);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private void changeMonth(int delta) {
        month.add(Calendar.MONTH, delta);
        signedDays.clear();
        render();
        if (listener != null) {
            listener.calendarDate(month.getTime());
        }
    }

    private void render() {
        tvMonth.setText(String.format("%d年%d月", month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1));
        grid.removeAllViews();
        int firstWeekDay = month.get(Calendar.DAY_OF_WEEK) - 1;
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        int cells = (int) Math.ceil((firstWeekDay + days) / 7.0) * 7;
        LinearLayout row = null;
        for (int i = 0; i < cells; i++) {
            if (i % 7 == 0) {
                row = new LinearLayout(getContext());
                grid.addView(row);
            }
            int day = i - firstWeekDay + 1;
            TextView tv = cell(day >= 1 && day <= days ? String.valueOf(day) : "");
            if (signedDays.contains(day)) {
                tv.setTextColor(Color.WHITE);
                tv.setBackgroundColor(SIGNED_COLOR);
                tv.setSelected(true);
            }
            row.addView(tv, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    private TextView cell(String text) {
        TextView tv = new TextView(getContext());
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        tv.setPadding(0, pad, 0, pad);
        tv.setGravity(Gravity.CENTER);
        tv.setText(text);
        return tv;
    }

    public interface AdjustCalendarListener {
        void calendarDate(Date date);
    }
}
