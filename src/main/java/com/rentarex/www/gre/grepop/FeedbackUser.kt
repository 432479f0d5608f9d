package com.rentarex.www.gre.grepop

data class FeedbackUser(
    val id: String,
    val name: String
)
