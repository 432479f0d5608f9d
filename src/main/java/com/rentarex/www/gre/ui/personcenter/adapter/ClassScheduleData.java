/*
 * Stands for one row of a sectioned class schedule list: either a header with a title, or an item
 * wrapping a ClassModel.
 */
package com.rentarex.www.gre.ui.personcenter.adapter;

import com.chad.library.adapter.base.entity.SectionEntity;

public class ClassScheduleData extends SectionEntity<ClassModel> {

    public ClassScheduleData(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public ClassScheduleData(ClassModel classModel) {
        super(classModel);
    }
}
