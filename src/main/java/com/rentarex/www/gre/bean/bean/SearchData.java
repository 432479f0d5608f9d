/*
 * Groups one search result into four independent lists: plain strings, CourseActBean items,
 * BrushActBean items and FirstLessonBean.TeacherBean items. Each list is stored and returned as
 * given.
 */
package com.rentarex.www.gre.bean.bean;

import com.rentarex.www.gre.bean.responsebean.FirstLessonBean;
import com.rentarex.www.gre.bean.responsebean.course.BrushActBean;
import com.rentarex.www.gre.bean.responsebean.course.CourseActBean;

import java.util.List;

/**
 * 搜索内容返回的实体
 */

public class SearchData {
    /**
     * Each list stays null until its setter runs, so a category with no results may be null rather
     * than empty. Check for null before iterating.
     */
    private List<String> data;
    private List<CourseActBean> sixCourse;
    private List<BrushActBean> action;
    private List<FirstLessonBean.TeacherBean> teacher;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }

    public List<CourseActBean> getSixCourse() {
        return sixCourse;
    }

    public void setSixCourse(List<CourseActBean> sixCourse) {
        this.sixCourse = sixCourse;
    }

    public List<BrushActBean> getAction() {
        return action;
    }

    public void setAction(List<BrushActBean> action) {
        this.action = action;
    }

    public List<FirstLessonBean.TeacherBean> getTeacher() {
        return teacher;
    }

    public void setTeacher(List<FirstLessonBean.TeacherBean> teacher) {
        this.teacher = teacher;
    }
}
