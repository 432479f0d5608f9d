/*
 * Holds three OnlineMockCountModel records, stored under qt, sx and yw.
 */
package com.rentarex.www.gre.bean.bean

data class OnlineMockBean(
    val qt: OnlineMockCountModel,
    val sx: OnlineMockCountModel,
    val yw: OnlineMockCountModel
)
