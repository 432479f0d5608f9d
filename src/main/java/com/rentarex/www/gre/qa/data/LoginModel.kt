/*
 * Holds an account id, password and token, and every field is read-only.
 */
package com.rentarex.www.gre.qa.data

data class LoginModel(
    val accountId: Int,
    val password: String,
    val token: String
) {
}
