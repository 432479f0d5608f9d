/*
 * Groups AuditionTeacherData records into four separate lists, teachers1 through teachers4, each
 * with its own getter and setter; nothing combines or orders them.
 */
package com.rentarex.www.gre.bean.responsebean;

import com.rentarex.www.gre.bean.responsebean.teacher.AuditionTeacherData;

import java.util.List;

/**
 * 试听课老师的实体*/

public class AuditionMainData {
    /**
     * Each list is stored and returned by reference, so changes made through a returned list show
     * in this object; all four stay null until set.
     */
    private List<AuditionTeacherData> teachers1;
    private List<AuditionTeacherData> teachers2;
    private List<AuditionTeacherData> teachers3;
    private List<AuditionTeacherData> teachers4;

    public List<AuditionTeacherData> getTeachers1() {
        return teachers1;
    }

    public void setTeachers1(List<AuditionTeacherData> teachers1) {
        this.teachers1 = teachers1;
    }

    public List<AuditionTeacherData> getTeachers2() {
        return teachers2;
    }

    public void setTeachers2(List<AuditionTeacherData> teachers2) {
        this.teachers2 = teachers2;
    }

    public List<AuditionTeacherData> getTeachers3() {
        return teachers3;
    }

    public void setTeachers3(List<AuditionTeacherData> teachers3) {
        this.teachers3 = teachers3;
    }

    public List<AuditionTeacherData> getTeachers4() {
        return teachers4;
    }

    public void setTeachers4(List<AuditionTeacherData> teachers4) {
        this.teachers4 = teachers4;
    }

}
