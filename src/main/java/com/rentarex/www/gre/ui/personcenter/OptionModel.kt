/*
 * Immutable data holder for four values: three strings and one Int.
 */
package com.rentarex.www.gre.ui.personcenter

data class OptionModel(
    val chr: String,
    val other: Int,
    val placeholder: String,
    val select: String
)
