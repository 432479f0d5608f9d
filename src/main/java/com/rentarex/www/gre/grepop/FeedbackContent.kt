/*
 * Holds one content record; createTime is typed Any, so callers must check its type.
 */
package com.rentarex.www.gre.grepop

data class FeedbackContent(
    val createTime: Any,
    val del: String,
    val id: String,
    val name: String,
    val show: String
)
