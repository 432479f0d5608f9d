package com.rentarex.www.gre.bean.responsebean;

import java.io.Serializable;
import java.util.List;

public class UserSignData implements Serializable {
    private String continuousNum;
    private String integral;
    private List<DateTimeBean> dateTime;
    private int type;
    private String num;
    private String numCards;

    public String getContinuousNum() {
        return continuousNum;
    }

    public String getIntegral() {
        return integral;
    }

    public List<DateTimeBean> getDateTime() {
        return dateTime;
    }

    public int getType() {
        return type;
    }

    public String getNum() {
        return num;
    }

    public String getNumCards() {
        return numCards;
    }

    public static class DateTimeBean implements Serializable {
        private String createDay;

        public String getCreateDay() {
            return createDay;
        }
    }
}
