/*
 * Groups feedback content items and FeedbackUser entries with order, course and day values.
 */
package com.rentarex.www.gre.grepop

data class FeedbackModel(
    val content: List<FeedbackContent>,
    val courseId: String,
    val day: Int,
    val flag: Int,
    val name: String,
    val orderNumber: String,
    val user: List<FeedbackUser>
)
