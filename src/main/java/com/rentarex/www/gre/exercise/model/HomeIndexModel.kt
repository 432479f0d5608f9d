/*
 * Wraps a home response together with the view type that the list adapter uses to pick its layout.
 */
package com.rentarex.www.gre.exercise.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.rentarex.www.gre.bean.responsebean.ExericseHomeBean

class HomeIndexModel(var viewType: Int, var data: ExericseHomeBean) : MultiItemEntity {
    override fun getItemType(): Int {
        return viewType
    }
}
