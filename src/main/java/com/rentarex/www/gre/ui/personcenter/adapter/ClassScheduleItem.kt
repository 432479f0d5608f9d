/*
 * Groups a list of ClassModel entries under a single date string.
 */
package com.rentarex.www.gre.ui.personcenter.adapter

data class ClassScheduleItem(
    val course: List<ClassModel>,
    val date: String
)
