/*
 * Holds a chat string and an image string, compared by value.
 */
package com.rentarex.www.gre.bean

data class Chat(
    val chat: String,
    val image: String
)
