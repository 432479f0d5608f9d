/*
 * Holds wrong-answer records as a list of Strings, plus three lists (sources, levels and sections)
 * that all use RecordSolveBean.SourcesBean, so one element type serves three groupings.
 */
package com.rentarex.www.gre.bean.responsebean;

import com.rentarex.www.gre.bean.BaseEntity;

import java.util.List;

/**
 *
 * @desciption: 错题信息以及错题原因
 */
public class WrongTopicRecordBean extends BaseEntity{

    private List<String> errorRecord;
    private List<RecordSolveBean.SourcesBean> sources;
    private List<RecordSolveBean.SourcesBean> levels;
    /**
     * Each list is stored and returned by reference and stays null until set, so callers should
     * treat null and empty separately.
     */
    private List<RecordSolveBean.SourcesBean> sections;
    public List<String> getErrorRecord() {
        return errorRecord;
    }

    public void setErrorRecord(List<String> errorRecord) {
        this.errorRecord = errorRecord;
    }


    public List<RecordSolveBean.SourcesBean> getSources() {
        return sources;
    }

    public void setSources(List<RecordSolveBean.SourcesBean> sources) {
        this.sources = sources;
    }

    public List<RecordSolveBean.SourcesBean> getLevels() {
        return levels;
    }

    public void setLevels(List<RecordSolveBean.SourcesBean> levels) {
        this.levels = levels;
    }

    public List<RecordSolveBean.SourcesBean> getSections() {
        return sections;
    }

    public void setSections(List<RecordSolveBean.SourcesBean> sections) {
        this.sections = sections;
    }
}
