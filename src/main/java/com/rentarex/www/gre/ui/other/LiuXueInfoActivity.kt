/*
 * Shows a static screen with no presenter, where one button passes a fixed package id to
 * AppUtil.goAppPlay and a back icon closes it.
 */
package com.rentarex.www.gre.ui.other

import android.view.View
import com.rentarex.www.gre.R
import com.rentarex.www.gre.mvp.BaseContract
import com.rentarex.www.gre.ui.BaseActivityV2
import com.rentarex.www.gre.util.AppUtil

class LiuXueInfoActivity : BaseActivityV2<BaseContract.Presenter>() {
    override fun initPresenter(): BaseContract.Presenter? = null

    override fun setLayout(): Int = R.layout.activity_liuxue_app_info

    override fun initView() {
        findViewById<View>(R.id.tvDownloadApp).setOnClickListener {
            AppUtil.goAppPlay(this,"school.lg.overseas.school")
        }

        findViewById<View>(R.id.ivLiuXueBack).setOnClickListener {
            finish()
        }
    }

    /**
     * Returning false hides the base toolbar, so ivLiuXueBack is the screen's only on-screen back
     * control.
     */
    override fun showToolBar() = false

}
