/*
 * Binds each area code row to its area name and its code with a plus sign in front; for example,
 * code 86 shows as "+86".
 */
package com.rentarex.www.gre.ui.activity.login

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.rentarex.www.gre.R
import com.rentarex.www.gre.bean.login.LoginAreaCodeModel

class LoginAreaCodeAdapter :
    BaseQuickAdapter<LoginAreaCodeModel, BaseViewHolder>(R.layout.item_area_code) {
    override fun convert(helper: BaseViewHolder, item: LoginAreaCodeModel) {
        helper.setText(R.id.tvCountryName,item.area)
        helper.setText(R.id.tvCountryCode,"+${item.code}")
    }

}
