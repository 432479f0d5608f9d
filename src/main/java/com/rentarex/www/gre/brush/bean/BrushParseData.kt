/*
 * Holds seven String fields, all declared non-null, as one immutable value with generated
 * equality.
 */
package com.rentarex.www.gre.brush.bean

data class BrushParseData(
        val day: String,
        val id: String,
        val pShow: String,
        val pid: String,
        val qShow: String,
        val sdk: String,
val name: String
)
