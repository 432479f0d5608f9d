/*
 * Plain holder that pairs a day value with a display name; both are strings and stay null until
 * set.
 */
package com.rentarex.www.gre.bean.word;

public class DaysBean {
    private String createDay;
    private String daysName;

    public String getCreateDay() {
        return createDay;
    }

    public void setCreateDay(String createDay) {
        this.createDay = createDay;
    }

    public String getDaysName() {
        return daysName;
    }

    public void setDaysName(String daysName) {
        this.daysName = daysName;
    }
}
