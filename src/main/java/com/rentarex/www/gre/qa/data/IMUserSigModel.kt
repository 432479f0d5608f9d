/*
 * Carries a userSig and username, and only day can be reassigned after construction.
 */
package com.rentarex.www.gre.qa.data

data class IMUserSigModel(
    val userSig: String,
    val username: String,
    var day: Int,) {
}
