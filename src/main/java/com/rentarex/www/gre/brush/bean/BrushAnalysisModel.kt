/*
 * Pairs a BrushParseData with a type string as one immutable value.
 */
package com.rentarex.www.gre.brush.bean

data class BrushAnalysisModel(
        val parseData: BrushParseData,
        val type: String
)
