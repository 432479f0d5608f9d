/*
 * Holds the detail of one activity together with the teacher who runs it, reusing the teacher type
 * nested in FirstLessonBean. Both fields stay null until set.
 */
package com.rentarex.www.gre.bean.responsebean.course;

import com.rentarex.www.gre.bean.responsebean.FirstLessonBean;

public class BrashActDetailBean {
    /**
     * 活动详情
     */
    private BrushActBean active;
    /**
     * 老师信息
     */
    private FirstLessonBean.TeacherBean teacher;

    public BrushActBean getActive() {
        return active;
    }

    public void setActive(BrushActBean active) {
        this.active = active;
    }

    public FirstLessonBean.TeacherBean getTeacher() {
        return teacher;
    }

    public void setTeacher(FirstLessonBean.TeacherBean teacher) {
        this.teacher = teacher;
    }
}
