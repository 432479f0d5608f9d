/*
 * Mutable values sent as feedback; of these fields, only suggest may be null.
 */
package com.rentarex.www.gre.grepop

data class FeedbackParam(
    var site: Int,
    var manger: String,
    var score: String,
    //建议，可为空
    var suggest: String?,
    //订单号
    var orderNumber: String,
    var courseName: String
)
