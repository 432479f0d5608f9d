/*
 * Holds one mockExamId string plus num, status and time integers.
 */
package com.rentarex.www.gre.bean.bean

data class OnlineMockCountModel(
    val mockExamId: String,
    val num: Int,
    val status: Int,
    val time: Int
)
