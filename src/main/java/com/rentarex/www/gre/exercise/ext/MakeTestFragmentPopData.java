/*
 * Carries one popup's data: an int type tag plus one of two payloads, an analysis bean or a list
 * of jump beans. Which payload is filled depends on the constructor used, and the other field
 * stays null unless its setter is called later.
 */
package com.rentarex.www.gre.exercise.ext;

import com.rentarex.www.gre.bean.responsebean.ExericseHomeBean;

import java.util.List;

/**
 * 功能：测验fragment弹窗数据
 */
public class MakeTestFragmentPopData {
    private int popType;
    private ExericseHomeBean.AnalysisBean analysis;
    /**
     * Assigned by reference from the constructor or setter, so later changes to the caller's list
     * show through getActivies.
     */
    private List<ExericseHomeBean.JumpBean> activies;

    /**
     * Analysis form; activies remains null.
     */
    public MakeTestFragmentPopData(int popType, ExericseHomeBean.AnalysisBean analysis) {
        this.popType = popType;
        this.analysis = analysis;
    }

    /**
     * Jump-list form; analysis remains null.
     */
    public MakeTestFragmentPopData(int popType, List<ExericseHomeBean.JumpBean> activies) {
        this.popType = popType;
        this.activies = activies;
    }

    public int getPopType() {
        return popType;
    }

    public void setPopType(int popType) {
        this.popType = popType;
    }

    public ExericseHomeBean.AnalysisBean getAnalysis() {
        return analysis;
    }

    public void setAnalysis(ExericseHomeBean.AnalysisBean analysis) {
        this.analysis = analysis;
    }

    public List<ExericseHomeBean.JumpBean> getActivies() {
        return activies;
    }

    public void setActivies(List<ExericseHomeBean.JumpBean> activies) {
        this.activies = activies;
    }
}
