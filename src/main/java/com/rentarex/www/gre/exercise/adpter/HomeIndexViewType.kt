/*
 * Integer view-type ids that HomeIndexAdapter maps to row layouts; each value must stay distinct.
 */
package com.rentarex.www.gre.exercise.adpter

class HomeIndexViewType {
    companion object {
        const val HOME_VIEW_HEAD = 0
        const val HOME_VIEW_BANNER = 1
        const val HOME_VIEW_FUNCTION = 2
        const val HOME_VIEW_HOT_NEWS = 3
        const val HOME_VIEW_PRACTICE = 4
        const val HOME_VIEW_HOT_RECOMMEND = 5
    }
}
