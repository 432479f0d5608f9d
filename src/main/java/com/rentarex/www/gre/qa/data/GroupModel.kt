/*
 * Data for one group entry, where lastTime, unreadMsg and showNewMsg are var and can change after
 * construction while the rest stay fixed.
 */
package com.rentarex.www.gre.qa.data

data class GroupModel(
    val belong: String,
    val id: String,
    val image: String,
    var lastTime: Long,
    val name: String,
    val section: String,
    val status: String,
    val teacherImage: List<String>,
    val uid: String,
    var unreadMsg: Int,
    var showNewMsg: String) {
}
