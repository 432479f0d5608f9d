/*
 * Reports the result of an IM login, and a failure carries a message string.
 */
package com.rentarex.www.gre.qa.callback

interface LgIMLoginStateCallback {

    fun loginIMSuccess()

    fun loginIMFail(msg: String)

}
