/*
 * Holds one day's learning records: a time label plus two lists of LearnRecordLineData named
 * record and data, each with a plain getter and setter.
 */
package com.rentarex.www.gre.ui.activity.sentence.bean;

import java.util.List;

//按天展示
public class LearnRecordDaysData {

    private String time;
    /**
     * record and data have the same element type, and nothing here links them, so the caller
     * decides which list to read.
     */
    private List<LearnRecordLineData> record;
    private List<LearnRecordLineData> data;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<LearnRecordLineData> getRecord() {
        return record;
    }

    public void setRecord(List<LearnRecordLineData> record) {
        this.record = record;
    }

    public List<LearnRecordLineData> getData() {
        return data;
    }

    public void setData(List<LearnRecordLineData> data) {
        this.data = data;
    }

}
