/*
 * Wraps a list named contents of ActivityBean, the type from this same package rather than
 * FirstLessonBean's nested ActivityBean; the list is stored by reference and is null until set.
 */
package com.rentarex.www.gre.bean.responsebean;

import com.rentarex.www.gre.bean.BaseEntity;

import java.util.List;

public class MyCollectionActiveBean extends BaseEntity {


    private List<ActivityBean> contents;

    public List<ActivityBean> getContents() {
        return contents;
    }

    public void setContents(List<ActivityBean> contents) {
        this.contents = contents;
    }

}
