/*
 * One item of index data: a title and an item_type int, plus three payload fields typed from
 * FirstLessonBean, namely a list of activity DataBean entries, one TeacherBean and one
 * CoursesBean. Nothing ties item_type to which payload is filled, and every field is null or 0
 * until set.
 */
package com.rentarex.www.gre.bean.responsebean;

import com.rentarex.www.gre.bean.BaseEntity;

import java.util.List;

/**
 * 用来盛放首页的数据列表
 */

public class IndexBean extends BaseEntity {
    private String title;
    private int item_type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getItem_type() {
        return item_type;
    }

    public void setItem_type(int item_type) {
        this.item_type = item_type;
    }

    /**
     * The payload fields have package access and are declared between the accessors; their
     * position has no effect, and each is null until set.
     */
    List<FirstLessonBean.ActivityBean.DataBean> dataBean;

    public FirstLessonBean.TeacherBean getTeacherBean() {
        return teacherBean;
    }

    public void setTeacherBean(FirstLessonBean.TeacherBean teacherBean) {
        this.teacherBean = teacherBean;
    }

    FirstLessonBean.TeacherBean teacherBean;

    /**
     * Returns a single CoursesBean, not a list.
     */
    public FirstLessonBean.CoursesBean getCoursesBeans() {
        return coursesBeans;
    }

    public void setCoursesBeans(FirstLessonBean.CoursesBean coursesBeans) {
        this.coursesBeans = coursesBeans;
    }

    FirstLessonBean.CoursesBean coursesBeans;

    public List<FirstLessonBean.ActivityBean.DataBean> getDataBean() {
        return dataBean;
    }

    public void setDataBean(List<FirstLessonBean.ActivityBean.DataBean> dataBean) {
        this.dataBean = dataBean;
    }

}
