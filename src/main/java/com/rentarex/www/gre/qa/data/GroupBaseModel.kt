/*
 * Holds Long start and end times, a banner string and a mutable list of GroupModel entries.
 */
package com.rentarex.www.gre.qa.data

data class GroupBaseModel(
    var startTime: Long,
    var endTime: Long,
    val banner: String,
    val group: MutableList<GroupModel>)
