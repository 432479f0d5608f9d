/*
 * Holds one login area entry, pairing an area name with its numeric code.
 */
package com.rentarex.www.gre.bean.login

data class LoginAreaCodeModel(val area: String,val code: Int)
