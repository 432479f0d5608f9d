/*
 * Holds one room record as an immutable value, with times and text as strings, a student count as
 * Int, and loosely typed fields as Any.
 */
package com.rentarex.www.gre.ui.personcenter.adapter

/**
 * Generated equality and copy() cover every property listed here.
 */
data class Room(
    val backImage: Any,
    val belong: String,
    val contentId: Any,
    val courseId: Any,
    val createTime: String,
    val createUser: String,
    val endTime: String,
    val id: String,
    val pauseTime: Any,
    val publicContent: Any,
    val pushWhite: Any,
    val recordStatus: Any,
    val recordTaskId: Any,
    val startTime: String,
    val status: String,
    val studentWord: String,
    val student_count: Int,
    val teacherId: Any,
    val teacherWatch: String,
    val teacherWord: String,
    val title: String,
    val type: String,
    val userImage: Any,
    val watch: String
)
