/*
 * Integer constants naming the two analysis kinds: video as 1, text as 2.
 */
package com.rentarex.www.gre.brush

object AnalysisViewType {
    const val VIDEO: Int = 1
    const val TEXT: Int = 2
}
