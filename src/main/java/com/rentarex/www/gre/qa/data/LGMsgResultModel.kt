/*
 * Read-only data holding three strings: id, can and filePath.
 */
package com.rentarex.www.gre.qa.data

data class LGMsgResultModel(
    val id: String,
    val can: String,
    val filePath: String,) {
}
