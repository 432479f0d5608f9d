/*
 * Holds three int values returned together: a minute count, a finished flag and the id of the next
 * question.
 */
package com.rentarex.www.gre.bean.responsebean;

import com.rentarex.www.gre.bean.BaseEntity;

public class NextMockBean extends BaseEntity {

    /**
     * minute : 5
     * over : 1
     */

    private int minute;
    private int over;//0为未完成 1为已完成
    /**
     * Ints start at 0, so an unset over reads as not finished and an unset next_questionId reads
     * as 0.
     */
    private int next_questionId;

    public int getOver() {
        return over;
    }

    public void setOver(int over) {
        this.over = over;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getNext_questionId() {
        return next_questionId;
    }

    public void setNext_questionId(int next_questionId) {
        this.next_questionId = next_questionId;
    }
}
