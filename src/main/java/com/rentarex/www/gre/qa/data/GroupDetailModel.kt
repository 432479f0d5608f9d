/*
 * Plain data holder for three integer counts and a teacher string, and equality compares all four.
 */
package com.rentarex.www.gre.qa.data

data class GroupDetailModel(
    val all: Int,
    val can: Int,
    val num: Int,
    val teacher: String,) {
}
