/*
 * Immutable record of one scheduled class; the schedule adapter reads its time, subject and
 * room.studentWord to fill each row.
 */
package com.rentarex.www.gre.ui.personcenter.adapter

data class ClassModel(
    val beginTime: String,
    val classTime: String,
    val classroom: String,
    val courseKey: Any,
    val date: String,
    val dateStr: String,
    val endTime: String,
    val hour: String,
    val id: String,
    val platform: String,
    val room: Room,
    val score_type: String,
    val subject: String,
    val teacher: String,
    val through: String,
    val time: String,
    val username: String,
    val week: String
)
